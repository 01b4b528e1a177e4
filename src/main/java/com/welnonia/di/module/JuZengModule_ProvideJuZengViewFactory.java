/*
 * Exposes the JuZeng View from a JuZengModule as a Factory, returning it on each get() and
 * throwing a NullPointerException when it is null.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.JuZengContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JuZengModule_ProvideJuZengViewFactory implements Factory<JuZengContract.View> {
  private final JuZengModule module;

  public JuZengModule_ProvideJuZengViewFactory(JuZengModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JuZengContract.View get() {
    return Preconditions.checkNotNull(
        module.provideJuZengView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JuZengContract.View> create(JuZengModule module) {
    return new JuZengModule_ProvideJuZengViewFactory(module);
  }

  /**
   * Skips the not-null check that get() performs and returns whatever the module holds.
   */
  public static JuZengContract.View proxyProvideJuZengView(JuZengModule instance) {
    return instance.provideJuZengView();
  }
}
