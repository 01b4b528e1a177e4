/*
 * Binds the ResetPwd contract. The view given at construction is returned as
 * ResetPwdContract.View, and the graph's ResetPwdModel is exposed as ResetPwdContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ResetPwdContract;
import com.welnonia.mvp.model.ResetPwdModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ResetPwdModule {
	private ResetPwdContract.View view;

	/**
	 * 构建ResetPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public ResetPwdModule(ResetPwdContract.View view) {
		// Accepted as is, including null.
		this.view = view;
	}

	@ActivityScope
	@Provides
	ResetPwdContract.View provideResetPwdView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	ResetPwdContract.Model provideResetPwdModel(ResetPwdModel model) {
		// Returns the concrete model typed as the contract interface.
		return model;
	}
}
