/*
 * Provides RegisterContract.Model by fetching a RegisterModel from modelProvider and passing it to
 * provideRegisterModel. The result is returned if it is non-null; a null result becomes a
 * NullPointerException carrying a fixed message. Each get() repeats both calls.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.RegisterContract;
import com.welnonia.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Enforced only when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    // RegisterModule decides what is returned for the model; this method only forwards the call
    // and checks the result for null.
    return Preconditions.checkNotNull(
        module.provideRegisterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.Model> create(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  /** Proxies {@link RegisterModule#provideRegisterModel(RegisterModel)}. */
  public static RegisterContract.Model proxyProvideRegisterModel(
      RegisterModule instance, RegisterModel model) {
    // Returns the module's result without the null check that get() applies.
    return instance.provideRegisterModel(model);
  }
}
