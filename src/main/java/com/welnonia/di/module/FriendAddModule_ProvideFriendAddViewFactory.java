/*
 * Returns the View stored in a FriendAddModule on every get(), throwing a NullPointerException
 * with the given message when that View is null.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.FriendAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendAddModule_ProvideFriendAddViewFactory implements Factory<FriendAddContract.View> {
  private final FriendAddModule module;

  public FriendAddModule_ProvideFriendAddViewFactory(FriendAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FriendAddContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFriendAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendAddContract.View> create(FriendAddModule module) {
    return new FriendAddModule_ProvideFriendAddViewFactory(module);
  }

  /**
   * Goes straight to the module, so unlike get() it hands back a null View unchecked.
   */
  public static FriendAddContract.View proxyProvideFriendAddView(FriendAddModule instance) {
    return instance.provideFriendAddView();
  }
}
