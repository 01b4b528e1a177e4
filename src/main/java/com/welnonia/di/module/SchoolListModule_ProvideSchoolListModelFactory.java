/*
 * Supplies SchoolListContract.Model: get() fetches a SchoolListModel from modelProvider, runs it
 * through SchoolListModule.provideSchoolListModel and throws on a null result, calling both again
 * on every get().
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.SchoolListContract;
import com.welnonia.mvp.model.SchoolListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolListModule_ProvideSchoolListModelFactory
    implements Factory<SchoolListContract.Model> {
  private final SchoolListModule module;
  private final Provider<SchoolListModel> modelProvider;

  public SchoolListModule_ProvideSchoolListModelFactory(
      SchoolListModule module, Provider<SchoolListModel> modelProvider) {
    // Asserts only run with -ea; without it a null argument is kept and fails as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SchoolListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSchoolListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolListContract.Model> create(
      SchoolListModule module, Provider<SchoolListModel> modelProvider) {
    return new SchoolListModule_ProvideSchoolListModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly, skipping the null check in get().
   */
  public static SchoolListContract.Model proxyProvideSchoolListModel(
      SchoolListModule instance, SchoolListModel model) {
    return instance.provideSchoolListModel(model);
  }
}
