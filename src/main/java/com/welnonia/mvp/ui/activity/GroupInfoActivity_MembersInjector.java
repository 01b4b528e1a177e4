/*
 * Injects GroupInfoActivity's presenter. create wraps a presenter provider, and injectMembers
 * passes the activity and that provider to the base-activity injector, which fills the inherited
 * mPresenter field.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.GroupInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupInfoActivity_MembersInjector implements MembersInjector<GroupInfoActivity> {
  private final Provider<GroupInfoPresenter> mPresenterProvider;

  public GroupInfoActivity_MembersInjector(Provider<GroupInfoPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupInfoActivity> create(
      Provider<GroupInfoPresenter> mPresenterProvider) {
    return new GroupInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupInfoActivity instance) {
    // A null activity is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
