/*
 * Injects the presenter into a ReportActivity. The injector keeps a presenter provider, and
 * injectMembers hands the activity and that provider to the base activity injector, which sets the
 * presenter field; create is a static factory with the same effect as the constructor.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.ReportPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
    private final Provider<ReportPresenter> mPresenterProvider;

    public ReportActivity_MembersInjector(Provider<ReportPresenter> mPresenterProvider) {
        // This check only runs with assertions enabled; otherwise a null provider is accepted and
        // stored.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReportActivity> create(Provider<ReportPresenter> mPresenterProvider) {
        return new ReportActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReportActivity instance) {
        // A null activity is rejected at once with a NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
