/*
 * Supplies SearchFriendContract.View from the view stored in SearchFriendModule, so a module built
 * with a null view fails when get() runs.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.SearchFriendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFriendModule_ProvideSearchFriendViewFactory
    implements Factory<SearchFriendContract.View> {
  private final SearchFriendModule module;

  public SearchFriendModule_ProvideSearchFriendViewFactory(SearchFriendModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchFriendContract.View get() {
    // A null from the module becomes a NullPointerException with this message rather than an
    // injected null.
    return Preconditions.checkNotNull(
        module.provideSearchFriendView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFriendContract.View> create(SearchFriendModule module) {
    return new SearchFriendModule_ProvideSearchFriendViewFactory(module);
  }

  /**
   * Unlike get(), applies no null check.
   */
  public static SearchFriendContract.View proxyProvideSearchFriendView(SearchFriendModule instance) {
    return instance.provideSearchFriendView();
  }
}
