/*
 * Fills the presenter of an AddActThreeActivity. create wraps a presenter provider, and
 * injectMembers throws NullPointerException for a null target. Otherwise it passes the activity
 * and provider to BaseActivity_MembersInjector.injectMPresenter. The assert on the provider only
 * checks anything when JVM assertions are enabled.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.AddActThreePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddActThreeActivity_MembersInjector implements MembersInjector<AddActThreeActivity> {
  private final Provider<AddActThreePresenter> mPresenterProvider;

  public AddActThreeActivity_MembersInjector(Provider<AddActThreePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddActThreeActivity> create(Provider<AddActThreePresenter> mPresenterProvider) {
    return new AddActThreeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddActThreeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
