/*
 * Supplies TabActContract.View from the view stored in TabActModule, so a module built with a null
 * view fails when get() runs.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabActModule_ProvideTabActViewFactory
    implements Factory<TabActContract.View> {
  private final TabActModule module;

  public TabActModule_ProvideTabActViewFactory(TabActModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TabActContract.View get() {
    // checkNotNull turns a null view into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTabActView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabActContract.View> create(TabActModule module) {
    return new TabActModule_ProvideTabActViewFactory(module);
  }

  /**
   * Returns the view without the null check in get().
   */
  public static TabActContract.View proxyProvideTabActView(TabActModule instance) {
    return instance.provideTabActView();
  }
}
