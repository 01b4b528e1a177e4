/*
 * Wraps a ChoiceGroupMembersModule as a Dagger Factory for its view: each get() call asks the
 * module for ChoiceGroupMembersContract.View again and refuses a null result.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ChoiceGroupMembersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoiceGroupMembersModule_ProvideChoiceGroupMembersViewFactory implements Factory<ChoiceGroupMembersContract.View> {
  private final ChoiceGroupMembersModule module;

  public ChoiceGroupMembersModule_ProvideChoiceGroupMembersViewFactory(ChoiceGroupMembersModule module) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null module is stored
    // and fails later, when get() calls it.
    assert module != null;
    this.module = module;
  }

  @Override
  public ChoiceGroupMembersContract.View get() {
    // A null from the module becomes a NullPointerException carrying the message below, so no
    // injection target receives a null view.
    return Preconditions.checkNotNull(
        module.provideChoiceGroupMembersView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChoiceGroupMembersContract.View> create(ChoiceGroupMembersModule module) {
    return new ChoiceGroupMembersModule_ProvideChoiceGroupMembersViewFactory(module);
  }

  /** Proxies {@link ChoiceGroupMembersModule#provideChoiceGroupMembersView()}. */
  public static ChoiceGroupMembersContract.View proxyProvideChoiceGroupMembersView(ChoiceGroupMembersModule instance) {
    // This static path returns the module's value without the null check that get() applies.
    return instance.provideChoiceGroupMembersView();
  }
}
