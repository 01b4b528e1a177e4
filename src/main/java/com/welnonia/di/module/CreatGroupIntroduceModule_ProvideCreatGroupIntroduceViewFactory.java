/*
 * Supplies the view held by a CreatGroupIntroduceModule: each get() calls
 * provideCreatGroupIntroduceView and throws if it returns null, so the only state is the module
 * reference set at construction.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreatGroupIntroduceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatGroupIntroduceModule_ProvideCreatGroupIntroduceViewFactory implements Factory<CreatGroupIntroduceContract.View> {
  private final CreatGroupIntroduceModule module;

  public CreatGroupIntroduceModule_ProvideCreatGroupIntroduceViewFactory(
      CreatGroupIntroduceModule module) {
    // Active only with assertions enabled; a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CreatGroupIntroduceContract.View get() {
    // A module constructed with a null view reaches this check and throws a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCreatGroupIntroduceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatGroupIntroduceContract.View> create(
      CreatGroupIntroduceModule module) {
    return new CreatGroupIntroduceModule_ProvideCreatGroupIntroduceViewFactory(module);
  }

  /**
   * Proxies {@link CreatGroupIntroduceModule#provideCreatGroupIntroduceView()}.
   */
  public static CreatGroupIntroduceContract.View proxyProvideCreatGroupIntroduceView(
      CreatGroupIntroduceModule instance) {
    // Returns whatever the module holds, null included, since this path has no check.
    return instance.provideCreatGroupIntroduceView();
  }
}
