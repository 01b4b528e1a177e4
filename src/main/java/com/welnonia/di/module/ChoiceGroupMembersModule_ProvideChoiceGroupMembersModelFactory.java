package com.welnonia.di.module;

import com.welnonia.mvp.contract.ChoiceGroupMembersContract;
import com.welnonia.mvp.model.ChoiceGroupMembersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for ChoiceGroupMembersContract.Model. Every get() takes a ChoiceGroupMembersModel
 * from the provider, routes it through the module's provides method and throws if the result is
 * null. The static create method builds an instance with the same two arguments as the
 * constructor. The static proxy calls the module directly with a model the caller supplies,
 * without the null check.
 */
public final class ChoiceGroupMembersModule_ProvideChoiceGroupMembersModelFactory
    implements Factory<ChoiceGroupMembersContract.Model> {
  private final ChoiceGroupMembersModule module;

  private final Provider<ChoiceGroupMembersModel> modelProvider;

  public ChoiceGroupMembersModule_ProvideChoiceGroupMembersModelFactory(
      ChoiceGroupMembersModule module, Provider<ChoiceGroupMembersModel> modelProvider) {
    // These asserts run only when the JVM enables assertions. Without them, a null module or
    // provider slips through and fails as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChoiceGroupMembersContract.Model get() {
    // If the provides method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideChoiceGroupMembersModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChoiceGroupMembersContract.Model> create(
      ChoiceGroupMembersModule module, Provider<ChoiceGroupMembersModel> modelProvider) {
    return new ChoiceGroupMembersModule_ProvideChoiceGroupMembersModelFactory(
        module, modelProvider);
  }

  public static ChoiceGroupMembersContract.Model proxyProvideChoiceGroupMembersModel(
      ChoiceGroupMembersModule instance, ChoiceGroupMembersModel model) {
    return instance.provideChoiceGroupMembersModel(model);
  }
}
