/*
 * Gives FriendAddActivity its presenter. create wraps a presenter provider, and injectMembers
 * rejects a null activity and then has BaseActivity_MembersInjector set mPresenter from that
 * provider.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.FriendAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendAddActivity_MembersInjector implements MembersInjector<FriendAddActivity> {
  private final Provider<FriendAddPresenter> mPresenterProvider;

  public FriendAddActivity_MembersInjector(Provider<FriendAddPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FriendAddActivity> create(
      Provider<FriendAddPresenter> mPresenterProvider) {
    return new FriendAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FriendAddActivity instance) {
    // A null activity fails here with an explicit message instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
