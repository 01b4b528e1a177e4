/*
 * Injects a SchoolNewsPresenter into SchoolNewsActivity by handing the held provider to
 * BaseActivity_MembersInjector.injectMPresenter; create is a factory that calls the same
 * constructor.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.SchoolNewsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolNewsActivity_MembersInjector implements MembersInjector<SchoolNewsActivity> {
  private final Provider<SchoolNewsPresenter> mPresenterProvider;

  public SchoolNewsActivity_MembersInjector(Provider<SchoolNewsPresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // as it is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolNewsActivity> create(
      Provider<SchoolNewsPresenter> mPresenterProvider) {
    return new SchoolNewsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolNewsActivity instance) {
    // A null activity fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
