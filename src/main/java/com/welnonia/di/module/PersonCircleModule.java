/*
 * Feeds the PersonCircle presenter its collaborators. The constructor's view is returned unchanged
 * as PersonCircleContract.View, and the graph-supplied PersonCircleModel is exposed as
 * PersonCircleContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.PersonCircleContract;
import com.welnonia.mvp.model.PersonCircleModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PersonCircleModule {
	private PersonCircleContract.View view;

	/**
	 * 构建PersonCircleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public PersonCircleModule(PersonCircleContract.View view) {
		// One view per module instance; binding a different view means building a new module.
		this.view = view;
	}

	@ActivityScope
	@Provides
	PersonCircleContract.View providePersonCircleView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	PersonCircleContract.Model providePersonCircleModel(PersonCircleModel model) {
		return model;
	}
}
