/*
 * Hands out the TabDiscoverContract.View that the stored TabDiscoverModule returns, asking the
 * module again on each get() without caching the result.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabDiscoverContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabDiscoverModule_ProvideTabDiscoverViewFactory implements Factory<TabDiscoverContract.View> {
  private final TabDiscoverModule module;

  public TabDiscoverModule_ProvideTabDiscoverViewFactory(TabDiscoverModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TabDiscoverContract.View get() {
    // A null from provideTabDiscoverView is turned into a NullPointerException carrying this
    // message, so the caller never receives a null view.
    return Preconditions.checkNotNull(
        module.provideTabDiscoverView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; the factory keeps only the module reference.
   */
  public static Factory<TabDiscoverContract.View> create(TabDiscoverModule module) {
    return new TabDiscoverModule_ProvideTabDiscoverViewFactory(module);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static TabDiscoverContract.View proxyProvideTabDiscoverView(TabDiscoverModule instance) {
    return instance.provideTabDiscoverView();
  }
}
