/*
 * Gives the RegisterOne presenter its collaborators. The view is the one passed to the
 * constructor, and the model is the graph's RegisterOneModel returned as
 * RegisterOneContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.RegisterOneContract;
import com.welnonia.mvp.model.RegisterOneModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RegisterOneModule {
	private RegisterOneContract.View view;

	/**
	 * 构建RegisterOneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public RegisterOneModule(RegisterOneContract.View view) {
		// Stored once, so every view request made through this module returns this same object.
		this.view = view;
	}

	@ActivityScope
	@Provides
	RegisterOneContract.View provideRegisterOneView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	RegisterOneContract.Model provideRegisterOneModel(RegisterOneModel model) {
		return model;
	}
}
