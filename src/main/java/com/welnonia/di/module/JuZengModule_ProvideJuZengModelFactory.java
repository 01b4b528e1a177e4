/*
 * On every get(), pulls a JuZengModel from modelProvider, sends it through the module's provide
 * method and returns it as JuZengContract.Model, throwing a NullPointerException if it is null.
 * The static proxy does the module call alone on arguments passed in.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.JuZengContract;
import com.welnonia.mvp.model.JuZengModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JuZengModule_ProvideJuZengModelFactory implements Factory<JuZengContract.Model> {
  private final JuZengModule module;
  private final Provider<JuZengModel> modelProvider;

  /**
   * The asserts check nothing unless assertions are enabled, so null inputs normally fail later in
   * get().
   */
  public JuZengModule_ProvideJuZengModelFactory(JuZengModule module, Provider<JuZengModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public JuZengContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideJuZengModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JuZengContract.Model> create(JuZengModule module, Provider<JuZengModel> modelProvider) {
    return new JuZengModule_ProvideJuZengModelFactory(module, modelProvider);
  }

  public static JuZengContract.Model proxyProvideJuZengModel(JuZengModule instance, JuZengModel model) {
    return instance.provideJuZengModel(model);
  }
}
