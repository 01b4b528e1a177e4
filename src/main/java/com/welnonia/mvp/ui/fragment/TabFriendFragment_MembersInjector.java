/*
 * Dagger members injector for TabFriendFragment: it holds a provider for TabFriendPresenter, and
 * injectMembers passes it to BaseFragment_MembersInjector, which assigns the presenter field
 * declared in the base class.
 */
package com.welnonia.mvp.ui.fragment;

import com.welnonia.mvp.presenter.TabFriendPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabFriendFragment_MembersInjector implements MembersInjector<TabFriendFragment> {

  private final Provider<TabFriendPresenter> mPresenterProvider;

  public TabFriendFragment_MembersInjector(Provider<TabFriendPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabFriendFragment> create(
      Provider<TabFriendPresenter> mPresenterProvider) {
    return new TabFriendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabFriendFragment instance) {
    // A null fragment fails with a NullPointerException before the provider is touched; the assert
    // above only runs when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
