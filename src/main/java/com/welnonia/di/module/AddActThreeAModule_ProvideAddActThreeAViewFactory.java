package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddActThreeAContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory for AddActThreeAContract.View. It returns the view stored in the module and
 * throws a NullPointerException when that view is null. The static proxy skips the check.
 */
public final class AddActThreeAModule_ProvideAddActThreeAViewFactory
    implements Factory<AddActThreeAContract.View> {
  private final AddActThreeAModule module;

  public AddActThreeAModule_ProvideAddActThreeAViewFactory(AddActThreeAModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AddActThreeAContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAddActThreeAView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddActThreeAContract.View> create(AddActThreeAModule module) {
    return new AddActThreeAModule_ProvideAddActThreeAViewFactory(module);
  }

  public static AddActThreeAContract.View proxyProvideAddActThreeAView(
      AddActThreeAModule instance) {
    return instance.provideAddActThreeAView();
  }
}
