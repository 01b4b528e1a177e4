/*
 * Injects a ZanListActivity by handing the presenter provider to BaseActivity_MembersInjector,
 * which fills the base class's mPresenter field. create wraps the constructor. injectMembers
 * rejects a null target with a NullPointerException before doing any injection.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.ZanListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <p>描述：ZanListActivity的成员注入</p>
 */
public final class ZanListActivity_MembersInjector implements MembersInjector<ZanListActivity> {
  private final Provider<ZanListPresenter> mPresenterProvider;

  public ZanListActivity_MembersInjector(Provider<ZanListPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZanListActivity> create(Provider<ZanListPresenter> mPresenterProvider) {
      return new ZanListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZanListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a single instance, is passed on to the base injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
