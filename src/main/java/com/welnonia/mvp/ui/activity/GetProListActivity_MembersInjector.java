/*
 * Injects GetProListActivity's presenter. create wraps a presenter provider, and injectMembers
 * passes the activity and that provider to the base-activity injector, which fills the inherited
 * mPresenter field.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.GetProListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetProListActivity_MembersInjector implements MembersInjector<GetProListActivity> {
  private final Provider<GetProListPresenter> mPresenterProvider;

  public GetProListActivity_MembersInjector(Provider<GetProListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetProListActivity> create(
      Provider<GetProListPresenter> mPresenterProvider) {
    return new GetProListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GetProListActivity instance) {
    // A null activity is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
