/*
 * Adapts a Provider of GroupMermbersModel into a Factory of GroupMermbersContract.Model. get()
 * takes a model from the provider, passes it through the module's provide method and throws a
 * NullPointerException with a fixed message if the result is null. create() builds the same
 * factory statically, and the proxy invokes the module method directly without the null check.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.GroupMermbersContract;
import com.welnonia.mvp.model.GroupMermbersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupMermbersModule_ProvideGroupMermbersModelFactory implements Factory<GroupMermbersContract.Model> {
  private final GroupMermbersModule module;
  /**
   * Asked once per get(), so whether the model is fresh or shared depends entirely on this
   * provider's own binding.
   */
  private final Provider<GroupMermbersModel> modelProvider;

  public GroupMermbersModule_ProvideGroupMermbersModelFactory(GroupMermbersModule module, Provider<GroupMermbersModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupMermbersContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideGroupMermbersModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupMermbersContract.Model> create(GroupMermbersModule module, Provider<GroupMermbersModel> modelProvider) {
    return new GroupMermbersModule_ProvideGroupMermbersModelFactory(module, modelProvider);
  }

  public static GroupMermbersContract.Model proxyProvideGroupMermbersModel(GroupMermbersModule instance, GroupMermbersModel model) {
    return instance.provideGroupMermbersModel(model);
  }
}
