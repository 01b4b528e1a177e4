/*
 * Lists the cities that match a query, and shows an empty-state text when none do. bindDatas and
 * bindQueryText store the city pool and the trimmed query, then both call filter, which rebuilds
 * mResults. Either bind call may come before onCreateView; filter then skips the adapter update,
 * and the filter call at the end of onCreateView applies what was bound. Clicking a result passes
 * the city's name to the host SelectorAddressActivity.
 */
package com.ralrifen;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mcxtzhang.indexlib.utils.CommonAdapter;
import com.mcxtzhang.indexlib.utils.OnItemClickListener;
import com.mcxtzhang.indexlib.utils.ViewHolder;
import com.ralrifen.bean.CityBean;
import com.welnonia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市页上的搜索结果：城市名包含查询文字，或拼音首字母以查询文字开头（如 "bj" 找到北京）的城市。
 * 点一个结果即选中该城市。
 */
public class SearchFragment extends Fragment {

    /**
     * Holds a copy of the cities given to bindDatas.
     */
    private final List<CityBean> mAllCities = new ArrayList<>();
    /**
     * The adapter's own list: filter clears and refills it in place and never replaces it.
     */
    private final List<CityBean> mResults = new ArrayList<>();
    private String mQuery = "";
    private CommonAdapter<CityBean> mAdapter;
    private TextView mEmptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mod2_fragment_search_city, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.search_city_list);
        mEmptyView = (TextView) view.findViewById(R.id.search_city_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets mResults itself, so the refills in filter show up after
        // notifyDataSetChanged.
        mAdapter = new CommonAdapter<CityBean>(getActivity(), R.layout.item_city, mResults) {
            @Override
            public void convert(ViewHolder holder, CityBean cityBean) {
                holder.setText(R.id.tvCity, cityBean.getName());
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener<CityBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, CityBean entity, int pos) {
                // Any other host activity ignores the click.
                if (getActivity() instanceof SelectorAddressActivity) {
                    ((SelectorAddressActivity) getActivity()).finishAddressActivity(entity.getName());
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, CityBean entity, int pos) {
                // Returning false leaves the long press unhandled.
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);
        filter();
        return view;
    }

    /**
     * 可供搜索的城市。
     */
    public void bindDatas(List<CityBean> cities) {
        mAllCities.clear();
        if (cities != null) {
            mAllCities.addAll(cities);
        }
        filter();
    }

    /**
     * 按查询文字重新筛选。
     */
    public void bindQueryText(String query) {
        // Null counts as an empty query, which matches nothing.
        mQuery = query == null ? "" : query.trim();
        filter();
    }

    private void filter() {
        mResults.clear();
        // An empty query yields no results rather than every city.
        if (mQuery.length() > 0) {
            String lower = mQuery.toLowerCase();
            for (CityBean city : mAllCities) {
                String name = city.getName();
                String pinyin = city.getBaseIndexPinyin();
                // The name match is case-sensitive on the trimmed query; the pinyin match is a
                // case-insensitive prefix. Example: "BJ" becomes "bj" and matches any pinyin whose
                // lowercase form starts with "bj".
                if ((name != null && name.contains(mQuery)) || (pinyin != null && pinyin.toLowerCase().startsWith(lower))) {
                    mResults.add(city);
                }
            }
        }
        // mAdapter stays null until onCreateView, which also sets mEmptyView, so neither is used
        // before the view exists.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            mEmptyView.setVisibility(mResults.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
