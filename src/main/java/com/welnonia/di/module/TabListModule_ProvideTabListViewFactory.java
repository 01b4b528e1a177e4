/*
 * Hands out the TabListContract.View from the stored TabListModule each time get() is called,
 * without caching it.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabListModule_ProvideTabListViewFactory implements Factory<TabListContract.View> {
  private final TabListModule module;

  public TabListModule_ProvideTabListViewFactory(TabListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TabListContract.View get() {
    // provideTabListView returns the module's constructor argument, so a module built with a null
    // view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTabListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabListContract.View> create(TabListModule module) {
    return new TabListModule_ProvideTabListViewFactory(module);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static TabListContract.View proxyProvideTabListView(TabListModule instance) {
    // Returns whatever the module holds, including null.
    return instance.provideTabListView();
  }
}
