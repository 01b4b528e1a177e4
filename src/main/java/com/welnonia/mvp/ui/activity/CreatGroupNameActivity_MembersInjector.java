/*
 * Injects the presenter into a CreatGroupNameActivity. The constructor or the static create keeps
 * the given provider. Each injectMembers call passes the provider and the instance to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.CreatGroupNamePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatGroupNameActivity_MembersInjector implements MembersInjector<CreatGroupNameActivity> {
  private final Provider<CreatGroupNamePresenter> mPresenterProvider;

  public CreatGroupNameActivity_MembersInjector(
      Provider<CreatGroupNamePresenter> mPresenterProvider) {
    // Java asserts run only when assertions are enabled, so a null provider is rejected here only
    // in that case.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreatGroupNameActivity> create(
      Provider<CreatGroupNamePresenter> mPresenterProvider) {
    return new CreatGroupNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreatGroupNameActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
