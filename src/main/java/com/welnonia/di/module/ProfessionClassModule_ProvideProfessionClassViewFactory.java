/*
 * Returns the ProfessionClassContract.View stored in a ProfessionClassModule on each get(). It
 * throws NullPointerException instead of passing on null.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ProfessionClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfessionClassModule_ProvideProfessionClassViewFactory implements Factory<ProfessionClassContract.View> {
  private final ProfessionClassModule module;

  public ProfessionClassModule_ProvideProfessionClassViewFactory(ProfessionClassModule module) {
    assert module != null;
    // Final, so this factory stays tied to this one module and its view.
    this.module = module;
  }

  @Override
  public ProfessionClassContract.View get() {
    // The module returns its field, so repeated calls give the same view object.
    return Preconditions.checkNotNull(
        module.provideProfessionClassView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfessionClassContract.View> create(ProfessionClassModule module) {
    return new ProfessionClassModule_ProvideProfessionClassViewFactory(module);
  }

  /** Proxies {@link ProfessionClassModule#provideProfessionClassView()}. */
  public static ProfessionClassContract.View proxyProvideProfessionClassView(
      ProfessionClassModule instance) {
    // Returns null unchecked if the module holds no view.
    return instance.provideProfessionClassView();
  }
}
