/*
 * Adapts the view stored in a QcodeDetailModule to the Factory interface. Each get() returns that
 * view, or throws NullPointerException if it is null.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.QcodeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QcodeDetailModule_ProvideQcodeDetailViewFactory implements Factory<QcodeDetailContract.View> {
  private final QcodeDetailModule module;

  public QcodeDetailModule_ProvideQcodeDetailViewFactory(QcodeDetailModule module) {
    assert module != null;
    // Null gets through when assertions are disabled and fails on the first get().
    this.module = module;
  }

  @Override
  public QcodeDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideQcodeDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QcodeDetailContract.View> create(QcodeDetailModule module) {
    // Equivalent to the constructor.
    return new QcodeDetailModule_ProvideQcodeDetailViewFactory(module);
  }

  /** Proxies {@link QcodeDetailModule#provideQcodeDetailView()}. */
  public static QcodeDetailContract.View proxyProvideQcodeDetailView(QcodeDetailModule instance) {
    return instance.provideQcodeDetailView();
  }
}
