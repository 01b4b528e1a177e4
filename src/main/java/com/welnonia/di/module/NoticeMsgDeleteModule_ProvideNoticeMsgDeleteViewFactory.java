/*
 * Exposes the view held by a NoticeMsgDeleteModule through the Factory interface. Each get()
 * returns that stored view, or throws NullPointerException when the module was built with null.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.NoticeMsgDeleteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeMsgDeleteModule_ProvideNoticeMsgDeleteViewFactory implements Factory<NoticeMsgDeleteContract.View> {
  private final NoticeMsgDeleteModule module;

  public NoticeMsgDeleteModule_ProvideNoticeMsgDeleteViewFactory(NoticeMsgDeleteModule module) {
    // Skipped entirely when assertions are disabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public NoticeMsgDeleteContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNoticeMsgDeleteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeMsgDeleteContract.View> create(NoticeMsgDeleteModule module) {
    // Same as calling the constructor. The returned factory keeps this module for its whole
    // lifetime.
    return new NoticeMsgDeleteModule_ProvideNoticeMsgDeleteViewFactory(module);
  }

  /** Proxies {@link NoticeMsgDeleteModule#provideNoticeMsgDeleteView()}. */
  public static NoticeMsgDeleteContract.View proxyProvideNoticeMsgDeleteView(NoticeMsgDeleteModule instance) {
    return instance.provideNoticeMsgDeleteView();
  }
}
