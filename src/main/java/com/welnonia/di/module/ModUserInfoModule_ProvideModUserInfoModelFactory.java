/*
 * Produces ModUserInfoContract.Model: get() requests a ModUserInfoModel from the held provider,
 * lets the module return it under the contract type and rejects null with a NullPointerException.
 * create() is a static equivalent of the constructor, and the proxy performs the module call on
 * given arguments with no null check.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ModUserInfoContract;
import com.welnonia.mvp.model.ModUserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModUserInfoModule_ProvideModUserInfoModelFactory implements Factory<ModUserInfoContract.Model> {
  private final ModUserInfoModule module;
  /**
   * Consulted on each get(); the factory itself caches nothing, so reuse of a model comes only
   * from how this provider or the scope is set up.
   */
  private final Provider<ModUserInfoModel> modelProvider;

  public ModUserInfoModule_ProvideModUserInfoModelFactory(ModUserInfoModule module, Provider<ModUserInfoModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModUserInfoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModUserInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModUserInfoContract.Model> create(ModUserInfoModule module, Provider<ModUserInfoModel> modelProvider) {
    return new ModUserInfoModule_ProvideModUserInfoModelFactory(module, modelProvider);
  }

  public static ModUserInfoContract.Model proxyProvideModUserInfoModel(ModUserInfoModule instance, ModUserInfoModel model) {
    return instance.provideModUserInfoModel(model);
  }
}
