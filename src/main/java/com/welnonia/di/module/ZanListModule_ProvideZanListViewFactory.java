/*
 * Hands out the ZanListContract.View from the stored ZanListModule on every get(), without caching
 * it.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ZanListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZanListModule_ProvideZanListViewFactory implements Factory<ZanListContract.View> {
  private final ZanListModule module;

  public ZanListModule_ProvideZanListViewFactory(ZanListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ZanListContract.View get() {
    // provideZanListView returns the module's constructor argument, so a module built with a null
    // view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideZanListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZanListContract.View> create(ZanListModule module) {
    return new ZanListModule_ProvideZanListViewFactory(module);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static ZanListContract.View proxyProvideZanListView(ZanListModule instance) {
    // Returns whatever the module holds, null included.
    return instance.provideZanListView();
  }
}
