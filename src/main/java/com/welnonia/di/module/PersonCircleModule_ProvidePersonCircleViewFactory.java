/*
 * Returns the PersonCircleContract.View stored in a PersonCircleModule on every get(). Because the
 * module returns its field, repeated calls give the same view object, and a null view becomes a
 * NullPointerException.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.PersonCircleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonCircleModule_ProvidePersonCircleViewFactory implements Factory<PersonCircleContract.View> {
  private final PersonCircleModule module;

  public PersonCircleModule_ProvidePersonCircleViewFactory(PersonCircleModule module) {
    // Null passes here when assertions are disabled and fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonCircleContract.View get() {
    return Preconditions.checkNotNull(
        module.providePersonCircleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonCircleContract.View> create(PersonCircleModule module) {
    // Static shorthand for the constructor.
    return new PersonCircleModule_ProvidePersonCircleViewFactory(module);
  }

  /** Proxies {@link PersonCircleModule#providePersonCircleView()}. */
  public static PersonCircleContract.View proxyProvidePersonCircleView(PersonCircleModule instance) {
    return instance.providePersonCircleView();
  }
}
