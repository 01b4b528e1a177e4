/*
 * Supplies a UserInfoContract.Model by taking a UserInfoModel from modelProvider and passing it to
 * UserInfoModule.provideUserInfoModel, then refusing a null result. The module and provider are
 * set once, and each get() repeats both calls.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.UserInfoContract;
import com.welnonia.mvp.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideUserInfoModelFactory implements Factory<UserInfoContract.Model> {
  private final UserInfoModule module;

  private final Provider<UserInfoModel> modelProvider;

  public UserInfoModule_ProvideUserInfoModelFactory(
      UserInfoModule module, Provider<UserInfoModel> modelProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored and
    // fails in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoContract.Model get() {
    // The provider runs first, so errors building the UserInfoModel come out here; a null result
    // from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.Model> create(
      UserInfoModule module, Provider<UserInfoModel> modelProvider) {
    return new UserInfoModule_ProvideUserInfoModelFactory(module, modelProvider);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static UserInfoContract.Model proxyProvideUserInfoModel(
      UserInfoModule instance, UserInfoModel model) {
    // The caller supplies the model directly, and the result is not checked for null.
    return instance.provideUserInfoModel(model);
  }
}
