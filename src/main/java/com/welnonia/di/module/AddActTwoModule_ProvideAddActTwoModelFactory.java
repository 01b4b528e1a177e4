package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddActTwoContract;
import com.welnonia.mvp.model.AddActTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for AddActTwoContract.Model. Each get() fetches an AddActTwoModel from the
 * provider, routes it through the module's provides method and rejects null. create is a static
 * constructor shortcut, and the proxy method skips the null check.
 */
public final class AddActTwoModule_ProvideAddActTwoModelFactory
    implements Factory<AddActTwoContract.Model> {
  private final AddActTwoModule module;

  private final Provider<AddActTwoModel> modelProvider;

  public AddActTwoModule_ProvideAddActTwoModelFactory(
      AddActTwoModule module, Provider<AddActTwoModel> modelProvider) {
    // Enforced only with assertions enabled. Otherwise a null module or provider fails later
    // inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddActTwoContract.Model get() {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideAddActTwoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddActTwoContract.Model> create(
      AddActTwoModule module, Provider<AddActTwoModel> modelProvider) {
    return new AddActTwoModule_ProvideAddActTwoModelFactory(module, modelProvider);
  }

  public static AddActTwoContract.Model proxyProvideAddActTwoModel(
      AddActTwoModule instance, AddActTwoModel model) {
    return instance.provideAddActTwoModel(model);
  }
}
