/*
 * Shows AlumniListBean search results through DefaultAdapter. Every row, whatever its view type,
 * inflates item_tablist_content and is bound by a new SearchHolder.
 */
package com.welnonia.mvp.ui.recyleradapter;

import android.view.View;

import com.welnonia.R;
import com.welnonia.mvp.model.entity.AlumniListBean;
import com.welnonia.mvp.ui.holder.SearchHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Search results shown through SearchHolder, on the same item_tablist_content row as the contact
 * list.
 */
public class SearchAdapter extends DefaultAdapter<AlumniListBean> {
    /**
     * The list goes to DefaultAdapter as the rows to show.
     */
    public SearchAdapter(List<AlumniListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<AlumniListBean> getHolder(View v, int viewType) {
        return new SearchHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_tablist_content;
    }
}
