/*
 * Supplies a TabListContract.Model by taking a TabListModel from modelProvider and passing it
 * through TabListModule.provideTabListModel, which returns the same object. Both references are
 * set once at construction, and each get() calls the provider again.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabListContract;
import com.welnonia.mvp.model.TabListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabListModule_ProvideTabListModelFactory implements Factory<TabListContract.Model> {
  private final TabListModule module;

  private final Provider<TabListModel> modelProvider;

  public TabListModule_ProvideTabListModelFactory(
      TabListModule module, Provider<TabListModel> modelProvider) {
    // These asserts only run with assertions enabled; otherwise a null surfaces in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TabListContract.Model get() {
    // Order matters for errors: the provider is called first, so its failures appear here, and a
    // null model passes through the module and is refused with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTabListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabListContract.Model> create(
      TabListModule module, Provider<TabListModel> modelProvider) {
    return new TabListModule_ProvideTabListModelFactory(module, modelProvider);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static TabListContract.Model proxyProvideTabListModel(
      TabListModule instance, TabListModel model) {
    return instance.provideTabListModel(model);
  }
}
