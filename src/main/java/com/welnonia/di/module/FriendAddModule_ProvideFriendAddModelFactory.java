/*
 * Produces FriendAddContract.Model on each get() by taking a FriendAddModel from the held
 * provider, passing it through the module's provide method and rejecting a null result. create()
 * and the constructor build the same factory, while the static proxy calls the module directly
 * with no null check.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.FriendAddContract;
import com.welnonia.mvp.model.FriendAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendAddModule_ProvideFriendAddModelFactory implements Factory<FriendAddContract.Model> {
  private final FriendAddModule module;
  private final Provider<FriendAddModel> modelProvider;

  public FriendAddModule_ProvideFriendAddModelFactory(FriendAddModule module, Provider<FriendAddModel> modelProvider) {
    // Java assertions run only when enabled, so a null module or provider normally shows up later
    // as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FriendAddContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideFriendAddModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendAddContract.Model> create(FriendAddModule module, Provider<FriendAddModel> modelProvider) {
    return new FriendAddModule_ProvideFriendAddModelFactory(module, modelProvider);
  }

  public static FriendAddContract.Model proxyProvideFriendAddModel(FriendAddModule instance, FriendAddModel model) {
    return instance.provideFriendAddModel(model);
  }
}
