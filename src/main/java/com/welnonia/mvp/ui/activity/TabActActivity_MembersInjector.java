/*
 * Fills the presenter field of a TabActActivity. injectMembers rejects a null activity and then
 * hands the instance and the presenter provider to the base activity's injector, which sets
 * mPresenter. The null check on the constructor argument is an assert, so it only runs when JVM
 * assertions are enabled.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.TabActPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabActActivity_MembersInjector implements MembersInjector<TabActActivity> {
  private final Provider<TabActPresenter> mPresenterProvider;

  public TabActActivity_MembersInjector(Provider<TabActPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabActActivity> create(
      Provider<TabActPresenter> mPresenterProvider) {
    return new TabActActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabActActivity instance) {
    // The null case is checked first, so no half-injected state is possible.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
