/*
 * Supplies a ZanListContract.Model by taking a ZanListModel from modelProvider and passing it
 * through ZanListModule.provideZanListModel, which returns the same object. Both references are
 * set once, and each get() asks the provider again.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ZanListContract;
import com.welnonia.mvp.model.ZanListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZanListModule_ProvideZanListModelFactory implements Factory<ZanListContract.Model> {
  private final ZanListModule module;

  private final Provider<ZanListModel> modelProvider;

  public ZanListModule_ProvideZanListModelFactory(
      ZanListModule module, Provider<ZanListModel> modelProvider) {
    // When assertions are off, a null argument is stored and only fails inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZanListContract.Model get() {
    // The provider is called first, so its errors appear here; a null model passes through the
    // module unchanged and is refused with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideZanListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZanListContract.Model> create(
      ZanListModule module, Provider<ZanListModel> modelProvider) {
    return new ZanListModule_ProvideZanListModelFactory(module, modelProvider);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static ZanListContract.Model proxyProvideZanListModel(
      ZanListModule instance, ZanListModel model) {
    return instance.provideZanListModel(model);
  }
}
