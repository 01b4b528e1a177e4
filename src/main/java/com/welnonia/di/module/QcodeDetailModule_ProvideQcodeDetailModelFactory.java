/*
 * Builds QcodeDetailContract.Model objects on demand. get() asks modelProvider for a
 * QcodeDetailModel, hands it to QcodeDetailModule, and throws NullPointerException if the module
 * gives back null. No result is cached in this class.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.QcodeDetailContract;
import com.welnonia.mvp.model.QcodeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QcodeDetailModule_ProvideQcodeDetailModelFactory implements Factory<QcodeDetailContract.Model> {
  private final QcodeDetailModule module;

  private final Provider<QcodeDetailModel> modelProvider;

  public QcodeDetailModule_ProvideQcodeDetailModelFactory(
      QcodeDetailModule module, Provider<QcodeDetailModel> modelProvider) {
    // Assertions may be off, so these lines do not guarantee that the fields are non-null.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public QcodeDetailContract.Model get() {
    // The provider is called first; any exception it throws propagates, and the module is never
    // reached.
    return Preconditions.checkNotNull(
        module.provideQcodeDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QcodeDetailContract.Model> create(
      QcodeDetailModule module, Provider<QcodeDetailModel> modelProvider) {
    return new QcodeDetailModule_ProvideQcodeDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link QcodeDetailModule#provideQcodeDetailModel(QcodeDetailModel)}. */
  public static QcodeDetailContract.Model proxyProvideQcodeDetailModel(
      QcodeDetailModule instance, QcodeDetailModel model) {
    // Uses the caller-supplied model, with no provider call and no null check.
    return instance.provideQcodeDetailModel(model);
  }
}
