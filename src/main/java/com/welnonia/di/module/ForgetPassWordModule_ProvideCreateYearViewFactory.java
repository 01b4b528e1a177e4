/*
 * Returns the view held by a ForgetPassWordModule through its provideCreateYearView method,
 * re-reading it on each get() and rejecting null.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ForgetPassWordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPassWordModule_ProvideCreateYearViewFactory implements Factory<ForgetPassWordContract.View> {
  private final ForgetPassWordModule module;

  public ForgetPassWordModule_ProvideCreateYearViewFactory(ForgetPassWordModule module) {
    // Runs only with assertions enabled; a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ForgetPassWordContract.View get() {
    // For example, new ForgetPassWordModule(null) leads to a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideCreateYearView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPassWordContract.View> create(ForgetPassWordModule module) {
    return new ForgetPassWordModule_ProvideCreateYearViewFactory(module);
  }

  /** Proxies {@link ForgetPassWordModule#provideCreateYearView()}. */
  public static ForgetPassWordContract.View proxyProvideCreateYearView(ForgetPassWordModule instance) {
    // No null check on this static path.
    return instance.provideCreateYearView();
  }
}
