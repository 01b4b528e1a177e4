/*
 * Returns the UserInfoContract.View produced by the stored UserInfoModule on each get(), with a
 * null check and no caching.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideUserInfoViewFactory implements Factory<UserInfoContract.View> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideUserInfoViewFactory(UserInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    // Whatever provideUserInfoView returns is passed on, except that null raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.View> create(UserInfoModule module) {
    return new UserInfoModule_ProvideUserInfoViewFactory(module);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static UserInfoContract.View proxyProvideUserInfoView(UserInfoModule instance) {
    // Unchecked, so a null from the module reaches the caller.
    return instance.provideUserInfoView();
  }
}
