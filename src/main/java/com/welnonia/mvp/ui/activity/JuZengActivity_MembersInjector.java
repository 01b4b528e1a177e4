/*
 * Sets the presenter on a JuZengActivity. create stores a presenter provider, and each
 * injectMembers call passes the activity and that provider to the base activity's injector, which
 * fills mPresenter.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.JuZengPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JuZengActivity_MembersInjector implements MembersInjector<JuZengActivity> {
  private final Provider<JuZengPresenter> mPresenterProvider;

  public JuZengActivity_MembersInjector(Provider<JuZengPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JuZengActivity> create(
      Provider<JuZengPresenter> mPresenterProvider) {
    return new JuZengActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JuZengActivity instance) {
    // A null activity is rejected at once with an explicit message, before the base injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
