/*
 * Supplies a TabMineContract.Model by taking a TabMineModel from modelProvider and passing it
 * through TabMineModule.provideTabMineModel, which returns the same object. Both references are
 * set once, and each get() calls the provider anew.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabMineContract;
import com.welnonia.mvp.model.TabMineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabMineModule_ProvideTabMineModelFactory implements Factory<TabMineContract.Model> {
  private final TabMineModule module;

  private final Provider<TabMineModel> modelProvider;

  public TabMineModule_ProvideTabMineModelFactory(
      TabMineModule module, Provider<TabMineModel> modelProvider) {
    // These asserts only run with assertions enabled; otherwise a null argument fails in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TabMineContract.Model get() {
    // The provider is called before the module, so its errors come out here; a null model passes
    // through unchanged and is refused with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTabMineModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabMineContract.Model> create(
      TabMineModule module, Provider<TabMineModel> modelProvider) {
    return new TabMineModule_ProvideTabMineModelFactory(module, modelProvider);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static TabMineContract.Model proxyProvideTabMineModel(
      TabMineModule instance, TabMineModel model) {
    return instance.provideTabMineModel(model);
  }
}
