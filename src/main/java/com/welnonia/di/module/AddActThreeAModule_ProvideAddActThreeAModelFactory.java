package com.welnonia.di.module;

import com.welnonia.mvp.contract.AddActThreeAContract;
import com.welnonia.mvp.model.AddActThreeAModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for AddActThreeAContract.Model. Each get() asks the AddActThreeAModel provider
 * for an instance, hands it to the module's provides method and rejects a null return. create is a
 * static constructor shortcut. The proxy method calls the module directly and skips the null
 * check.
 */
public final class AddActThreeAModule_ProvideAddActThreeAModelFactory
    implements Factory<AddActThreeAContract.Model> {
  private final AddActThreeAModule module;

  private final Provider<AddActThreeAModel> modelProvider;

  public AddActThreeAModule_ProvideAddActThreeAModelFactory(
      AddActThreeAModule module, Provider<AddActThreeAModel> modelProvider) {
    // These asserts run only when the JVM enables assertions. Otherwise a null module or provider
    // fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddActThreeAContract.Model get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideAddActThreeAModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddActThreeAContract.Model> create(
      AddActThreeAModule module, Provider<AddActThreeAModel> modelProvider) {
    return new AddActThreeAModule_ProvideAddActThreeAModelFactory(module, modelProvider);
  }

  public static AddActThreeAContract.Model proxyProvideAddActThreeAModel(
      AddActThreeAModule instance, AddActThreeAModel model) {
    return instance.provideAddActThreeAModel(model);
  }
}
