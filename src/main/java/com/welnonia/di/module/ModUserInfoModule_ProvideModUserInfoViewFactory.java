/*
 * Gives out the ModUserInfo View stored in a ModUserInfoModule on each get(), so every call yields
 * that one reference or, if it is null, a NullPointerException.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ModUserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModUserInfoModule_ProvideModUserInfoViewFactory implements Factory<ModUserInfoContract.View> {
  private final ModUserInfoModule module;

  public ModUserInfoModule_ProvideModUserInfoViewFactory(ModUserInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ModUserInfoContract.View get() {
    // The message states the enforced rule: provide methods lacking @Nullable may not return null,
    // as happens when the module was built with a null View.
    return Preconditions.checkNotNull(
        module.provideModUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModUserInfoContract.View> create(ModUserInfoModule module) {
    return new ModUserInfoModule_ProvideModUserInfoViewFactory(module);
  }

  public static ModUserInfoContract.View proxyProvideModUserInfoView(ModUserInfoModule instance) {
    return instance.provideModUserInfoView();
  }
}
