/*
 * Injects a ResetPwdActivity's presenter: a Provider is stored at construction, and injectMembers
 * throws on a null activity and otherwise hands the activity and provider to the BaseActivity
 * injector.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.ResetPwdPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPwdActivity_MembersInjector implements MembersInjector<ResetPwdActivity> {
  private final Provider<ResetPwdPresenter> mPresenterProvider;

  public ResetPwdActivity_MembersInjector(Provider<ResetPwdPresenter> mPresenterProvider) {
    // Enforced only when assertions are enabled, so a null provider can be stored otherwise.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPwdActivity> create(
      Provider<ResetPwdPresenter> mPresenterProvider) {
    return new ResetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed unresolved, so the base injector controls when a presenter is
    // obtained.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
