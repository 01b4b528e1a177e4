package com.welnonia.di.module;

import com.welnonia.mvp.contract.AllActContract;
import com.welnonia.mvp.model.AllActModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for AllActContract.Model. Each get() asks the AllActModel provider for an
 * instance, hands it to the module and rejects a null result. create is a static shortcut for the
 * constructor, and the proxy method skips the null check.
 */
public final class AllActModule_ProvideAllActModelFactory implements Factory<AllActContract.Model> {
  private final AllActModule module;

  private final Provider<AllActModel> modelProvider;

  public AllActModule_ProvideAllActModelFactory(
      AllActModule module, Provider<AllActModel> modelProvider) {
    // Enforced only when assertions are on. Otherwise a null argument fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllActContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAllActModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllActContract.Model> create(
      AllActModule module, Provider<AllActModel> modelProvider) {
    return new AllActModule_ProvideAllActModelFactory(module, modelProvider);
  }

  public static AllActContract.Model proxyProvideAllActModel(
      AllActModule instance, AllActModel model) {
    return instance.provideAllActModel(model);
  }
}
