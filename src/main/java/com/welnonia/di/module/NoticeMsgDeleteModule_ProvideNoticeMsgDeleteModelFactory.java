/*
 * Produces NoticeMsgDeleteContract.Model instances. get() first pulls a NoticeMsgDeleteModel from
 * modelProvider, then passes it through the module's provide method, and throws
 * NullPointerException if the result is null. This class holds no model itself, so whether two
 * calls yield the same object depends on the provider.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.NoticeMsgDeleteContract;
import com.welnonia.mvp.model.NoticeMsgDeleteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeMsgDeleteModule_ProvideNoticeMsgDeleteModelFactory implements Factory<NoticeMsgDeleteContract.Model> {
  private final NoticeMsgDeleteModule module;

  private final Provider<NoticeMsgDeleteModel> modelProvider;

  public NoticeMsgDeleteModule_ProvideNoticeMsgDeleteModelFactory(
      NoticeMsgDeleteModule module, Provider<NoticeMsgDeleteModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Assertions are off unless the JVM enables them, so a null provider may pass here and only
    // fail on the first get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeMsgDeleteContract.Model get() {
    // The provider is queried before the module, so an exception from the provider ends the call
    // before the module runs.
    return Preconditions.checkNotNull(
        module.provideNoticeMsgDeleteModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeMsgDeleteContract.Model> create(
      NoticeMsgDeleteModule module, Provider<NoticeMsgDeleteModel> modelProvider) {
    return new NoticeMsgDeleteModule_ProvideNoticeMsgDeleteModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoticeMsgDeleteModule#provideNoticeMsgDeleteModel(NoticeMsgDeleteModel)}. */
  public static NoticeMsgDeleteContract.Model proxyProvideNoticeMsgDeleteModel(
      NoticeMsgDeleteModule instance, NoticeMsgDeleteModel model) {
    // Takes the model directly and skips the null check, so it returns whatever the module
    // returns.
    return instance.provideNoticeMsgDeleteModel(model);
  }
}
