/*
 * Builds SchoolCircleModel objects for Dagger. Four collaborators are stored at construction: a
 * members injector and providers for the repository manager, Gson and Application. Each get()
 * reads all three providers, calls the model's injecting constructor, and runs the members
 * injector on the new object. The static create method simply constructs this factory with the
 * same arguments.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SchoolCircleModel_Factory implements Factory<SchoolCircleModel> {

    /**
     * Applies any field or method injection to each new SchoolCircleModel.
     */
    private final MembersInjector<SchoolCircleModel> schoolCircleModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SchoolCircleModel_Factory(
            MembersInjector<SchoolCircleModel> schoolCircleModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These asserts are active only when assertions are enabled. Otherwise a null provider is
        // stored silently and fails with a NullPointerException inside get().
        assert schoolCircleModelMembersInjector != null;
        this.schoolCircleModelMembersInjector = schoolCircleModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SchoolCircleModel get() {
        // A new SchoolCircleModel is built on each call, because the factory keeps nothing between
        // calls. The providers are read in repository manager, Gson, Application order.
        return MembersInjectors.injectMembers(
                schoolCircleModelMembersInjector,
                new SchoolCircleModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Same parameters, in the same order, as the constructor. The new factory is returned through
     * the Factory interface.
     */
    public static Factory<SchoolCircleModel> create(
            MembersInjector<SchoolCircleModel> schoolCircleModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SchoolCircleModel_Factory(
                schoolCircleModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
