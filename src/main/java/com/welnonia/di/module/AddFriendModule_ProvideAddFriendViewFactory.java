package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddFriendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory for AddFriendContract.View. get() returns the module's view and throws a
 * NullPointerException when it is null. The static proxy returns it unchecked.
 */
public final class AddFriendModule_ProvideAddFriendViewFactory
    implements Factory<AddFriendContract.View> {
  private final AddFriendModule module;

  public AddFriendModule_ProvideAddFriendViewFactory(AddFriendModule module) {
    // Active only with assertions enabled. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AddFriendContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAddFriendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFriendContract.View> create(AddFriendModule module) {
    return new AddFriendModule_ProvideAddFriendViewFactory(module);
  }

  public static AddFriendContract.View proxyProvideAddFriendView(AddFriendModule instance) {
    return instance.provideAddFriendView();
  }
}
