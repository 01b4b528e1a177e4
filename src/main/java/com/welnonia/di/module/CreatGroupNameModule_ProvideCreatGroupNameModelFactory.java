/*
 * Turns a CreatGroupNameModel provider into a CreatGroupNameContract.Model factory. get() fetches
 * the model, routes it through CreatGroupNameModule.provideCreatGroupNameModel, and throws
 * NullPointerException if that yields null. The module and provider are set once in the
 * constructor, which create() wraps. Scope caching is not done here; each get() goes back to the
 * provider.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreatGroupNameContract;
import com.welnonia.mvp.model.CreatGroupNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatGroupNameModule_ProvideCreatGroupNameModelFactory implements Factory<CreatGroupNameContract.Model> {
  private final CreatGroupNameModule module;
  private final Provider<CreatGroupNameModel> modelProvider;

  public CreatGroupNameModule_ProvideCreatGroupNameModelFactory(CreatGroupNameModule module,
      Provider<CreatGroupNameModel> modelProvider) {
    // Enforced only with assertions enabled; without them null collaborators fail at get()
    // instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreatGroupNameContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCreatGroupNameModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatGroupNameContract.Model> create(CreatGroupNameModule module,
      Provider<CreatGroupNameModel> modelProvider) {
    return new CreatGroupNameModule_ProvideCreatGroupNameModelFactory(module, modelProvider);
  }

  /** Proxies {@link CreatGroupNameModule#provideCreatGroupNameModel(CreatGroupNameModel)}. */
  public static CreatGroupNameContract.Model proxyProvideCreatGroupNameModel(
      CreatGroupNameModule instance, CreatGroupNameModel model) {
    // Skips both the provider and the null check, returning the module method's result directly.
    return instance.provideCreatGroupNameModel(model);
  }
}
