/*
 * Produces CreateSchoolContract.Model. get() asks modelProvider for a CreateSchoolModel, passes it
 * to CreateSchoolModule.provideCreateSchoolModel, and throws NullPointerException if the result is
 * null. The module and provider are captured once in the constructor, which create() calls. Since
 * this class holds no cached instance, each get() reaches the provider again.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreateSchoolContract;
import com.welnonia.mvp.model.CreateSchoolModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateSchoolModule_ProvideCreateSchoolModelFactory implements Factory<CreateSchoolContract.Model> {
  private final CreateSchoolModule module;
  private final Provider<CreateSchoolModel> modelProvider;

  public CreateSchoolModule_ProvideCreateSchoolModelFactory(CreateSchoolModule module,
      Provider<CreateSchoolModel> modelProvider) {
    // The asserts only run with assertions enabled; otherwise null collaborators fail later, in
    // get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateSchoolContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCreateSchoolModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateSchoolContract.Model> create(CreateSchoolModule module,
      Provider<CreateSchoolModel> modelProvider) {
    return new CreateSchoolModule_ProvideCreateSchoolModelFactory(module, modelProvider);
  }

  /** Proxies {@link CreateSchoolModule#provideCreateSchoolModel(CreateSchoolModel)}. */
  public static CreateSchoolContract.Model proxyProvideCreateSchoolModel(
      CreateSchoolModule instance, CreateSchoolModel model) {
    // Skips the provider and the null check; the caller passes the model in.
    return instance.provideCreateSchoolModel(model);
  }
}
