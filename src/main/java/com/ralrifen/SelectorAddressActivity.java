/*
 * Lets the user pick a city and returns its name to the caller as the "address" extra with
 * RESULT_OK. onCreate binds the toolbar views and calls initview, which reads the incoming city
 * and runs init. init builds one list: four header rows (a district chooser for the current city,
 * then the located, recent and hot city groups) above the pinyin-sorted city rows, and ties the
 * index bar and sticky-title decoration to the same combined data. A location request posts the
 * found city to the handler, which fills the located-city header. Every pick goes through
 * finishAddressActivity, which also saves the recent-city list to preferences.
 */
package com.ralrifen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.welnonia.R;
import com.welnonia.app.YouyouApplication;
import com.welnonia.app.utils.FilesUtils;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.bumptech.glide.Glide;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.mcxtzhang.indexlib.utils.CommonAdapter;
import com.mcxtzhang.indexlib.utils.HeaderRecyclerAndFooterWrapperAdapter;
import com.mcxtzhang.indexlib.utils.OnItemClickListener;
import com.mcxtzhang.indexlib.utils.ViewHolder;
import com.ralrifen.adapter.MyAdapter;
import com.ralrifen.bean.City;
import com.ralrifen.bean.CityBean;
import com.ralrifen.bean.HeadBean;
import com.ralrifen.bean.Region;
import com.ralrifen.bean.State;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectorAddressActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private Context mContext;
    private SuspensionDecoration mDecoration;
    private HeaderRecyclerAndFooterWrapperAdapter headerAdapter;
    /**
     * City rows built by initData; the same sorted list is shared by the row adapter, mSourceDatas
     * and the search fragment.
     */
    private List<CityBean> cityList = new ArrayList<>();
    /**
     * The three HeadBeans first, followed by every CityBean; the index bar and the sticky-title
     * decoration both read this list, so its order has to match the rows from adapter position 1
     * on.
     */
    private List<BaseIndexPinyinBean> mSourceDatas;
    /**
     * Always three beans in fixed order (located, recent, hot); code elsewhere reaches them by
     * index 0, 1 and 2.
     */
    private List<HeadBean> mHeaderDatas;

    RecyclerView myRecyclerView;
    private MyCurrentAresRecylerViewAdapter currentAresRecylerViewAdapter;
    LinearLayoutManager manager;
    IndexBar indexBar;
    TextView textviewHint;
    private EditText searchView;
    private SearchFragment searchFragment;

    private MyAdapter adapter;

    private boolean couldNotUp;
    private float llChooseLayoutY;
    /**
     * True while the district panel in the first header is expanded; each tap on the current-area
     * text flips it and swaps the arrow image.
     */
    private boolean isShowDetail;
    private boolean notFirst;

    private String currentCity;

    private String locationAddress;

    /**
     * Regions of currentCity, replaced by getCurrentAreas; stays an empty list when no city
     * matches.
     */
    private List<Region> areas = new ArrayList<>();

    private LocationClient locationClient;

    /**
     * Message code the location listener uses to hand the found city name to the handler.
     */
    private static final int GET_LOCATION = 1;
    private static final int GET_LOCAL_AREA = 2;

    /**
     * A Handler created with no Looper uses the Looper of the thread that builds the activity, so
     * adapter updates from location results run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_LOCATION:
                    locationAddress = (String) msg.obj;
                    // Header 0 is the located-city group; its entries are cleared and replaced by
                    // the single reported name, then every row is rebound so its grid shows the
                    // new text.
                    HeadBean header = mHeaderDatas.get(0);
                    header.getCityList().clear();
                    header.getCityList().add(locationAddress);
                    headerAdapter.notifyDataSetChanged();
                    break;

            }

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selector_address);
        ButterKnife.bind(this);
        initview();
    }

    public void initview() {
        toolbarTitle.setText("选择城市");
        // The launching intent must carry a Bundle extra named "bundle", or this line throws; only
        // the "currentcity" key inside it may be missing, and then the city falls back to 上海.
        currentCity = this.getIntent().getBundleExtra("bundle").getString("currentcity");
        if (currentCity == null)
            currentCity = "上海";
        // init reads currentCity through getCurrentAreas, so the city must be set before it runs.
        init();
    }

    /**
     * Gives the district grid three columns; the region adapter is built only once, and later
     * binds of the header only notify it, so it keeps the areas list it was created with.
     */
    private void recyclerViewSetAdapter(RecyclerView recyclerView) {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        if (currentAresRecylerViewAdapter == null) {
            currentAresRecylerViewAdapter = new MyCurrentAresRecylerViewAdapter(SelectorAddressActivity.this, areas);
            recyclerView.setAdapter(currentAresRecylerViewAdapter);
        } else {
            currentAresRecylerViewAdapter.notifyDataSetChanged();
        }
    }

    private boolean mlsTitleHide = false;
    private boolean mlsAnim = false;

    /**
     * Walks every city of every state and keeps the regions of a city whose name is a prefix of
     * currentCity; for example "上海市" matches a city named "上海". If more than one city matches, the
     * last one found wins.
     */
    private void getCurrentAreas() {
        List<State> states = FilesUtils.parserLocList(this);
        for (int i = 0; i < states.size(); i++) {
            List<City> cities = states.get(i).cities;
            for (int j = 0; j < cities.size(); j++) {
                if (currentCity.startsWith(cities.get(j).getCityname())) {
                    areas = cities.get(j).regions;
                }
            }
        }
    }

    /**
     * Builds an upward arrow by rotating the arrow_down bitmap 180 degrees; collapsing the panel
     * reloads the unrotated drawable through Glide.
     */
    private void changeImageTrans(ImageView img) {
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.arrow_down);
        Matrix matrix = new Matrix();//矩阵对象
        matrix.postRotate(180);   //180表示顺时针旋转180度
        int width = bit.getWidth();
        int height = bit.getHeight();
        Bitmap b = Bitmap.createBitmap(bit, 0, 0, width, height, matrix, true);
        img.setImageBitmap(b);
    }

    public void init() {
        // Runs first so areas is filled before recyclerViewSetAdapter hands it to the region
        // adapter during header binding.
        getCurrentAreas();
        mContext = this;
        myRecyclerView = (RecyclerView) findViewById(R.id.my_recyclerview);
        indexBar = (IndexBar) findViewById(R.id.indexBar1);//IndexBar
        textviewHint = (TextView) findViewById(R.id.textview_hint);//HintTextView
        searchView = (EditText) findViewById(R.id.searchview);
        // The search fragment is declared in the layout and managed by the framework
        // FragmentManager, matching the show and hide transactions below.
        searchFragment = (SearchFragment) getFragmentManager().findFragmentById(R.id.search_fragment);
        manager = new LinearLayoutManager(this);
        myRecyclerView.setLayoutManager(manager);
        mSourceDatas = new ArrayList<>();
        mHeaderDatas = new ArrayList<>();

        // The located-city group starts with a placeholder entry until the location callback
        // replaces it.
        List<String> locationCity = new ArrayList<>();
        locationCity.add("定位中...");
        mHeaderDatas.add(new HeadBean(locationCity, "定位城市", "定位"));

        List<String> recentCity = new ArrayList<>();
        mHeaderDatas.add(new HeadBean(recentCity, "历史访问城市", "历史"));

        List<String> hotCity = new ArrayList<>();
        mHeaderDatas.add(new HeadBean(hotCity, "热门城市", "热门"));


        // The header beans enter mSourceDatas ahead of the cities so they get their own sticky
        // titles and index entries.
        mSourceDatas.addAll(mHeaderDatas);

        adapter = new MyAdapter(this, R.layout.item_city, cityList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                CityBean cityB = (CityBean) o;
                String name = cityB.getName();
                finishAddressActivity(name);

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        // Header rows are bound by layout id: the district chooser uses activity fields and
        // ignores the object passed in, while each item_head row shows the HeadBean it was given.
        headerAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                switch (layoutId) {
                    case R.layout.layout_recyclerview_choose_area:
                        TextView tvCurrentCity = (TextView) holder.getView(R.id.activity_selector_address_currentcity_2);
                        // Label reads "当前：" + city + "全城", for example "当前：上海全城".
                        tvCurrentCity.setText("当前：" + currentCity + "全城");
                        TextView tvCurrentAres = (TextView) holder.getView(R.id.activity_selector_address_currentarea_2);
                        final LinearLayout llRClayou = (LinearLayout) holder.getView(R.id.activity_selector_address_currentarea_layout_2);
                        RecyclerView rcView = (RecyclerView) holder.getView(R.id.actiity_selector_address_rcarea_2);
                        recyclerViewSetAdapter(rcView);
                        final ImageView img = (ImageView) holder.getView(R.id.activity_selector_address_choosearea_2);
                        // Clicking the current-area text shows or hides the region grid; the
                        // rotated arrow appears only while the grid is shown.
                        tvCurrentAres.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isShowDetail == false) {
                                    changeImageTrans(img);
                                    llRClayou.setVisibility(View.VISIBLE);
                                    isShowDetail = true;
                                } else {
                                    llRClayou.setVisibility(View.GONE);
                                    Glide.with(SelectorAddressActivity.this.mContext).load(R.drawable.arrow_down).into(img);
                                    isShowDetail = false;
                                }
                            }
                        });
                        break;
                    case R.layout.item_head:
                        HeadBean headBean = (HeadBean) o;
                        RecyclerView rc = (RecyclerView) holder.getView(R.id.rvCity);
                        // Every bind gives the row a new three-column adapter over the bean's city
                        // list, and tapping any entry returns that name as the result.
                        rc.setAdapter(new CommonAdapter<String>(SelectorAddressActivity.this.mContext, R.layout.item_head_item_city, headBean.getCityList()) {
                            @Override
                            public void convert(ViewHolder holder, final String s) {
                                holder.setText(R.id.tvName, s);
                                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finishAddressActivity(s);
                                    }
                                });
                            }
                        });
                        rc.setLayoutManager(new GridLayoutManager(SelectorAddressActivity.this.mContext, 3));
                        break;


                }

            }
        };
        // Adapter positions 0 to 3 hold the district chooser, then the located, recent and hot
        // groups; city rows start at position 4.
        headerAdapter.setHeaderView(0, R.layout.layout_recyclerview_choose_area, areas);//注意传递了 areas这个参数过去
        headerAdapter.setHeaderView(1, R.layout.item_head, mHeaderDatas.get(0));
        headerAdapter.setHeaderView(2, R.layout.item_head, mHeaderDatas.get(1));
        headerAdapter.setHeaderView(3, R.layout.item_head, mHeaderDatas.get(2));

        myRecyclerView.setAdapter(headerAdapter);
        // Titles are 35dp high with a 16sp font; the header count is 4 - 3 = 1, so only the
        // district chooser is skipped and the three groups get titles from their beans in
        // mSourceDatas.
        myRecyclerView.addItemDecoration(mDecoration = new SuspensionDecoration(this, mSourceDatas)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xffefefef)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()))
                .setColorTitleFont(mContext.getResources().getColor(R.color.text_assistant_background_color))
                .setHeaderViewCount(headerAdapter.getHeaderViewCount() - mHeaderDatas.size())
        );
        // The index bar uses the same header offset of 1, so tapping a letter scrolls past the
        // district chooser to the matching entry of mSourceDatas.
        indexBar.setmPressedShowTextView(textviewHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(manager)//设置RecyclerView的LayoutManager
                .setHeaderViewCount(headerAdapter.getHeaderViewCount() - mHeaderDatas.size());

        // Must run after headerAdapter, indexBar and mDecoration exist, since initData writes its
        // results into all three.
        initData(getResources().getStringArray(R.array.city_array));
        initSearch();
        // Location starts only after the headers exist, because the handler writes into
        // mHeaderDatas and headerAdapter.
        getGeocode();

        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Wraps each name in a CityBean, sorts the list with the index bar's data helper, and then
     * pushes the same list to the row adapter, the index bar, the search fragment and the
     * decoration.
     */
    public void initData(String[] datas) {
        for (int i = 0; i < datas.length; i++) {
            CityBean cityBean = new CityBean();
            cityBean.setName(datas[i]);
            cityList.add(cityBean);
        }
        indexBar.getDataHelper().sortSourceDatas(cityList);
        adapter.setDatas(cityList);
        headerAdapter.notifyDataSetChanged();
        mSourceDatas.addAll(cityList);
        indexBar.setmSourceDatas(mSourceDatas)
                .invalidate();
        searchFragment.bindDatas(cityList);
        mDecoration.setmDatas(mSourceDatas);

        HeadBean bean = mHeaderDatas.get(0);
        HeadBean header2 = mHeaderDatas.get(1);
        SharedPreferences preferences = getSharedPreferences("wealth_share", MODE_PRIVATE);
        String recentCityStr = preferences.getString("recentcity", "");
        // With no saved string, the recent group shows the application-wide list; otherwise the
        // comma-joined value is split, so "上海,北京" becomes two entries. The parsed list is only
        // displayed, because finishAddressActivity rebuilds the saved string from
        // YouyouApplication.recentCitys.
        if (TextUtils.isEmpty(recentCityStr)) {
            header2.setCityList(YouyouApplication.recentCitys);
        } else {
            String[] re = recentCityStr.split(",");
            List<String> recents = new ArrayList<>();
            for (int i = 0; i < re.length; i++) {
                recents.add(re[i]);
            }
            header2.setCityList(recents);
        }


        HeadBean header3 = mHeaderDatas.get(2);
        List<String> hotCitys = new ArrayList<>();
        hotCitys.add("上海");
        hotCitys.add("北京");
        hotCitys.add("广州");
        hotCitys.add("成都");
        hotCitys.add("深圳");
        hotCitys.add("南京");
        hotCitys.add("厦门");
        hotCitys.add("武汉");
        hotCitys.add("西安");

        header3.setCityList(hotCitys);
        // Positions 1 to 3 are the three city-group headers; the district chooser at 0 is left
        // alone.
        headerAdapter.notifyItemRangeChanged(1, 3);
    }

    /**
     * The cursor stays hidden until typing starts while the fragment is hidden. A click shows the
     * fragment, which starts hidden, and the literal "1" is sent as the query whenever the field
     * is empty or only whitespace.
     */
    public void initSearch() {
        searchView.setCursorVisible(false);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchFragment.isHidden()) {
                    getFragmentManager().beginTransaction().show(searchFragment).commit();
                    if (TextUtils.isEmpty(searchView.getText().toString())) {
                        searchFragment.bindQueryText("1");
                    }
                }
            }
        });
        getFragmentManager().beginTransaction().hide(searchFragment).commit();

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String newText = charSequence.toString();
                if (newText.trim().length() > 0) {
                    if (searchFragment.isHidden()) {
                        searchView.setCursorVisible(true);
                    }
                } else {
                    newText = "1";
                }
                searchFragment.bindQueryText(newText);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * A null name only shows a toast and leaves the activity open. Otherwise the name is set as
     * the result, the recent list is updated, written as a comma-joined string with a synchronous
     * commit, and the activity finishes.
     */
    public void finishAddressActivity(String cityName) {
        if (cityName != null) {
            Intent intent = new Intent();
            intent.putExtra("address", cityName);
            setResult(RESULT_OK, intent);

            // The oldest entry is dropped whenever three are already stored, even if the picked
            // city is among them. For example [A,B,C] with D gives [B,C,D], while [A,B,C] with B
            // gives [B,C].
            if (YouyouApplication.recentCitys.size() > 2) {
                YouyouApplication.recentCitys.remove(0);
            }
            if (!YouyouApplication.recentCitys.contains(cityName)) {
                YouyouApplication.recentCitys.add(cityName);
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < YouyouApplication.recentCitys.size(); i++) {
                if (i == YouyouApplication.recentCitys.size() - 1)
                    sb.append(YouyouApplication.recentCitys.get(i));
                else
                    sb.append(YouyouApplication.recentCitys.get(i) + ",");
            }
            SharedPreferences spf = getSharedPreferences("wealth_share", MODE_PRIVATE);
            SharedPreferences.Editor editor = spf.edit();
            editor.putString("recentcity", sb.toString());
            editor.commit();
            finish();
        } else {
            Toast.makeText(SelectorAddressActivity.this, "您还没有选择城市", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * While the search fragment is showing, Back hides it and consumes the key; otherwise the
     * activity handles Back as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consume = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (searchFragment != null && !searchFragment.isHidden()) {
                searchView.setCursorVisible(false);
                getFragmentManager().beginTransaction().hide(searchFragment).commit();
                consume = true;
            } else {
                consume = super.onKeyDown(keyCode, event);
            }
        } else {
            consume = super.onKeyDown(keyCode, event);
        }
        return consume;
    }

    /**
     * Lists the regions of the current city in the district panel; a null list is replaced by an
     * empty one, and any other list is kept by reference.
     */
    class MyCurrentAresRecylerViewAdapter extends RecyclerView.Adapter<MyCurrentAresRecylerViewAdapter.MyCurrentAreaViewHolder> {

        private Context mContext;
        private LayoutInflater inflater;
        List<Region> list;

        public MyCurrentAresRecylerViewAdapter(Context context, List<Region> data) {
            mContext = context;
            inflater = LayoutInflater.from(mContext);
            if (data == null) {
                list = new ArrayList<>();
            } else {
                list = data;
            }
        }

        @Override
        public MyCurrentAresRecylerViewAdapter.MyCurrentAreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_current_area, parent, false);
            MyCurrentAreaViewHolder holder = new MyCurrentAreaViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyCurrentAreaViewHolder holder, int position) {
            // Tapping a region returns currentCity as the result, not the region's own name.
            final Region r = list.get(position);
            holder.tvName.setText(r.getRegionName());
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishAddressActivity(currentCity);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MyCurrentAreaViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;

            public MyCurrentAreaViewHolder(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.item_current_area_name);
            }
        }

    }

    /**
     * Location updates stop when the activity is no longer visible; the listener is unregistered
     * only in onDestroy.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (locationClient != null)
            locationClient.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null)
            locationClient.unRegisterLocationListener(mLocationListemer);
    }

    /**
     * Requests high-accuracy positioning in bd09ll coordinates with address lookup on, which is
     * what lets the callback read a city name; GPS is enabled as well.
     */
    public void getGeocode() {
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(mLocationListemer);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        option.setCoorType("bd09ll");//设置返回经纬度坐标类型
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        locationClient.setLocOption(option);
        locationClient.start();

    }

    /**
     * A non-empty city name is saved under "city" in SecureSharedPreferences. The name is then
     * posted to the handler even when empty, so the header update happens on the handler's thread
     * rather than inside the callback.
     */
    private BDLocationListener mLocationListemer = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            String address = bdLocation.getCity();
            if (!TextUtils.isEmpty(address)) {
                SecureSharedPreferences.putString("city", address);
            }
            int type = bdLocation.getLocType();
            Log.e("type", type + "");
            Message msg = new Message();
            msg.what = GET_LOCATION;
            msg.obj = address;
            handler.sendMessage(msg);
        }
    };
}
