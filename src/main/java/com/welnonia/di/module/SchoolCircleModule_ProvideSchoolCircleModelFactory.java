/*
 * Supplies SchoolCircleContract.Model to Dagger: get() asks modelProvider for a SchoolCircleModel,
 * passes it through SchoolCircleModule.provideSchoolCircleModel and throws if the result is null.
 * The factory caches nothing, so each get() calls the provider and the module again.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.SchoolCircleContract;
import com.welnonia.mvp.model.SchoolCircleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolCircleModule_ProvideSchoolCircleModelFactory
    implements Factory<SchoolCircleContract.Model> {
  private final SchoolCircleModule module;
  private final Provider<SchoolCircleModel> modelProvider;

  public SchoolCircleModule_ProvideSchoolCircleModelFactory(
      SchoolCircleModule module, Provider<SchoolCircleModel> modelProvider) {
    // Checked only when assertions are enabled; without -ea a null module or provider surfaces
    // later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SchoolCircleContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSchoolCircleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolCircleContract.Model> create(
      SchoolCircleModule module, Provider<SchoolCircleModel> modelProvider) {
    return new SchoolCircleModule_ProvideSchoolCircleModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the null check in get() and returns the module's result as is.
   */
  public static SchoolCircleContract.Model proxyProvideSchoolCircleModel(
      SchoolCircleModule instance, SchoolCircleModel model) {
    return instance.provideSchoolCircleModel(model);
  }
}
