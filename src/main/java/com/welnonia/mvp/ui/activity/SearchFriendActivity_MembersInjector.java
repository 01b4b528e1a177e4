/*
 * Injects a SearchFriendPresenter into SearchFriendActivity by passing the held provider to
 * BaseActivity_MembersInjector.injectMPresenter; create builds an instance from the same provider.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.SearchFriendPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFriendActivity_MembersInjector implements MembersInjector<SearchFriendActivity> {
  private final Provider<SearchFriendPresenter> mPresenterProvider;

  public SearchFriendActivity_MembersInjector(Provider<SearchFriendPresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFriendActivity> create(
      Provider<SearchFriendPresenter> mPresenterProvider) {
    return new SearchFriendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFriendActivity instance) {
    // A null activity fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
