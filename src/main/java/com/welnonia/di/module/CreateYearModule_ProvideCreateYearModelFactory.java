/*
 * Builds CreateYearContract.Model by passing what modelProvider yields through
 * CreateYearModule.provideCreateYearModel and null-checking the outcome. Both collaborators are
 * fixed in the constructor; create() is a static wrapper. The class keeps no instance between
 * calls, so each get() calls the provider again.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreateYearContract;
import com.welnonia.mvp.model.CreateYearModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateYearModule_ProvideCreateYearModelFactory implements Factory<CreateYearContract.Model> {
  private final CreateYearModule module;
  private final Provider<CreateYearModel> modelProvider;

  public CreateYearModule_ProvideCreateYearModelFactory(CreateYearModule module,
      Provider<CreateYearModel> modelProvider) {
    // Active only with assertions enabled; otherwise a null collaborator fails when get() uses it.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateYearContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCreateYearModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateYearContract.Model> create(CreateYearModule module,
      Provider<CreateYearModel> modelProvider) {
    return new CreateYearModule_ProvideCreateYearModelFactory(module, modelProvider);
  }

  /** Proxies {@link CreateYearModule#provideCreateYearModel(CreateYearModel)}. */
  public static CreateYearContract.Model proxyProvideCreateYearModel(CreateYearModule instance,
      CreateYearModel model) {
    // Takes the model directly, with no provider call and no null check.
    return instance.provideCreateYearModel(model);
  }
}
