/*
 * Injects the presenter into a ModUserInfoActivity. It keeps the provider given at construction,
 * and injectMembers delegates to the base activity's injector to set mPresenter from that
 * provider. A null activity is rejected with a NullPointerException.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.ModUserInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModUserInfoActivity_MembersInjector implements MembersInjector<ModUserInfoActivity> {
  private final Provider<ModUserInfoPresenter> mPresenterProvider;

  public ModUserInfoActivity_MembersInjector(Provider<ModUserInfoPresenter> mPresenterProvider) {
    // This check is a Java assert, so it runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModUserInfoActivity> create(
      Provider<ModUserInfoPresenter> mPresenterProvider) {
    return new ModUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModUserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
