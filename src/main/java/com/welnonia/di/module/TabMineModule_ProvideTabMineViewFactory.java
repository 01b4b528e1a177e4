/*
 * Hands out the TabMineContract.View from the stored TabMineModule on every get(), without caching
 * it.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabMineModule_ProvideTabMineViewFactory implements Factory<TabMineContract.View> {
  private final TabMineModule module;

  public TabMineModule_ProvideTabMineViewFactory(TabMineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TabMineContract.View get() {
    // provideTabMineView returns the module's constructor argument, so a module built with a null
    // view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTabMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabMineContract.View> create(TabMineModule module) {
    return new TabMineModule_ProvideTabMineViewFactory(module);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static TabMineContract.View proxyProvideTabMineView(TabMineModule instance) {
    // Returns whatever the module holds, null included.
    return instance.provideTabMineView();
  }
}
