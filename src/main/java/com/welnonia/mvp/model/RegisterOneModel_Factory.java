/*
 * Creates RegisterOneModel objects for Dagger from four providers held in final fields. On each
 * get() it reads a repository manager, a Gson and an Application, calls the model's injecting
 * constructor with them, and passes the result through the members injector. The static create
 * method only forwards its arguments to the constructor, so both ways of obtaining the factory
 * behave the same.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterOneModel_Factory implements Factory<RegisterOneModel> {

    /**
     * Applied to every model after construction, so any field injection happens after the
     * constructor has set the base fields.
     */
    private final MembersInjector<RegisterOneModel> registerOneModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public RegisterOneModel_Factory(
            MembersInjector<RegisterOneModel> registerOneModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Null checks that run only with assertions enabled. Without them a null provider surfaces
        // later, as a NullPointerException inside get().
        assert registerOneModelMembersInjector != null;
        this.registerOneModelMembersInjector = registerOneModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RegisterOneModel get() {
        // Every call returns a new RegisterOneModel, because the factory itself caches nothing.
        // The providers are read once per call, in repository manager, Gson, Application order.
        return MembersInjectors.injectMembers(
                registerOneModelMembersInjector,
                new RegisterOneModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Same argument order as the constructor, so swapping two providers of different types is
     * caught at compile time.
     */
    public static Factory<RegisterOneModel> create(
            MembersInjector<RegisterOneModel> registerOneModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new RegisterOneModel_Factory(
                registerOneModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
