/*
 * Fills the presenter of an AddActActivity. create wraps a presenter provider, and injectMembers
 * throws NullPointerException for a null target. Otherwise it hands the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter. The assert on the provider runs only when JVM
 * assertions are enabled.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.AddActPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddActActivity_MembersInjector implements MembersInjector<AddActActivity> {
  private final Provider<AddActPresenter> mPresenterProvider;

  public AddActActivity_MembersInjector(Provider<AddActPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddActActivity> create(Provider<AddActPresenter> mPresenterProvider) {
    return new AddActActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddActActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
