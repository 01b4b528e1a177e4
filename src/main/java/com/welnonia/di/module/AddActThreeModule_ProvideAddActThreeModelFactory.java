package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddActThreeContract;
import com.welnonia.mvp.model.AddActThreeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for AddActThreeContract.Model. Every get() takes an AddActThreeModel from the
 * provider, passes it through the module and throws if the result is null. create wraps the
 * constructor, and the static proxy calls the module without the null check.
 */
public final class AddActThreeModule_ProvideAddActThreeModelFactory
    implements Factory<AddActThreeContract.Model> {
  private final AddActThreeModule module;

  private final Provider<AddActThreeModel> modelProvider;

  public AddActThreeModule_ProvideAddActThreeModelFactory(
      AddActThreeModule module, Provider<AddActThreeModel> modelProvider) {
    // These asserts apply only when assertions are enabled. Otherwise a null argument fails later
    // inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddActThreeContract.Model get() {
    // A null return from the provides method ends here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideAddActThreeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddActThreeContract.Model> create(
      AddActThreeModule module, Provider<AddActThreeModel> modelProvider) {
    return new AddActThreeModule_ProvideAddActThreeModelFactory(module, modelProvider);
  }

  public static AddActThreeContract.Model proxyProvideAddActThreeModel(
      AddActThreeModule instance, AddActThreeModel model) {
    return instance.provideAddActThreeModel(model);
  }
}
