/*
 * Wires the ProfessionClass presenter. The view passed in at construction backs
 * ProfessionClassContract.View, and ProfessionClassModel is returned as
 * ProfessionClassContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ProfessionClassContract;
import com.welnonia.mvp.model.ProfessionClassModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ProfessionClassModule {
	private ProfessionClassContract.View view;

	/**
	 * 构建ProfessionClassModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public ProfessionClassModule(ProfessionClassContract.View view) {
		// There is no null check; a null view is accepted here and rejected later by the view
		// factory.
		this.view = view;
	}

	@ActivityScope
	@Provides
	ProfessionClassContract.View provideProfessionClassView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	ProfessionClassContract.Model provideProfessionClassModel(ProfessionClassModel model) {
		// Narrows the concrete type to the contract interface without copying or wrapping it.
		return model;
	}
}
