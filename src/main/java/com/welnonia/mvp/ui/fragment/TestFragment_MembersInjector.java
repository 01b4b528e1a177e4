/*
 * Dagger members injector for TestFragment. It keeps a presenter provider and, on injectMembers,
 * delegates to the base fragment injector to fill mPresenter from it. A null fragment raises a
 * NullPointerException. The assert on a null provider acts only when assertions are enabled, and
 * create is a plain factory around the constructor.
 */
package com.welnonia.mvp.ui.fragment;

import com.welnonia.mvp.presenter.TestPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
    private final Provider<TestPresenter> mPresenterProvider;

    public TestFragment_MembersInjector(Provider<TestPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TestFragment> create(Provider<TestPresenter> mPresenterProvider) {
        return new TestFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TestFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter field lives in the base fragment, so its injector sets it from this
            // provider.
            BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
