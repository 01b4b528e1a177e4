/*
 * Returns the TestContract.View produced by the stored TestModule on each get(), after a null
 * check.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.TestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestModule_ProvideTestViewFactory implements Factory<TestContract.View> {
  private final TestModule module;

  public TestModule_ProvideTestViewFactory(TestModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TestContract.View get() {
    // Whatever provideTestView returns is passed on, except that null becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestContract.View> create(TestModule module) {
    return new TestModule_ProvideTestViewFactory(module);
  }

  /**
   * Calls the module's provide method directly, skipping the null check done in {@link #get()}.
   */
  public static TestContract.View proxyProvideTestView(TestModule instance) {
    // No provider and no check; a null from the module comes straight back.
    return instance.provideTestView();
  }
}
