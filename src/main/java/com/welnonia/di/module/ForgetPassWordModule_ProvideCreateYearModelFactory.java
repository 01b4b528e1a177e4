/*
 * Produces ForgetPassWordContract.Model for the forgot-password screen. get() asks modelProvider
 * for a ForgetPassWordModel, passes it to ForgetPassWordModule.provideCreateYearModel, and throws
 * NullPointerException if that returns null. The module and provider are fixed at construction,
 * and create() wraps the constructor. No instance is cached, so each get() reaches the provider
 * again.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ForgetPassWordContract;
import com.welnonia.mvp.model.RespBean.ForgetPassWordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPassWordModule_ProvideCreateYearModelFactory implements Factory<ForgetPassWordContract.Model> {
  private final ForgetPassWordModule module;
  private final Provider<ForgetPassWordModel> modelProvider;

  public ForgetPassWordModule_ProvideCreateYearModelFactory(ForgetPassWordModule module,
      Provider<ForgetPassWordModel> modelProvider) {
    // Checked only with assertions enabled; otherwise null collaborators fail later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPassWordContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCreateYearModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPassWordContract.Model> create(ForgetPassWordModule module,
      Provider<ForgetPassWordModel> modelProvider) {
    return new ForgetPassWordModule_ProvideCreateYearModelFactory(module, modelProvider);
  }

  /** Proxies {@link ForgetPassWordModule#provideCreateYearModel(ForgetPassWordModel)}. */
  public static ForgetPassWordContract.Model proxyProvideCreateYearModel(
      ForgetPassWordModule instance, ForgetPassWordModel model) {
    // Bypasses the provider and the null check; the caller supplies the model.
    return instance.provideCreateYearModel(model);
  }
}
