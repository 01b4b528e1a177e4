/*
 * Injects the presenter into a SchoolListActivity. The injector keeps a presenter provider, and
 * injectMembers passes the activity together with that provider to the base activity injector,
 * which sets the presenter field. create is a static factory that does the same as calling the
 * constructor.
 */
package com.welnonia.mvp.ui.activity;

import com.welnonia.mvp.presenter.SchoolListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SchoolListActivity_MembersInjector implements MembersInjector<SchoolListActivity> {
    private final Provider<SchoolListPresenter> mPresenterProvider;

    public SchoolListActivity_MembersInjector(Provider<SchoolListPresenter> mPresenterProvider) {
        // The assert is checked only when assertions are enabled, so a null provider can otherwise
        // be stored.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SchoolListActivity> create(Provider<SchoolListPresenter> mPresenterProvider) {
        return new SchoolListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SchoolListActivity instance) {
        // A null activity stops here with a NullPointerException before any injection takes place.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
