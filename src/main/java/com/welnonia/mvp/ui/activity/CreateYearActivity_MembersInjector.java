/*
 * Dagger members injector for CreateYearActivity. It holds a provider of CreateYearPresenter, and
 * injectMembers hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field. A null activity
 * is rejected with NullPointerException. create is a static factory that does the same as the
 * constructor.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.CreateYearPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateYearActivity_MembersInjector implements MembersInjector<CreateYearActivity> {
  private final Provider<CreateYearPresenter> mPresenterProvider;

  public CreateYearActivity_MembersInjector(Provider<CreateYearPresenter> mPresenterProvider) {
    // This assert checks only when assertions are enabled, so a null provider can otherwise pass.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateYearActivity> create(
      Provider<CreateYearPresenter> mPresenterProvider) {
    return new CreateYearActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateYearActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
