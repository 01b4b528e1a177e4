/*
 * Creates SchoolListModel objects for Dagger. A members injector and three providers are stored
 * when the factory is built. Each get() reads a repository manager, a Gson and an Application,
 * constructs a new model from them, and returns it after members injection. create is a static
 * wrapper around the constructor and returns an equivalent factory.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SchoolListModel_Factory implements Factory<SchoolListModel> {

    /**
     * Runs on each new SchoolListModel after its constructor, to fill any injectable members.
     */
    private final MembersInjector<SchoolListModel> schoolListModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SchoolListModel_Factory(
            MembersInjector<SchoolListModel> schoolListModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These null checks only run with assertions enabled. When disabled, a null provider is
        // stored and fails on dereference in get().
        assert schoolListModelMembersInjector != null;
        this.schoolListModelMembersInjector = schoolListModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SchoolListModel get() {
        // Every call yields a separate SchoolListModel, because the factory holds no reference to
        // earlier results. The providers are read in the same order as the constructor parameters.
        return MembersInjectors.injectMembers(
                schoolListModelMembersInjector,
                new SchoolListModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Forwards the four arguments unchanged to the constructor and returns the new factory typed
     * as the Factory interface.
     */
    public static Factory<SchoolListModel> create(
            MembersInjector<SchoolListModel> schoolListModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SchoolListModel_Factory(
                schoolListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
