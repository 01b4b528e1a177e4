/*
 * Supplies a TabDiscoverContract.Model on request by taking a TabDiscoverModel from modelProvider
 * and passing it through TabDiscoverModule.provideTabDiscoverModel. The module and provider are
 * fixed once, by the constructor or create, and every later get() repeats both calls and then
 * rejects a null result.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabDiscoverContract;
import com.welnonia.mvp.model.TabDiscoverModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabDiscoverModule_ProvideTabDiscoverModelFactory implements Factory<TabDiscoverContract.Model> {
  private final TabDiscoverModule module;

  private final Provider<TabDiscoverModel> modelProvider;

  public TabDiscoverModule_ProvideTabDiscoverModelFactory(
      TabDiscoverModule module, Provider<TabDiscoverModel> modelProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null module or
    // provider is stored and first fails as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TabDiscoverContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTabDiscoverModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabDiscoverContract.Model> create(
      TabDiscoverModule module, Provider<TabDiscoverModel> modelProvider) {
    return new TabDiscoverModule_ProvideTabDiscoverModelFactory(module, modelProvider);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static TabDiscoverContract.Model proxyProvideTabDiscoverModel(
      TabDiscoverModule instance, TabDiscoverModel model) {
    // No provider is consulted here; the caller passes the model instance in directly.
    return instance.provideTabDiscoverModel(model);
  }
}
