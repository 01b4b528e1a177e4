/*
 * Supplies CreatGroupIntroduceActivity's presenter when Dagger injects the activity, by passing
 * the stored provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.CreatGroupIntroducePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CreatGroupIntroduceActivity_MembersInjector implements MembersInjector<CreatGroupIntroduceActivity> {
  private final Provider<CreatGroupIntroducePresenter> mPresenterProvider;

  public CreatGroupIntroduceActivity_MembersInjector(
      Provider<CreatGroupIntroducePresenter> mPresenterProvider) {
    // Java checks this assert only when assertions are enabled, so without them a null provider
    // would be stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreatGroupIntroduceActivity> create(
      Provider<CreatGroupIntroducePresenter> mPresenterProvider) {
      return new CreatGroupIntroduceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreatGroupIntroduceActivity instance) {
    // Rejects a null activity with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
