package com.welnonia.di.module;

import com.welnonia.mvp.contract.AllActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory for AllActContract.View. It returns the view stored in the module and throws a
 * NullPointerException if that view is null. The static proxy skips the check.
 */
public final class AllActModule_ProvideAllActViewFactory implements Factory<AllActContract.View> {
  private final AllActModule module;

  public AllActModule_ProvideAllActViewFactory(AllActModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AllActContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAllActView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllActContract.View> create(AllActModule module) {
    return new AllActModule_ProvideAllActViewFactory(module);
  }

  public static AllActContract.View proxyProvideAllActView(AllActModule instance) {
    return instance.provideAllActView();
  }
}
