/*
 * Injects QcodeDetailActivity by passing its presenter provider to BaseActivity_MembersInjector,
 * which sets the activity's mPresenter. Both create and the constructor just wrap the provider,
 * and the constructor asserts that it is non-null.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.QcodeDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QcodeDetailActivity_MembersInjector implements MembersInjector<QcodeDetailActivity> {
  private final Provider<QcodeDetailPresenter> mPresenterProvider;

  public QcodeDetailActivity_MembersInjector(Provider<QcodeDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QcodeDetailActivity> create(
      Provider<QcodeDetailPresenter> mPresenterProvider) {
    return new QcodeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QcodeDetailActivity instance) {
    // A null instance fails at once with NullPointerException and is not skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
