/*
 * Builds ForgetPassWordModel for Dagger. It keeps providers for the repository manager, Gson and
 * Application plus a members injector. Each call to get() asks every provider for a value,
 * constructs a new model with those values and then runs the injector on it. The static create
 * method wires these four dependencies in.
 */
package com.welnonia.mvp.model.RespBean;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPassWordModel_Factory
        implements Factory<ForgetPassWordModel> {

    private final MembersInjector<ForgetPassWordModel> forgetPassWordModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ForgetPassWordModel_Factory(MembersInjector<ForgetPassWordModel> forgetPassWordModelMembersInjector,
                                       Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> gsonProvider,
                                       Provider<Application> applicationProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails only when get() uses it.
        assert forgetPassWordModelMembersInjector != null;
        this.forgetPassWordModelMembersInjector = forgetPassWordModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider !=null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ForgetPassWordModel get() {
        // Constructor injection comes first, then member injection on the finished object, and
        // MembersInjectors.injectMembers returns that same instance. A new model is built on every
        // call, so any scoping is left to whatever wraps this factory.
        return MembersInjectors.injectMembers(
                forgetPassWordModelMembersInjector,
                new ForgetPassWordModel(
                        repositoryManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    public static Factory<ForgetPassWordModel> create(MembersInjector<ForgetPassWordModel> forgetPassWordModelMembersInjector,
                                                      Provider<IRepositoryManager> repositoryManagerProvider,
                                                      Provider<Gson> gsonProvider,
                                                      Provider<Application> applicationProvider) {
        return new ForgetPassWordModel_Factory(forgetPassWordModelMembersInjector,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
