/*
 * Hands out the view stored in a CreateClassModule, calling provideCreateClassView on each get()
 * and refusing a null result.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreateClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateClassModule_ProvideCreateClassViewFactory implements Factory<CreateClassContract.View> {
  private final CreateClassModule module;

  public CreateClassModule_ProvideCreateClassViewFactory(CreateClassModule module) {
    // Without assertions enabled a null module is stored and fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateClassContract.View get() {
    // For example, new CreateClassModule(null) leads to a NullPointerException with this message
    // here.
    return Preconditions.checkNotNull(
        module.provideCreateClassView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateClassContract.View> create(CreateClassModule module) {
    return new CreateClassModule_ProvideCreateClassViewFactory(module);
  }

  /** Proxies {@link CreateClassModule#provideCreateClassView()}. */
  public static CreateClassContract.View proxyProvideCreateClassView(CreateClassModule instance) {
    // Returns the module's view unchecked.
    return instance.provideCreateClassView();
  }
}
