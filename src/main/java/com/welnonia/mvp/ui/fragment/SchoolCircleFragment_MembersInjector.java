/*
 * Injects a SchoolCircleFragment's presenter by passing the provider to
 * BaseFragment_MembersInjector, which sets the mPresenter field declared in the base fragment.
 * create wraps the constructor. injectMembers refuses a null instance with a NullPointerException
 * before injecting.
 */
package com.welnonia.mvp.ui.fragment;

import com.welnonia.mvp.presenter.SchoolCirclePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <p>描述：SchoolCircleFragment的成员注入</p>
 */
public final class SchoolCircleFragment_MembersInjector implements MembersInjector<SchoolCircleFragment> {
  private final Provider<SchoolCirclePresenter> mPresenterProvider;

  public SchoolCircleFragment_MembersInjector(Provider<SchoolCirclePresenter> mPresenterProvider) {
    // Checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolCircleFragment> create(Provider<SchoolCirclePresenter> mPresenterProvider) {
      return new SchoolCircleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolCircleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Same base injector and field as the other fragment injectors.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
