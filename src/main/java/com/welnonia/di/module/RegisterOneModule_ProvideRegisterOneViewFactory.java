/*
 * Returns the RegisterOneContract.View held by a RegisterOneModule on each get(). A null view is
 * turned into a NullPointerException.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.RegisterOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterOneModule_ProvideRegisterOneViewFactory implements Factory<RegisterOneContract.View> {
  private final RegisterOneModule module;

  public RegisterOneModule_ProvideRegisterOneViewFactory(RegisterOneModule module) {
    assert module != null;
    // A null module passes here when assertions are disabled.
    this.module = module;
  }

  @Override
  public RegisterOneContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRegisterOneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterOneContract.View> create(RegisterOneModule module) {
    // Same as the constructor. The factory keeps this module for its lifetime.
    return new RegisterOneModule_ProvideRegisterOneViewFactory(module);
  }

  /** Proxies {@link RegisterOneModule#provideRegisterOneView()}. */
  public static RegisterOneContract.View proxyProvideRegisterOneView(RegisterOneModule instance) {
    return instance.provideRegisterOneView();
  }
}
