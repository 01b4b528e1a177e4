/*
 * Supplies a SettingActivity's presenter through Dagger: the constructor or create stores a
 * Provider, and injectMembers refuses a null activity, then passes it with the provider to the
 * BaseActivity injector.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.SettingPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    // Checked only when Java assertions are on; otherwise null is stored as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider as is, leaving the base injector to decide when get() runs.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
