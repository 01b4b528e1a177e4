/*
 * Supplies the presenter to a GroupListActivity. create wraps a presenter provider, and
 * injectMembers rejects a null activity before letting the base activity's injector set mPresenter
 * from that provider.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.GroupListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupListActivity_MembersInjector implements MembersInjector<GroupListActivity> {
  private final Provider<GroupListPresenter> mPresenterProvider;

  public GroupListActivity_MembersInjector(Provider<GroupListPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupListActivity> create(
      Provider<GroupListPresenter> mPresenterProvider) {
    return new GroupListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
