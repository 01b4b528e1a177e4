/*
 * Supplies SchoolListContract.View by returning the view stored in SchoolListModule; a module
 * built with a null view fails here.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.SchoolListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolListModule_ProvideSchoolListViewFactory
    implements Factory<SchoolListContract.View> {
  private final SchoolListModule module;

  public SchoolListModule_ProvideSchoolListViewFactory(SchoolListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SchoolListContract.View get() {
    // Turns a null from the module into a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideSchoolListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolListContract.View> create(SchoolListModule module) {
    return new SchoolListModule_ProvideSchoolListViewFactory(module);
  }

  /**
   * No null check here, unlike get().
   */
  public static SchoolListContract.View proxyProvideSchoolListView(SchoolListModule instance) {
    return instance.provideSchoolListView();
  }
}
