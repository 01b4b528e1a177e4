/*
 * Builds ReportContract.Model values. get() fetches a ReportModel from modelProvider, passes it to
 * the module's provide method, and throws NullPointerException if the result is null. Nothing is
 * cached in this class.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ReportContract;
import com.welnonia.mvp.model.ReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvideReportModelFactory implements Factory<ReportContract.Model> {
  private final ReportModule module;

  private final Provider<ReportModel> modelProvider;

  public ReportModule_ProvideReportModelFactory(
      ReportModule module, Provider<ReportModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    // Only meaningful when assertions are enabled; otherwise null is stored.
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportContract.Model get() {
    // The provider is called before the module, so an exception from the provider stops the call
    // early.
    return Preconditions.checkNotNull(
        module.provideReportModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.Model> create(
      ReportModule module, Provider<ReportModel> modelProvider) {
    return new ReportModule_ProvideReportModelFactory(module, modelProvider);
  }

  /** Proxies {@link ReportModule#provideReportModel(ReportModel)}. */
  public static ReportContract.Model proxyProvideReportModel(
      ReportModule instance, ReportModel model) {
    // Skips the null check that get() applies.
    return instance.provideReportModel(model);
  }
}
