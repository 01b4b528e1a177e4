/*
 * Injects the presenter into AddFriendActivity: the provider given to the constructor or to the
 * static create factory is passed to the base activity's injector, which sets the presenter field.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.AddFriendPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendActivity_MembersInjector
    implements MembersInjector<AddFriendActivity> {
  private final Provider<AddFriendPresenter> mPresenterProvider;

  public AddFriendActivity_MembersInjector(Provider<AddFriendPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddFriendActivity> create(
      Provider<AddFriendPresenter> mPresenterProvider) {
    return new AddFriendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddFriendActivity instance) {
    // Rejects a null activity with a NullPointerException; the constructor's assert only runs when
    // assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
