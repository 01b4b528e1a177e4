/*
 * Supplies the View kept by a GroupInfoModule through the Factory interface, so each get() returns
 * that one View or throws a NullPointerException if it is null.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.GroupInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupInfoModule_ProvideGroupInfoViewFactory implements Factory<GroupInfoContract.View> {
  private final GroupInfoModule module;

  public GroupInfoModule_ProvideGroupInfoViewFactory(GroupInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideGroupInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupInfoContract.View> create(GroupInfoModule module) {
    return new GroupInfoModule_ProvideGroupInfoViewFactory(module);
  }

  /**
   * Static path to the same module method, returning its value without the null check get()
   * applies.
   */
  public static GroupInfoContract.View proxyProvideGroupInfoView(GroupInfoModule instance) {
    return instance.provideGroupInfoView();
  }
}
