/*
 * Injects the presenter into a CreateProActivity. The presenter provider given to the constructor
 * or to create is kept, and each injectMembers call hands it with the instance to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.CreateClassPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProActivity_MembersInjector implements MembersInjector<CreateProActivity> {
  private final Provider<CreateClassPresenter> mPresenterProvider;

  public CreateProActivity_MembersInjector(Provider<CreateClassPresenter> mPresenterProvider) {
    // This check only runs when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateProActivity> create(
      Provider<CreateClassPresenter> mPresenterProvider) {
    return new CreateProActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateProActivity instance) {
    // Rejects a null activity with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
