/*
 * Builds RegisterModel objects for Dagger. The constructor stores four providers once. Each get()
 * pulls a repository manager, a Gson and an Application from them, constructs a new model with
 * those values, and runs the members injector on it before returning it. create is a static
 * shortcut to the same constructor, for wiring code that prefers a factory method.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {

    /**
     * Fills any injectable fields and methods of the model after the constructor has run.
     */
    private final MembersInjector<RegisterModel> registerModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public RegisterModel_Factory(
            MembersInjector<RegisterModel> registerModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These asserts only fire when the JVM has assertions enabled. Otherwise a null provider
        // is stored without complaint and only fails with a NullPointerException on the first
        // get().
        assert registerModelMembersInjector != null;
        this.registerModelMembersInjector = registerModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RegisterModel get() {
        // Every call makes a new instance, because this factory keeps no reference to the models
        // it has built. The three providers are queried in constructor-parameter order: repository
        // manager, Gson, Application.
        return MembersInjectors.injectMembers(
                registerModelMembersInjector,
                new RegisterModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Takes the same four arguments in the same order as the constructor and returns the new
     * factory typed as the Factory interface.
     */
    public static Factory<RegisterModel> create(
            MembersInjector<RegisterModel> registerModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new RegisterModel_Factory(
                registerModelMembersInjector,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
