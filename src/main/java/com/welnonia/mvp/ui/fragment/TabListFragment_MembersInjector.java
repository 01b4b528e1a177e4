package com.welnonia.mvp.ui.fragment;

import com.welnonia.mvp.presenter.TabListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into a TabListFragment through the shared base-fragment injector.
 */
public final class TabListFragment_MembersInjector implements MembersInjector<TabListFragment> {
  private final Provider<TabListPresenter> mPresenterProvider;

  public TabListFragment_MembersInjector(Provider<TabListPresenter> mPresenterProvider) {
    // The provider must not be null; this check only runs when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabListFragment> create(
      Provider<TabListPresenter> mPresenterProvider) {
    return new TabListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabListFragment instance) {
    // A null fragment fails at once with a clear message instead of failing later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
