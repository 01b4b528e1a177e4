/*
 * Dagger Factory for ActivityDetailContract.Model. Each get() pulls an ActivityDetailModel from
 * the provider, passes it through the module's provides method and rejects a null result. The
 * static create method builds an instance. The proxy method calls the module directly and skips
 * the null check.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ActivityDetailContract;
import com.welnonia.mvp.model.ActivityDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDetailModule_ProvideActivityDetailModelFactory
    implements Factory<ActivityDetailContract.Model> {
  private final ActivityDetailModule module;

  private final Provider<ActivityDetailModel> modelProvider;

  public ActivityDetailModule_ProvideActivityDetailModelFactory(
      ActivityDetailModule module, Provider<ActivityDetailModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null module
    // shows up later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivityDetailContract.Model get() {
    // checkNotNull throws a NullPointerException with this message if the provides method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideActivityDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityDetailContract.Model> create(
      ActivityDetailModule module, Provider<ActivityDetailModel> modelProvider) {
    return new ActivityDetailModule_ProvideActivityDetailModelFactory(module, modelProvider);
  }

  public static ActivityDetailContract.Model proxyProvideActivityDetailModel(
      ActivityDetailModule instance, ActivityDetailModel model) {
    return instance.provideActivityDetailModel(model);
  }
}
