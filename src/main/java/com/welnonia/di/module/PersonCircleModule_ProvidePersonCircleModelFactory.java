/*
 * Hands out PersonCircleContract.Model by pulling a PersonCircleModel from modelProvider and
 * routing it through providePersonCircleModel. A null result is rejected with
 * NullPointerException. No instance is cached here, so repeated get() calls return whatever the
 * provider yields each time.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.PersonCircleContract;
import com.welnonia.mvp.model.PersonCircleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonCircleModule_ProvidePersonCircleModelFactory implements Factory<PersonCircleContract.Model> {
  private final PersonCircleModule module;

  private final Provider<PersonCircleModel> modelProvider;

  public PersonCircleModule_ProvidePersonCircleModelFactory(
      PersonCircleModule module, Provider<PersonCircleModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Checked only when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonCircleContract.Model get() {
    // The message describes the rule being enforced: a provide method not marked nullable must not
    // return null.
    return Preconditions.checkNotNull(
        module.providePersonCircleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonCircleContract.Model> create(
      PersonCircleModule module, Provider<PersonCircleModel> modelProvider) {
    return new PersonCircleModule_ProvidePersonCircleModelFactory(module, modelProvider);
  }

  /** Proxies {@link PersonCircleModule#providePersonCircleModel(PersonCircleModel)}. */
  public static PersonCircleContract.Model proxyProvidePersonCircleModel(
      PersonCircleModule instance, PersonCircleModel model) {
    // No null check here, unlike get().
    return instance.providePersonCircleModel(model);
  }
}
