/*
 * Injects the presenter into AddActTwoActivity by handing the stored provider to the base
 * activity's injector, which sets the activity's presenter field; the static create method is the
 * factory that builds this injector.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.AddActTwoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddActTwoActivity_MembersInjector
    implements MembersInjector<AddActTwoActivity> {
  private final Provider<AddActTwoPresenter> mPresenterProvider;

  public AddActTwoActivity_MembersInjector(Provider<AddActTwoPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddActTwoActivity> create(
      Provider<AddActTwoPresenter> mPresenterProvider) {
    return new AddActTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddActTwoActivity instance) {
    // A null activity fails fast with a NullPointerException; the assert in the constructor only
    // checks when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
