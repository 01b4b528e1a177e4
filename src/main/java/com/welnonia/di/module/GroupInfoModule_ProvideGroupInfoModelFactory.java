/*
 * Turns a Provider of GroupInfoModel into a Factory of GroupInfoContract.Model: each get() fetches
 * a model, routes it through the module and fails fast on null. The proxy method offers the same
 * conversion for a module and model supplied directly, skipping the null check.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.GroupInfoContract;
import com.welnonia.mvp.model.GroupInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupInfoModule_ProvideGroupInfoModelFactory implements Factory<GroupInfoContract.Model> {
  private final GroupInfoModule module;
  private final Provider<GroupInfoModel> modelProvider;

  public GroupInfoModule_ProvideGroupInfoModelFactory(GroupInfoModule module, Provider<GroupInfoModel> modelProvider) {
    // These asserts fire only with assertions enabled; otherwise a null argument passes here and
    // fails on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupInfoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideGroupInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupInfoContract.Model> create(GroupInfoModule module, Provider<GroupInfoModel> modelProvider) {
    return new GroupInfoModule_ProvideGroupInfoModelFactory(module, modelProvider);
  }

  public static GroupInfoContract.Model proxyProvideGroupInfoModel(GroupInfoModule instance, GroupInfoModel model) {
    return instance.provideGroupInfoModel(model);
  }
}
