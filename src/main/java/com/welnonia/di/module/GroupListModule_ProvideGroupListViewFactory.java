/*
 * Wraps a GroupListModule so that get() returns the GroupList View it holds, failing with a
 * NullPointerException rather than returning null.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.GroupListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupListModule_ProvideGroupListViewFactory implements Factory<GroupListContract.View> {
  private final GroupListModule module;

  /**
   * The assert checks only when assertions are enabled; otherwise a null module leads to a
   * NullPointerException in get().
   */
  public GroupListModule_ProvideGroupListViewFactory(GroupListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideGroupListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupListContract.View> create(GroupListModule module) {
    return new GroupListModule_ProvideGroupListViewFactory(module);
  }

  public static GroupListContract.View proxyProvideGroupListView(GroupListModule instance) {
    return instance.provideGroupListView();
  }
}
