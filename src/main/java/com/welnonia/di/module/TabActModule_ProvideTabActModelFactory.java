/*
 * Supplies TabActContract.Model: get() fetches a TabActModel from modelProvider, passes it through
 * TabActModule.provideTabActModel and throws if that returns null.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabActContract;
import com.welnonia.mvp.model.TabActModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabActModule_ProvideTabActModelFactory
    implements Factory<TabActContract.Model> {
  private final TabActModule module;
  private final Provider<TabActModel> modelProvider;

  public TabActModule_ProvideTabActModelFactory(
      TabActModule module, Provider<TabActModel> modelProvider) {
    // Asserts run only with -ea; without it a null argument is kept and fails as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TabActContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTabActModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabActContract.Model> create(
      TabActModule module, Provider<TabActModel> modelProvider) {
    return new TabActModule_ProvideTabActModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly, bypassing the null check in get().
   */
  public static TabActContract.Model proxyProvideTabActModel(
      TabActModule instance, TabActModel model) {
    return instance.provideTabActModel(model);
  }
}
