/*
 * Sets the presenter on a GroupMermbersActivity. The static create factory stores a presenter
 * provider, and each injectMembers call checks the activity for null and then hands both to the
 * base activity's injector, which fills mPresenter.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.GroupMermbersPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMermbersActivity_MembersInjector implements MembersInjector<GroupMermbersActivity> {
  private final Provider<GroupMermbersPresenter> mPresenterProvider;

  public GroupMermbersActivity_MembersInjector(
      Provider<GroupMermbersPresenter> mPresenterProvider) {
    // This check applies only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupMermbersActivity> create(
      Provider<GroupMermbersPresenter> mPresenterProvider) {
    return new GroupMermbersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupMermbersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
