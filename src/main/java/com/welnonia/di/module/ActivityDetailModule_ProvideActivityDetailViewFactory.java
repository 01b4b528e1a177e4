/*
 * Dagger Factory for ActivityDetailContract.View. It returns the view the module holds and throws
 * a NullPointerException if that view is null. create and the proxy method are static shortcuts,
 * and the proxy skips the null check.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ActivityDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDetailModule_ProvideActivityDetailViewFactory
    implements Factory<ActivityDetailContract.View> {
  private final ActivityDetailModule module;

  public ActivityDetailModule_ProvideActivityDetailViewFactory(ActivityDetailModule module) {
    // Checked only when assertions are enabled. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ActivityDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideActivityDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityDetailContract.View> create(ActivityDetailModule module) {
    return new ActivityDetailModule_ProvideActivityDetailViewFactory(module);
  }

  public static ActivityDetailContract.View proxyProvideActivityDetailView(
      ActivityDetailModule instance) {
    return instance.provideActivityDetailView();
  }
}
