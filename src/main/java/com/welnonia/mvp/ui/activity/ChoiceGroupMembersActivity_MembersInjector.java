/*
 * Fills ChoiceGroupMembersActivity's presenter for Dagger by passing the stored Provider to
 * BaseActivity_MembersInjector, which assigns mPresenter. create is the factory the component
 * uses, and injectMembers rejects a null activity.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.ChoiceGroupMembersPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceGroupMembersActivity_MembersInjector
    implements MembersInjector<ChoiceGroupMembersActivity> {
  private final Provider<ChoiceGroupMembersPresenter> mPresenterProvider;

  public ChoiceGroupMembersActivity_MembersInjector(
      Provider<ChoiceGroupMembersPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChoiceGroupMembersActivity> create(
      Provider<ChoiceGroupMembersPresenter> mPresenterProvider) {
    return new ChoiceGroupMembersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoiceGroupMembersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in BaseActivity, so that class's injector performs the
    // assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
