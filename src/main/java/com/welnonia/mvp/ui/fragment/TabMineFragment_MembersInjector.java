/*
 * Dagger members injector that gives a TabMineFragment its presenter. It stores a presenter
 * provider and, in injectMembers, hands the instance to the base fragment injector, which sets
 * mPresenter from that provider. A null instance gets a NullPointerException. A null provider is
 * caught by the assert only when assertions are enabled.
 */
package com.welnonia.mvp.ui.fragment;

import com.welnonia.mvp.presenter.TabMinePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMineFragment_MembersInjector implements MembersInjector<TabMineFragment> {
    private final Provider<TabMinePresenter> mPresenterProvider;

    public TabMineFragment_MembersInjector(Provider<TabMinePresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TabMineFragment> create(Provider<TabMinePresenter> mPresenterProvider) {
        return new TabMineFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TabMineFragment instance) {
        // Rejects null before delegating, so the base injector never sees a null fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
