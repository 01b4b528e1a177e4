/*
 * Builds CreatGroupIntroduceContract.Model on demand. get() first pulls a CreatGroupIntroduceModel
 * from modelProvider, then lets CreatGroupIntroduceModule.provideCreatGroupIntroduceModel map it
 * to the contract type, and finally rejects a null result. Both collaborators are captured in the
 * constructor; create() is a static shortcut to it. The factory caches nothing, so repeated get()
 * calls reach the provider each time.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreatGroupIntroduceContract;
import com.welnonia.mvp.model.CreatGroupIntroduceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatGroupIntroduceModule_ProvideCreatGroupIntroduceModelFactory implements Factory<CreatGroupIntroduceContract.Model> {
  private final CreatGroupIntroduceModule module;
  private final Provider<CreatGroupIntroduceModel> modelProvider;

  public CreatGroupIntroduceModule_ProvideCreatGroupIntroduceModelFactory(
      CreatGroupIntroduceModule module, Provider<CreatGroupIntroduceModel> modelProvider) {
    // Both asserts run only with assertions enabled; otherwise nulls pass and break get() later.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreatGroupIntroduceContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCreatGroupIntroduceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatGroupIntroduceContract.Model> create(
      CreatGroupIntroduceModule module, Provider<CreatGroupIntroduceModel> modelProvider) {
    return new CreatGroupIntroduceModule_ProvideCreatGroupIntroduceModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CreatGroupIntroduceModule#provideCreatGroupIntroduceModel(CreatGroupIntroduceModel)}.
   */
  public static CreatGroupIntroduceContract.Model proxyProvideCreatGroupIntroduceModel(
      CreatGroupIntroduceModule instance, CreatGroupIntroduceModel model) {
    // Lets a caller that already holds a model skip the provider and the null check.
    return instance.provideCreatGroupIntroduceModel(model);
  }
}
