/*
 * Serves the view stored in a CreatGroupNameModule, re-reading it on each get() and rejecting null
 * with a NullPointerException.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.CreatGroupNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatGroupNameModule_ProvideCreatGroupNameViewFactory implements Factory<CreatGroupNameContract.View> {
  private final CreatGroupNameModule module;

  public CreatGroupNameModule_ProvideCreatGroupNameViewFactory(CreatGroupNameModule module) {
    // Runs only with assertions enabled; a null module would otherwise fail on first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CreatGroupNameContract.View get() {
    // new CreatGroupNameModule(null) ends here as a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCreatGroupNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatGroupNameContract.View> create(CreatGroupNameModule module) {
    return new CreatGroupNameModule_ProvideCreatGroupNameViewFactory(module);
  }

  /** Proxies {@link CreatGroupNameModule#provideCreatGroupNameView()}. */
  public static CreatGroupNameContract.View proxyProvideCreatGroupNameView(
      CreatGroupNameModule instance) {
    // No null check on this path.
    return instance.provideCreatGroupNameView();
  }
}
