/*
 * Supplies the MsgNotification view to the dependency graph. Each get() asks a
 * MsgNotificationModule for its view and throws NullPointerException instead of returning null.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.MsgNotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgNotificationModule_ProvideMsgNotificationViewFactory implements Factory<MsgNotificationContract.View> {
  private final MsgNotificationModule module;

  public MsgNotificationModule_ProvideMsgNotificationViewFactory(MsgNotificationModule module) {
    // The assert only runs when the JVM has assertions enabled. Otherwise a null module is stored
    // and fails later, inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MsgNotificationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMsgNotificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MsgNotificationContract.View> create(MsgNotificationModule module) {
    return new MsgNotificationModule_ProvideMsgNotificationViewFactory(module);
  }

  /** Proxies {@link MsgNotificationModule#provideMsgNotificationView()}. */
  public static MsgNotificationContract.View proxyProvideMsgNotificationView(MsgNotificationModule instance) {
    // Unlike get(), this path returns null unchecked if the module has no view.
    return instance.provideMsgNotificationView();
  }
}
