/*
 * Injects a NoticeMsgDeleteActivity by passing its presenter provider to the BaseActivity
 * injector, which sets mPresenter. create wraps the constructor, and injectMembers throws
 * NullPointerException for a null instance before injecting anything.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.NoticeMsgDeletePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NoticeMsgDeleteActivity_MembersInjector implements MembersInjector<NoticeMsgDeleteActivity> {
  private final Provider<NoticeMsgDeletePresenter> mPresenterProvider;

  public NoticeMsgDeleteActivity_MembersInjector(Provider<NoticeMsgDeletePresenter> mPresenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeMsgDeleteActivity> create(Provider<NoticeMsgDeletePresenter> mPresenterProvider) {
    return new NoticeMsgDeleteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeMsgDeleteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
