/*
 * Supplies the QcodeDetail presenter with its collaborators. It returns the constructor's view as
 * QcodeDetailContract.View and the injected QcodeDetailModel as QcodeDetailContract.Model, both
 * under the activity scope annotation.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.QcodeDetailContract;
import com.welnonia.mvp.model.QcodeDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class QcodeDetailModule {
	private QcodeDetailContract.View view;

	/**
	 * 构建QcodeDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public QcodeDetailModule(QcodeDetailContract.View view) {
		// Accepted without checks; a null view is caught only by the view factory.
		this.view = view;
	}

	@ActivityScope
	@Provides
	QcodeDetailContract.View provideQcodeDetailView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	QcodeDetailContract.Model provideQcodeDetailModel(QcodeDetailModel model) {
		return model;
	}
}
