/*
 * Turns a provider of ProfessionClassModel into a factory of ProfessionClassContract.Model. Each
 * get() takes one model from modelProvider and passes it to ProfessionClassModule. If the module
 * returns null, get() throws NullPointerException with a fixed message.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ProfessionClassContract;
import com.welnonia.mvp.model.ProfessionClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfessionClassModule_ProvideProfessionClassModelFactory implements Factory<ProfessionClassContract.Model> {
  private final ProfessionClassModule module;

  private final Provider<ProfessionClassModel> modelProvider;

  public ProfessionClassModule_ProvideProfessionClassModelFactory(
      ProfessionClassModule module, Provider<ProfessionClassModel> modelProvider) {
    // Both asserts guard construction only when the JVM runs with assertions. Otherwise a null
    // field surfaces as a NullPointerException at get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProfessionClassContract.Model get() {
    // Example: if the provider returns model m, the module returns m unchanged, so get() returns
    // m.
    return Preconditions.checkNotNull(
        module.provideProfessionClassModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfessionClassContract.Model> create(
      ProfessionClassModule module, Provider<ProfessionClassModel> modelProvider) {
    return new ProfessionClassModule_ProvideProfessionClassModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProfessionClassModule#provideProfessionClassModel(ProfessionClassModel)}. */
  public static ProfessionClassContract.Model proxyProvideProfessionClassModel(
      ProfessionClassModule instance, ProfessionClassModel model) {
    // Bypasses both the provider and the null check; the caller supplies the model.
    return instance.provideProfessionClassModel(model);
  }
}
