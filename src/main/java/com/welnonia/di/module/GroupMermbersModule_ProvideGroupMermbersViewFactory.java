/*
 * Returns the GroupMermbers View held by its module each time get() runs, converting a null View
 * into a NullPointerException with an explanatory message. The proxy reaches the module without
 * that check.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.GroupMermbersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupMermbersModule_ProvideGroupMermbersViewFactory implements Factory<GroupMermbersContract.View> {
  private final GroupMermbersModule module;

  public GroupMermbersModule_ProvideGroupMermbersViewFactory(GroupMermbersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupMermbersContract.View get() {
    // For example, a module built as new GroupMermbersModule(null) makes this call throw rather
    // than return.
    return Preconditions.checkNotNull(
        module.provideGroupMermbersView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupMermbersContract.View> create(GroupMermbersModule module) {
    return new GroupMermbersModule_ProvideGroupMermbersViewFactory(module);
  }

  public static GroupMermbersContract.View proxyProvideGroupMermbersView(GroupMermbersModule instance) {
    return instance.provideGroupMermbersView();
  }
}
