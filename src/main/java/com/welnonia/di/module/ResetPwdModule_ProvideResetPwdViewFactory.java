/*
 * Supplies ResetPwdContract.View to Dagger by calling ResetPwdModule.provideResetPwdView on every
 * get(); the factory keeps no instance of its own.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ResetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPwdModule_ProvideResetPwdViewFactory implements Factory<ResetPwdContract.View> {
  private final ResetPwdModule module;

  public ResetPwdModule_ProvideResetPwdViewFactory(ResetPwdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResetPwdContract.View get() {
    // A null view from the module stops here as a NullPointerException with this message, instead
    // of being injected.
    return Preconditions.checkNotNull(
        module.provideResetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPwdContract.View> create(ResetPwdModule module) {
    return new ResetPwdModule_ProvideResetPwdViewFactory(module);
  }

  public static ResetPwdContract.View proxyProvideResetPwdView(ResetPwdModule instance) {
    return instance.provideResetPwdView();
  }
}
