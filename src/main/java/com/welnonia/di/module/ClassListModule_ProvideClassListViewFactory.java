/*
 * Exposes the view stored in a ClassListModule as a Factory, re-reading it through
 * provideClassListView on each get() and rejecting null.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ClassListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassListModule_ProvideClassListViewFactory implements Factory<ClassListContract.View> {
  private final ClassListModule module;

  public ClassListModule_ProvideClassListViewFactory(ClassListModule module) {
    // Checked only when assertions are enabled; without them a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ClassListContract.View get() {
    // For example, a module built with new ClassListModule(null) ends here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideClassListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassListContract.View> create(ClassListModule module) {
    return new ClassListModule_ProvideClassListViewFactory(module);
  }

  /** Proxies {@link ClassListModule#provideClassListView()}. */
  public static ClassListContract.View proxyProvideClassListView(ClassListModule instance) {
    // Returns the stored view with no null check.
    return instance.provideClassListView();
  }
}
