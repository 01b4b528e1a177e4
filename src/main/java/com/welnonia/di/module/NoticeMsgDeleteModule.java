/*
 * Binds the NoticeMsgDelete contract. The view passed to the constructor is returned as the
 * contract's View, and the graph-supplied NoticeMsgDeleteModel is returned as its Model.
 */
package com.welnonia.di.module;

import com.welnonia.mvp.contract.NoticeMsgDeleteContract;
import com.welnonia.mvp.model.NoticeMsgDeleteModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class NoticeMsgDeleteModule {
	private NoticeMsgDeleteContract.View view;

	/**
	 * 构建NoticeMsgDeleteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public NoticeMsgDeleteModule(NoticeMsgDeleteContract.View view) {
		// Stored without a check, so a null view only surfaces when the view factory's null check
		// runs.
		this.view = view;
	}

	@ActivityScope
	@Provides
	NoticeMsgDeleteContract.View provideNoticeMsgDeleteView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	NoticeMsgDeleteContract.Model provideNoticeMsgDeleteModel(NoticeMsgDeleteModel model) {
		return model;
	}
}
