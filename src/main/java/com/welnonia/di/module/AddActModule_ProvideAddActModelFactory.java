package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddActContract;
import com.welnonia.mvp.model.AddActModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for AddActContract.Model. Every get() takes a fresh value from the AddActModel
 * provider, routes it through the module and throws if the result is null. The static create
 * method wraps the constructor, and the static proxy skips the null check.
 */
public final class AddActModule_ProvideAddActModelFactory implements Factory<AddActContract.Model> {
  private final AddActModule module;

  private final Provider<AddActModel> modelProvider;

  public AddActModule_ProvideAddActModelFactory(
      AddActModule module, Provider<AddActModel> modelProvider) {
    // Enforced only with assertions enabled. Otherwise a null module or provider fails later
    // inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddActContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAddActModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddActContract.Model> create(
      AddActModule module, Provider<AddActModel> modelProvider) {
    return new AddActModule_ProvideAddActModelFactory(module, modelProvider);
  }

  public static AddActContract.Model proxyProvideAddActModel(
      AddActModule instance, AddActModel model) {
    return instance.provideAddActModel(model);
  }
}
