package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddActTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory for AddActTwoContract.View. It returns the module's stored view and throws a
 * NullPointerException if that view is null. The static proxy skips the check.
 */
public final class AddActTwoModule_ProvideAddActTwoViewFactory
    implements Factory<AddActTwoContract.View> {
  private final AddActTwoModule module;

  public AddActTwoModule_ProvideAddActTwoViewFactory(AddActTwoModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AddActTwoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAddActTwoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddActTwoContract.View> create(AddActTwoModule module) {
    return new AddActTwoModule_ProvideAddActTwoViewFactory(module);
  }

  public static AddActTwoContract.View proxyProvideAddActTwoView(AddActTwoModule instance) {
    return instance.provideAddActTwoView();
  }
}
