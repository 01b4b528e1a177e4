/*
 * Returns the ReportContract.View stored in a ReportModule on every get(). It throws
 * NullPointerException when that view is null.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModule_ProvideReportViewFactory implements Factory<ReportContract.View> {
  private final ReportModule module;

  public ReportModule_ProvideReportViewFactory(ReportModule module) {
    assert module != null;
    // Null gets through when assertions are disabled and fails on the first get().
    this.module = module;
  }

  @Override
  public ReportContract.View get() {
    return Preconditions.checkNotNull(
        module.provideReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.View> create(ReportModule module) {
    // Static shorthand for the constructor.
    return new ReportModule_ProvideReportViewFactory(module);
  }

  /** Proxies {@link ReportModule#provideReportView()}. */
  public static ReportContract.View proxyProvideReportView(ReportModule instance) {
    return instance.provideReportView();
  }
}
