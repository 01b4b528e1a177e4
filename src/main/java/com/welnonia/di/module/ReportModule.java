/*
 * Binds the Report contract. The constructor's view is returned as ReportContract.View, and the
 * injected ReportModel is returned as ReportContract.Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.ReportContract;
import com.welnonia.mvp.model.ReportModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ReportModule {
	private ReportContract.View view;

	/**
	 * 构建ReportModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public ReportModule(ReportContract.View view) {
		// Not checked for null here; the view factory rejects null later.
		this.view = view;
	}

	@ActivityScope
	@Provides
	ReportContract.View provideReportView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	ReportContract.Model provideReportModel(ReportModel model) {
		return model;
	}
}
