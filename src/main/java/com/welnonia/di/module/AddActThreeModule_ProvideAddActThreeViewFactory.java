package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddActThreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory for AddActThreeContract.View. get() returns the module's view and throws a
 * NullPointerException if it is null. The static proxy returns the view unchecked.
 */
public final class AddActThreeModule_ProvideAddActThreeViewFactory
    implements Factory<AddActThreeContract.View> {
  private final AddActThreeModule module;

  public AddActThreeModule_ProvideAddActThreeViewFactory(AddActThreeModule module) {
    // Runs only when assertions are on. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AddActThreeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAddActThreeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddActThreeContract.View> create(AddActThreeModule module) {
    return new AddActThreeModule_ProvideAddActThreeViewFactory(module);
  }

  public static AddActThreeContract.View proxyProvideAddActThreeView(AddActThreeModule instance) {
    return instance.provideAddActThreeView();
  }
}
