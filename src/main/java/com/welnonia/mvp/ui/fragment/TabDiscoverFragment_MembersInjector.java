/*
 * Gives TabDiscoverFragment its presenter. A Dagger component builds this injector around a
 * presenter provider, and injectMembers passes the fragment and that provider to the base
 * fragment's injector helper.
 */
package com.welnonia.mvp.ui.fragment;

import com.welnonia.mvp.presenter.TabDiscoverPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TabDiscoverFragment_MembersInjector
    implements MembersInjector<TabDiscoverFragment> {
  private final Provider<TabDiscoverPresenter> mPresenterProvider;

  public TabDiscoverFragment_MembersInjector(Provider<TabDiscoverPresenter> mPresenterProvider) {
    // This assert runs only when assertions are enabled. Otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabDiscoverFragment> create(
      Provider<TabDiscoverPresenter> mPresenterProvider) {
    return new TabDiscoverFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabDiscoverFragment instance) {
    // A null fragment is rejected here with a NullPointerException and never reaches the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
