package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory for AddActContract.View. get() returns the module's stored view and throws a
 * NullPointerException if it is null. The proxy returns the view without that check.
 */
public final class AddActModule_ProvideAddActViewFactory implements Factory<AddActContract.View> {
  private final AddActModule module;

  public AddActModule_ProvideAddActViewFactory(AddActModule module) {
    // Active only when assertions are on. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AddActContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAddActView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddActContract.View> create(AddActModule module) {
    return new AddActModule_ProvideAddActViewFactory(module);
  }

  public static AddActContract.View proxyProvideAddActView(AddActModule instance) {
    return instance.provideAddActView();
  }
}
