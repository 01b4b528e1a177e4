/*
 * Produces RegisterOneContract.Model by taking a RegisterOneModel from modelProvider and passing
 * it through provideRegisterOneModel. A null result is rejected with NullPointerException. The
 * factory keeps no instance of its own, so whether results repeat depends on the provider.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.RegisterOneContract;
import com.welnonia.mvp.model.RegisterOneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterOneModule_ProvideRegisterOneModelFactory implements Factory<RegisterOneContract.Model> {
  private final RegisterOneModule module;

  private final Provider<RegisterOneModel> modelProvider;

  public RegisterOneModule_ProvideRegisterOneModelFactory(
      RegisterOneModule module, Provider<RegisterOneModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Skipped when assertions are off, in which case a null provider fails only at get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterOneContract.Model get() {
    // Example: the provider yields model m, the module returns m as is, and get() returns m.
    return Preconditions.checkNotNull(
        module.provideRegisterOneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterOneContract.Model> create(
      RegisterOneModule module, Provider<RegisterOneModel> modelProvider) {
    return new RegisterOneModule_ProvideRegisterOneModelFactory(module, modelProvider);
  }

  /** Proxies {@link RegisterOneModule#provideRegisterOneModel(RegisterOneModel)}. */
  public static RegisterOneContract.Model proxyProvideRegisterOneModel(
      RegisterOneModule instance, RegisterOneModel model) {
    // No provider call and no null check; the caller's model goes straight to the module.
    return instance.provideRegisterOneModel(model);
  }
}
