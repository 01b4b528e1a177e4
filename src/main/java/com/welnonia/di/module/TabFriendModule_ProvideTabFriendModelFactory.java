/*
 * Supplies a TabFriendContract.Model by taking a TabFriendModel from modelProvider and passing it
 * through TabFriendModule.provideTabFriendModel, which returns that same object. The module and
 * provider are set once, and each get() repeats the provider call before the null check.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabFriendContract;
import com.welnonia.mvp.model.TabFriendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabFriendModule_ProvideTabFriendModelFactory implements Factory<TabFriendContract.Model> {
  private final TabFriendModule module;

  private final Provider<TabFriendModel> modelProvider;

  public TabFriendModule_ProvideTabFriendModelFactory(
      TabFriendModule module, Provider<TabFriendModel> modelProvider) {
    // With assertions disabled, a null argument is kept and only fails inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TabFriendContract.Model get() {
    // The provider runs before the module, so a failure while building the TabFriendModel comes
    // out here; a null from the provider passes through the module unchanged and is then refused
    // with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTabFriendModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabFriendContract.Model> create(
      TabFriendModule module, Provider<TabFriendModel> modelProvider) {
    return new TabFriendModule_ProvideTabFriendModelFactory(module, modelProvider);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static TabFriendContract.Model proxyProvideTabFriendModel(
      TabFriendModule instance, TabFriendModel model) {
    return instance.provideTabFriendModel(model);
  }
}
