/*
 * Injects PersonCircleActivity's presenter from a Dagger provider: the constructor, or create,
 * keeps the provider, and injectMembers hands it to BaseActivity_MembersInjector, which sets the
 * activity's mPresenter.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.PersonCirclePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PersonCircleActivity_MembersInjector implements MembersInjector<PersonCircleActivity> {
  private final Provider<PersonCirclePresenter> mPresenterProvider;

  //这里是构造函数—并对mPresenterProvider进行初始化
  public PersonCircleActivity_MembersInjector(Provider<PersonCirclePresenter> mPresenterProvider) {
    // This check only runs when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonCircleActivity> create(Provider<PersonCirclePresenter> mPresenterProvider) {
    return new PersonCircleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonCircleActivity instance) {
    // A null instance fails here with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
