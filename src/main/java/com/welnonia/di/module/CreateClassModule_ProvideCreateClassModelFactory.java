/*
 * Supplies CreateClassContract.Model by chaining modelProvider into
 * CreateClassModule.provideCreateClassModel. get() fetches a CreateClassModel, lets the module
 * return it as the contract type, and null-checks the outcome. Both fields are fixed at
 * construction; create() is a static wrapper around the constructor. Nothing is cached, so each
 * get() calls the provider again.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreateClassContract;
import com.welnonia.mvp.model.CreateClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateClassModule_ProvideCreateClassModelFactory implements Factory<CreateClassContract.Model> {
  private final CreateClassModule module;
  private final Provider<CreateClassModel> modelProvider;

  public CreateClassModule_ProvideCreateClassModelFactory(CreateClassModule module,
      Provider<CreateClassModel> modelProvider) {
    // Checked only with assertions enabled; otherwise a null here surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateClassContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCreateClassModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateClassContract.Model> create(CreateClassModule module,
      Provider<CreateClassModel> modelProvider) {
    return new CreateClassModule_ProvideCreateClassModelFactory(module, modelProvider);
  }

  /** Proxies {@link CreateClassModule#provideCreateClassModel(CreateClassModel)}. */
  public static CreateClassContract.Model proxyProvideCreateClassModel(CreateClassModule instance,
      CreateClassModel model) {
    // For callers holding a model already; no provider call and no null check.
    return instance.provideCreateClassModel(model);
  }
}
