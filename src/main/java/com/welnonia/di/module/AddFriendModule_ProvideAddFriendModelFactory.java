package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddFriendContract;
import com.welnonia.mvp.model.AddFriendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for AddFriendContract.Model. Every get() takes an AddFriendModel from the
 * provider, passes it through the module and throws if the result is null. create wraps the
 * constructor, and the static proxy calls the module without the null check.
 */
public final class AddFriendModule_ProvideAddFriendModelFactory
    implements Factory<AddFriendContract.Model> {
  private final AddFriendModule module;

  private final Provider<AddFriendModel> modelProvider;

  public AddFriendModule_ProvideAddFriendModelFactory(
      AddFriendModule module, Provider<AddFriendModel> modelProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null module or provider
    // fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddFriendContract.Model get() {
    // A null return from the provides method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAddFriendModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFriendContract.Model> create(
      AddFriendModule module, Provider<AddFriendModel> modelProvider) {
    return new AddFriendModule_ProvideAddFriendModelFactory(module, modelProvider);
  }

  public static AddFriendContract.Model proxyProvideAddFriendModel(
      AddFriendModule instance, AddFriendModel model) {
    return instance.provideAddFriendModel(model);
  }
}
