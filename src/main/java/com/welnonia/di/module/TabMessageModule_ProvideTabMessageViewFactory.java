/*
 * Returns the TabMessageContract.View held by the stored TabMessageModule on each get(), with a
 * null check and no caching.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabMessageModule_ProvideTabMessageViewFactory implements Factory<TabMessageContract.View> {
  private final TabMessageModule module;

  public TabMessageModule_ProvideTabMessageViewFactory(TabMessageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TabMessageContract.View get() {
    // provideTabMessageView only returns the module's constructor argument, so a module built with
    // a null view makes every call here throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTabMessageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabMessageContract.View> create(TabMessageModule module) {
    return new TabMessageModule_ProvideTabMessageViewFactory(module);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static TabMessageContract.View proxyProvideTabMessageView(TabMessageModule instance) {
    // Skips the check, so a null stored view reaches the caller.
    return instance.provideTabMessageView();
  }
}
