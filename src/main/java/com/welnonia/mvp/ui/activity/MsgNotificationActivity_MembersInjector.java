/*
 * Injects a MsgNotificationActivity by passing its presenter provider to the BaseActivity
 * injector, which sets mPresenter. create just wraps the constructor, and injectMembers throws
 * NullPointerException for a null instance before injecting anything.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.MsgNotificationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MsgNotificationActivity_MembersInjector implements MembersInjector<MsgNotificationActivity> {
  private final Provider<MsgNotificationPresenter> mPresenterProvider;

  public MsgNotificationActivity_MembersInjector(Provider<MsgNotificationPresenter> mPresenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MsgNotificationActivity> create(Provider<MsgNotificationPresenter> mPresenterProvider) {
    return new MsgNotificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MsgNotificationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
