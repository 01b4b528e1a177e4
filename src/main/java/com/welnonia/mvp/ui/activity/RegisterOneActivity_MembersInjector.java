/*
 * Injects the presenter into a RegisterOneActivity. The injector keeps a presenter provider, and
 * injectMembers passes the activity and that provider to the base activity injector, which fills
 * the presenter field; create builds the same injector as the constructor.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.RegisterOnePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RegisterOneActivity_MembersInjector implements MembersInjector<RegisterOneActivity> {
  private final Provider<RegisterOnePresenter> mPresenterProvider;

  public RegisterOneActivity_MembersInjector(Provider<RegisterOnePresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled, so with them off a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterOneActivity> create(Provider<RegisterOnePresenter> mPresenterProvider) {
    return new RegisterOneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterOneActivity instance) {
    // A null activity fails here with a NullPointerException before anything is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
