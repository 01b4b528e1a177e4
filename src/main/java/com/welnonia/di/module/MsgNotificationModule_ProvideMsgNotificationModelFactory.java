/*
 * Creates MsgNotificationContract.Model instances on request: get() fetches a MsgNotificationModel
 * from modelProvider, passes it to the module's provide method and returns the result, throwing a
 * NullPointerException with a fixed message if it is null. create() builds the factory statically,
 * and the proxy calls the same module method directly without the null check.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.MsgNotificationContract;
import com.welnonia.mvp.model.MsgNotificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgNotificationModule_ProvideMsgNotificationModelFactory
    implements Factory<MsgNotificationContract.Model> {
  private final MsgNotificationModule module;
  private final Provider<MsgNotificationModel> modelProvider;

  public MsgNotificationModule_ProvideMsgNotificationModelFactory(
      MsgNotificationModule module, Provider<MsgNotificationModel> modelProvider) {
    // Checked only when assertions are enabled; with them off, as by default, a null module or
    // provider passes here and fails on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MsgNotificationContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMsgNotificationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MsgNotificationContract.Model> create(
      MsgNotificationModule module, Provider<MsgNotificationModel> modelProvider) {
    return new MsgNotificationModule_ProvideMsgNotificationModelFactory(module, modelProvider);
  }

  public static MsgNotificationContract.Model proxyProvideMsgNotificationModel(
      MsgNotificationModule instance, MsgNotificationModel model) {
    return instance.provideMsgNotificationModel(model);
  }
}
