/*
 * Injects an AllActFragment by passing its presenter provider to BaseFragment_MembersInjector,
 * which fills the base class's mPresenter field. create wraps the constructor. injectMembers
 * throws a NullPointerException for a null fragment before injecting.
 */
package com.welnonia.mvp.ui.fragment;

import com.welnonia.mvp.presenter.AllActPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <p>描述：AllActFragment的成员注入</p>
 */
public final class AllActFragment_MembersInjector implements MembersInjector<AllActFragment> {
  private final Provider<AllActPresenter> mPresenterProvider;

  public AllActFragment_MembersInjector(Provider<AllActPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllActFragment> create(Provider<AllActPresenter> mPresenterProvider) {
      return new AllActFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllActFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed to the base fragment injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
