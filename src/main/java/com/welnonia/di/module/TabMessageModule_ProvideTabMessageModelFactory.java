/*
 * Supplies a TabMessageContract.Model by taking a TabMessageModel from modelProvider and passing
 * it through TabMessageModule.provideTabMessageModel, which returns that object unchanged. The
 * module and provider are set once, and each get() asks the provider again before the null check.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TabMessageContract;
import com.welnonia.mvp.model.TabMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabMessageModule_ProvideTabMessageModelFactory implements Factory<TabMessageContract.Model> {
  private final TabMessageModule module;

  private final Provider<TabMessageModel> modelProvider;

  public TabMessageModule_ProvideTabMessageModelFactory(
      TabMessageModule module, Provider<TabMessageModel> modelProvider) {
    // When assertions are off, a null argument is stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TabMessageContract.Model get() {
    // The provider runs first, so errors building the TabMessageModel show up here; a null model
    // comes back from the module unchanged and is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideTabMessageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabMessageContract.Model> create(
      TabMessageModule module, Provider<TabMessageModel> modelProvider) {
    return new TabMessageModule_ProvideTabMessageModelFactory(module, modelProvider);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static TabMessageContract.Model proxyProvideTabMessageModel(
      TabMessageModule instance, TabMessageModel model) {
    return instance.provideTabMessageModel(model);
  }
}
