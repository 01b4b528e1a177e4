/*
 * Supplies SearchFriendContract.Model: get() asks modelProvider for a SearchFriendModel, passes it
 * to SearchFriendModule.provideSearchFriendModel and throws on null. Each get() repeats both
 * calls, as the factory keeps no instance.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.SearchFriendContract;
import com.welnonia.mvp.model.SearchFriendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFriendModule_ProvideSearchFriendModelFactory
    implements Factory<SearchFriendContract.Model> {
  private final SearchFriendModule module;
  private final Provider<SearchFriendModel> modelProvider;

  public SearchFriendModule_ProvideSearchFriendModelFactory(
      SearchFriendModule module, Provider<SearchFriendModel> modelProvider) {
    // Asserts run only with -ea; without it a null module or provider is stored and fails as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchFriendContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSearchFriendModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFriendContract.Model> create(
      SearchFriendModule module, Provider<SearchFriendModel> modelProvider) {
    return new SearchFriendModule_ProvideSearchFriendModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly and so skips the null check in get().
   */
  public static SearchFriendContract.Model proxyProvideSearchFriendModel(
      SearchFriendModule instance, SearchFriendModel model) {
    return instance.provideSearchFriendModel(model);
  }
}
