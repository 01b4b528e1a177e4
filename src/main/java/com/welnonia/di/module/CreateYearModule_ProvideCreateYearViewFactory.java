/*
 * Serves the view held by a CreateYearModule, calling provideCreateYearView on each get() and
 * throwing if it is null.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreateYearContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateYearModule_ProvideCreateYearViewFactory implements Factory<CreateYearContract.View> {
  private final CreateYearModule module;

  public CreateYearModule_ProvideCreateYearViewFactory(CreateYearModule module) {
    // Without assertions enabled a null module is kept and fails on first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateYearContract.View get() {
    // For example, new CreateYearModule(null) ends here as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideCreateYearView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateYearContract.View> create(CreateYearModule module) {
    return new CreateYearModule_ProvideCreateYearViewFactory(module);
  }

  /** Proxies {@link CreateYearModule#provideCreateYearView()}. */
  public static CreateYearContract.View proxyProvideCreateYearView(CreateYearModule instance) {
    // Returns the stored view without a null check.
    return instance.provideCreateYearView();
  }
}
