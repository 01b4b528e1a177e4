/*
 * Each get() draws a GroupListModel from modelProvider, passes it to the module, and returns it as
 * GroupListContract.Model unless it is null, in which case a NullPointerException is thrown. The
 * static create() wraps the constructor, and the proxy calls the module method directly on given
 * arguments.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.GroupListContract;
import com.welnonia.mvp.model.GroupListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupListModule_ProvideGroupListModelFactory implements Factory<GroupListContract.Model> {
  private final GroupListModule module;
  private final Provider<GroupListModel> modelProvider;

  public GroupListModule_ProvideGroupListModelFactory(GroupListModule module, Provider<GroupListModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupListContract.Model get() {
    // The message names the rule being enforced: provide methods not marked @Nullable must not
    // yield null.
    return Preconditions.checkNotNull(
        module.provideGroupListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupListContract.Model> create(GroupListModule module, Provider<GroupListModel> modelProvider) {
    return new GroupListModule_ProvideGroupListModelFactory(module, modelProvider);
  }

  public static GroupListContract.Model proxyProvideGroupListModel(GroupListModule instance, GroupListModel model) {
    return instance.provideGroupListModel(model);
  }
}
