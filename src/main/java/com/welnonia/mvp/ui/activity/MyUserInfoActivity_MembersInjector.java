/*
 * Injects a MyUserInfoActivity by handing a provider of AddActThreeAPresenter to the BaseActivity
 * injector, which sets mPresenter. create wraps the constructor, and injectMembers throws
 * NullPointerException for a null instance.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.AddActThreeAPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MyUserInfoActivity_MembersInjector implements MembersInjector<MyUserInfoActivity> {
  private final Provider<AddActThreeAPresenter> mPresenterProvider;

  public MyUserInfoActivity_MembersInjector(Provider<AddActThreeAPresenter> mPresenterProvider) {
    // The provider is only checked for null when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyUserInfoActivity> create(Provider<AddActThreeAPresenter> mPresenterProvider) {
    return new MyUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyUserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
