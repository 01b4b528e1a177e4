/*
 * Produces the ClassListContract.Model binding. get() asks modelProvider for a ClassListModel,
 * passes it through ClassListModule.provideClassListModel, and null-checks the result. The module
 * and provider are fixed at construction, and create() builds the same factory as the constructor.
 * No caching happens here, so @ActivityScope on the module method is not enforced by this class.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ClassListContract;
import com.welnonia.mvp.model.ClassListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassListModule_ProvideClassListModelFactory implements Factory<ClassListContract.Model> {
  private final ClassListModule module;
  private final Provider<ClassListModel> modelProvider;

  public ClassListModule_ProvideClassListModelFactory(ClassListModule module,
      Provider<ClassListModel> modelProvider) {
    // With assertions disabled, a null module or provider is kept and surfaces as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideClassListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassListContract.Model> create(ClassListModule module,
      Provider<ClassListModel> modelProvider) {
    return new ClassListModule_ProvideClassListModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClassListModule#provideClassListModel(ClassListModel)}. */
  public static ClassListContract.Model proxyProvideClassListModel(ClassListModule instance,
      ClassListModel model) {
    // Bypasses the provider and the null check; the caller supplies the model directly.
    return instance.provideClassListModel(model);
  }
}
