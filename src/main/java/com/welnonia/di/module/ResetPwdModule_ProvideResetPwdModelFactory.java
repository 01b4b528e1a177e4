/*
 * Supplies ResetPwdContract.Model to Dagger: each get() takes a ResetPwdModel from modelProvider,
 * hands it to ResetPwdModule.provideResetPwdModel and rejects a null result.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ResetPwdContract;
import com.welnonia.mvp.model.ResetPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPwdModule_ProvideResetPwdModelFactory implements Factory<ResetPwdContract.Model> {
  private final ResetPwdModule module;
  private final Provider<ResetPwdModel> modelProvider;

  public ResetPwdModule_ProvideResetPwdModelFactory(
      ResetPwdModule module, Provider<ResetPwdModel> modelProvider) {
    // These asserts run only with assertions enabled (-ea); otherwise a null argument is stored
    // and fails later, as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResetPwdContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideResetPwdModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPwdContract.Model> create(
      ResetPwdModule module, Provider<ResetPwdModel> modelProvider) {
    return new ResetPwdModule_ProvideResetPwdModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly, without the null check that get() applies.
   */
  public static ResetPwdContract.Model proxyProvideResetPwdModel(
      ResetPwdModule instance, ResetPwdModel model) {
    return instance.provideResetPwdModel(model);
  }
}
