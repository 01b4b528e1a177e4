/*
 * Supplies SchoolCircleContract.View by returning the view held in SchoolCircleModule, so a
 * SchoolCircleModule constructed with a null view fails here.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.SchoolCircleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolCircleModule_ProvideSchoolCircleViewFactory
    implements Factory<SchoolCircleContract.View> {
  private final SchoolCircleModule module;

  public SchoolCircleModule_ProvideSchoolCircleViewFactory(SchoolCircleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SchoolCircleContract.View get() {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideSchoolCircleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolCircleContract.View> create(SchoolCircleModule module) {
    return new SchoolCircleModule_ProvideSchoolCircleViewFactory(module);
  }

  /**
   * Returns the module's view without the null check done in get().
   */
  public static SchoolCircleContract.View proxyProvideSchoolCircleView(SchoolCircleModule instance) {
    return instance.provideSchoolCircleView();
  }
}
