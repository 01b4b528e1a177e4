/*
 * Supplies SchoolNewsContract.Model: each get() takes a SchoolNewsModel from modelProvider, passes
 * it through SchoolNewsModule.provideSchoolNewsModel and throws if that returns null; nothing is
 * cached here.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.SchoolNewsContract;
import com.welnonia.mvp.model.SchoolNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolNewsModule_ProvideSchoolNewsModelFactory
    implements Factory<SchoolNewsContract.Model> {
  private final SchoolNewsModule module;
  private final Provider<SchoolNewsModel> modelProvider;

  public SchoolNewsModule_ProvideSchoolNewsModelFactory(
      SchoolNewsModule module, Provider<SchoolNewsModel> modelProvider) {
    // Enforced only when assertions are enabled; otherwise null arguments are accepted and the
    // failure appears later in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SchoolNewsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSchoolNewsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolNewsContract.Model> create(
      SchoolNewsModule module, Provider<SchoolNewsModel> modelProvider) {
    return new SchoolNewsModule_ProvideSchoolNewsModelFactory(module, modelProvider);
  }

  /**
   * Returns the module's result directly, without the null check in get().
   */
  public static SchoolNewsContract.Model proxyProvideSchoolNewsModel(
      SchoolNewsModule instance, SchoolNewsModel model) {
    return instance.provideSchoolNewsModel(model);
  }
}
