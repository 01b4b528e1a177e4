package com.welnonia.mvp.ui.fragment;

import com.welnonia.mvp.presenter.TabMessagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into a TabMessageFragment; it works the same way as the TabListFragment
 * injector.
 */
public final class TabMessageFragment_MembersInjector
    implements MembersInjector<TabMessageFragment> {
  private final Provider<TabMessagePresenter> mPresenterProvider;

  public TabMessageFragment_MembersInjector(Provider<TabMessagePresenter> mPresenterProvider) {
    // The provider must not be null; this check only runs when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabMessageFragment> create(
      Provider<TabMessagePresenter> mPresenterProvider) {
    return new TabMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabMessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field declared in the base fragment is set; this fragment declares no
    // injected fields of its own.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
