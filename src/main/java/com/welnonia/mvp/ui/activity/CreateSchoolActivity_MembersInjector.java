package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.CreateSchoolPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into a CreateSchoolActivity. The provider given at construction or through
 * create is kept, and injectMembers passes it with the instance to
 * BaseActivity_MembersInjector.injectMPresenter on every call.
 */
public final class CreateSchoolActivity_MembersInjector
    implements MembersInjector<CreateSchoolActivity> {
  private final Provider<CreateSchoolPresenter> mPresenterProvider;

  public CreateSchoolActivity_MembersInjector(
      Provider<CreateSchoolPresenter> mPresenterProvider) {
    // The null check runs only with Java assertions enabled; without them a null provider is kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateSchoolActivity> create(
      Provider<CreateSchoolPresenter> mPresenterProvider) {
    return new CreateSchoolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateSchoolActivity instance) {
    // A null activity fails fast with NullPointerException and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
