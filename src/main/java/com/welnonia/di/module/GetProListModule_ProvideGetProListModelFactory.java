/*
 * Builds GetProListContract.Model on demand: get() asks modelProvider for a GetProListModel, lets
 * the module return it as the contract type and throws if the outcome is null. The static proxy
 * runs the same module call on the arguments given to it, without that check.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.GetProListContract;
import com.welnonia.mvp.model.GetProListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetProListModule_ProvideGetProListModelFactory implements Factory<GetProListContract.Model> {
  private final GetProListModule module;
  /**
   * Queried on every get(), so whether each call yields a fresh model depends on how this provider
   * is scoped.
   */
  private final Provider<GetProListModel> modelProvider;

  public GetProListModule_ProvideGetProListModelFactory(GetProListModule module, Provider<GetProListModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public GetProListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideGetProListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetProListContract.Model> create(GetProListModule module, Provider<GetProListModel> modelProvider) {
    return new GetProListModule_ProvideGetProListModelFactory(module, modelProvider);
  }

  public static GetProListContract.Model proxyProvideGetProListModel(GetProListModule instance, GetProListModel model) {
    return instance.provideGetProListModel(model);
  }
}
