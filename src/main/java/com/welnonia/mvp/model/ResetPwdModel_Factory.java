/*
 * Produces ResetPwdModel objects for Dagger. It holds a members injector plus providers for the
 * repository manager, Gson and Application. Each get() reads the three providers, builds a new
 * model with them, and hands it to the members injector before returning. create is the static
 * entry point and returns an equivalent factory.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPwdModel_Factory implements Factory<ResetPwdModel> {

    /**
     * Used on every new ResetPwdModel to inject anything beyond the constructor parameters.
     */
    private final MembersInjector<ResetPwdModel> resetPwdModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ResetPwdModel_Factory(
            MembersInjector<ResetPwdModel> resetPwdModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These checks only apply when assertions are enabled. Otherwise a null provider is
        // accepted here and throws a NullPointerException on the first get().
        assert resetPwdModelMembersInjector != null;
        this.resetPwdModelMembersInjector = resetPwdModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ResetPwdModel get() {
        // No instance is kept, so two calls give two separate models. The providers are read in
        // constructor-parameter order.
        return MembersInjectors.injectMembers(
                resetPwdModelMembersInjector,
                new ResetPwdModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Mirrors the constructor's parameter list exactly and returns the result typed as the Factory
     * interface.
     */
    public static Factory<ResetPwdModel> create(
            MembersInjector<ResetPwdModel> resetPwdModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ResetPwdModel_Factory(
                resetPwdModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
