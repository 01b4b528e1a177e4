/*
 * Hands out the View held by a GetProListModule whenever get() is called; create() is a static
 * alias for the constructor.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.GetProListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetProListModule_ProvideGetProListViewFactory implements Factory<GetProListContract.View> {
  private final GetProListModule module;

  public GetProListModule_ProvideGetProListViewFactory(GetProListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GetProListContract.View get() {
    // With new GetProListModule(null), this check throws a NullPointerException carrying the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideGetProListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetProListContract.View> create(GetProListModule module) {
    return new GetProListModule_ProvideGetProListViewFactory(module);
  }

  public static GetProListContract.View proxyProvideGetProListView(GetProListModule instance) {
    return instance.provideGetProListView();
  }
}
