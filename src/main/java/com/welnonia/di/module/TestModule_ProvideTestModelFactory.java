/*
 * Supplies a TestContract.Model by taking a TestModel from modelProvider and passing it to
 * TestModule.provideTestModel, then refusing a null result. The module and provider are set once,
 * and each get() repeats both calls.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TestContract;
import com.welnonia.mvp.model.TestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestModule_ProvideTestModelFactory implements Factory<TestContract.Model> {
  private final TestModule module;

  private final Provider<TestModel> modelProvider;

  public TestModule_ProvideTestModelFactory(
      TestModule module, Provider<TestModel> modelProvider) {
    // With assertions disabled, a null argument is stored and first fails inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TestContract.Model get() {
    // The provider call comes first, so a failure while building the TestModel surfaces before the
    // module is reached; a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTestModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestContract.Model> create(
      TestModule module, Provider<TestModel> modelProvider) {
    return new TestModule_ProvideTestModelFactory(module, modelProvider);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static TestContract.Model proxyProvideTestModel(
      TestModule instance, TestModel model) {
    // The caller supplies the model instead of the provider, and null is not checked.
    return instance.provideTestModel(model);
  }
}
