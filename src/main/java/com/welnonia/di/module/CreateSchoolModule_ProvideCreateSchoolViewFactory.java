/*
 * Returns the view held by a CreateSchoolModule through a Factory, re-reading it on each get() and
 * rejecting null.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreateSchoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateSchoolModule_ProvideCreateSchoolViewFactory implements Factory<CreateSchoolContract.View> {
  private final CreateSchoolModule module;

  public CreateSchoolModule_ProvideCreateSchoolViewFactory(CreateSchoolModule module) {
    // Only checked with assertions enabled; a null module otherwise fails on first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateSchoolContract.View get() {
    // A module built as new CreateSchoolModule(null) reaches this check and throws with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideCreateSchoolView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateSchoolContract.View> create(CreateSchoolModule module) {
    return new CreateSchoolModule_ProvideCreateSchoolViewFactory(module);
  }

  /** Proxies {@link CreateSchoolModule#provideCreateSchoolView()}. */
  public static CreateSchoolContract.View proxyProvideCreateSchoolView(CreateSchoolModule instance) {
    // This path does not check for null.
    return instance.provideCreateSchoolView();
  }
}
