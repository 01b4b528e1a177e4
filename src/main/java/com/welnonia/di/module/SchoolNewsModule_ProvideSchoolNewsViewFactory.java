/*
 * Supplies SchoolNewsContract.View from the view held by SchoolNewsModule, so a module constructed
 * with a null view fails on get().
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.SchoolNewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolNewsModule_ProvideSchoolNewsViewFactory
    implements Factory<SchoolNewsContract.View> {
  private final SchoolNewsModule module;

  public SchoolNewsModule_ProvideSchoolNewsViewFactory(SchoolNewsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SchoolNewsContract.View get() {
    // checkNotNull throws NullPointerException with this message when provideSchoolNewsView
    // returns null.
    return Preconditions.checkNotNull(
        module.provideSchoolNewsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolNewsContract.View> create(SchoolNewsModule module) {
    return new SchoolNewsModule_ProvideSchoolNewsViewFactory(module);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static SchoolNewsContract.View proxyProvideSchoolNewsView(SchoolNewsModule instance) {
    return instance.provideSchoolNewsView();
  }
}
