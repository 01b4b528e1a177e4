/*
 * Dagger members injector for ForgetPassWordActivity. It holds a ForgetPassWordPresenter provider,
 * and injectMembers hands the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field. A null activity
 * throws NullPointerException. The static create factory just calls the constructor.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.ForgetPassWordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPassWordActivity_MembersInjector implements MembersInjector<ForgetPassWordActivity> {
  private final Provider<ForgetPassWordPresenter> mPresenterProvider;

  public ForgetPassWordActivity_MembersInjector(
      Provider<ForgetPassWordPresenter> mPresenterProvider) {
    // This assert checks only when assertions are enabled, so without them a null provider is
    // stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPassWordActivity> create(
      Provider<ForgetPassWordPresenter> mPresenterProvider) {
    return new ForgetPassWordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPassWordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
