/*
 * Builds ReportModel objects for Dagger. The constructor records a members injector and three
 * providers. Each get() then asks the providers for a repository manager, a Gson and an
 * Application, constructs a ReportModel from them, and injects members into it before returning.
 * The static create method wraps the same constructor.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportModel_Factory implements Factory<ReportModel> {

    /**
     * Runs field and method injection on each ReportModel once its constructor has returned.
     */
    private final MembersInjector<ReportModel> reportModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ReportModel_Factory(
            MembersInjector<ReportModel> reportModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These checks are skipped unless the JVM was started with assertions on. When they are
        // skipped, a null provider only fails when get() dereferences it.
        assert reportModelMembersInjector != null;
        this.reportModelMembersInjector = reportModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ReportModel get() {
        // A new ReportModel comes back on every call, because this class holds no instance between
        // calls. The providers are consulted in the same order as the model's constructor
        // parameters.
        return MembersInjectors.injectMembers(
                reportModelMembersInjector,
                new ReportModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * A thin static wrapper over the constructor that returns the factory as the Factory
     * interface.
     */
    public static Factory<ReportModel> create(
            MembersInjector<ReportModel> reportModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ReportModel_Factory(
                reportModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
