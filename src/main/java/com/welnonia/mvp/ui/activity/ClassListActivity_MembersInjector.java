/*
 * Supplies ClassListActivity's presenter when Dagger injects the activity, by passing the stored
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.ClassListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ClassListActivity_MembersInjector implements MembersInjector<ClassListActivity> {
  private final Provider<ClassListPresenter> mPresenterProvider;

  public ClassListActivity_MembersInjector(Provider<ClassListPresenter> mPresenterProvider) {
    // Java checks this assert only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassListActivity> create(Provider<ClassListPresenter> mPresenterProvider) {
      return new ClassListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassListActivity instance) {
    // A null activity fails at once with a NullPointerException and never reaches the delegated
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
