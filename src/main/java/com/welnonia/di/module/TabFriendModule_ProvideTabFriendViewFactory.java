/*
 * Returns the TabFriendContract.View held by the stored TabFriendModule on each get(), adding a
 * null check and nothing else.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabFriendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabFriendModule_ProvideTabFriendViewFactory implements Factory<TabFriendContract.View> {
  private final TabFriendModule module;

  public TabFriendModule_ProvideTabFriendViewFactory(TabFriendModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TabFriendContract.View get() {
    // provideTabFriendView returns the view given to the module's constructor, so a module built
    // with null makes every call here throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTabFriendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabFriendContract.View> create(TabFriendModule module) {
    return new TabFriendModule_ProvideTabFriendViewFactory(module);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static TabFriendContract.View proxyProvideTabFriendView(TabFriendModule instance) {
    // Skips the check, so a null view from the module reaches the caller as is.
    return instance.provideTabFriendView();
  }
}
