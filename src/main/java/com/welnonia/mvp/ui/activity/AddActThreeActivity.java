/*
 * Last step of the create-activity flow: it reads the name, content, address and photo paths
 * passed in from earlier steps, then lets the user pick a start time and enter a fee. On submit it
 * creates a chat group and sends everything to the presenter as multipart parts. initData must run
 * first, because it sets date, which initTimePicker uses as the lower bound, and it also sets the
 * default selectedTime. The group-creation callback adds the group id and the image files before
 * the presenter call. A group error with code 201 starts a chat re-login, which retries itself
 * when it fails.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.DemoHelper;

import com.bigkoo.pickerview.TimePickerView;
import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerAddActThreeComponent;
import com.welnonia.di.module.AddActThreeModule;
import com.welnonia.mvp.contract.AddActThreeContract;
import com.welnonia.mvp.presenter.AddActThreePresenter;
import com.welnonia.mvp.ui.util.ChatINitUtil;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddActThreeActivity extends BaseActivity<AddActThreePresenter> implements AddActThreeContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.et_actnumber)
    EditText etActnumber;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_hint_number)
    TextView tvHintNumber;
    @BindView(R.id.tv_hint_time)
    TextView tvHintTime;
    @BindView(R.id.tv_txt_time)
    TextView tvTxtTime;
    LoadingDialog loadingDialog = null;

    private TimePickerView pvTime;

    /**
     * Image paths from the previous step. A null list stops submission, while an empty list
     * submits with no files.
     */
    ArrayList<String> Upphotos = null;
    String actname = null;
    String actcontent = null;
    String selectAddress = null;
    Date date = null;
    /**
     * Counts chat re-login retries. It is never reset, so at most three retries happen for each
     * activity instance.
     */
    int count = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddActThreeComponent
                .builder()
                .appComponent(appComponent)
                .addActThreeModule(new AddActThreeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Time text in yyyy-MM-dd HH:mm form, sent as activeTime. initData sets it to the current
     * time, and each picker selection replaces it.
     */
    String selectedTime = null;
    /**
     * Fee text from the number field, set on each next click; it is "0" when the field is left
     * blank.
     */
    String actnumer = null;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_act_three;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("创建活动");
        // Earlier steps put their data under the extra key "bundle", the same key that
        // launchActivity below uses.
        Bundle bundle = getIntent().getBundleExtra("bundle");

        actname = bundle.getString("actname");
        actcontent = bundle.getString("actcontent");
        selectAddress = bundle.getString("selectAddress");
        Upphotos = bundle.getStringArrayList("list");
        //格式化
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // date must be set before initTimePicker, which reads it as the earliest time that can be
        // picked.
        date = new Date();
        selectedTime = sDateFormat.format(date);
        initTimePicker();
        tvTxtTime.setText(selectedTime);
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    public void reqAddActTwoBeanMethod() {
        // A missing address becomes an empty text part, so toRequestBody never gets a null
        // address.
        if (TextUtils.isEmpty(selectAddress)){
            selectAddress = "";
        }
        String useid = SecureSharedPreferences.getString("userid");
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("UserID", toRequestBody(useid));
        bodyMap.put("activeContent", toRequestBody(actcontent));
        bodyMap.put("activeFee", toRequestBody(actnumer));
        bodyMap.put("activePlace", toRequestBody(selectAddress));
        bodyMap.put("activeTime", toRequestBody(selectedTime));
        bodyMap.put("activeTitle", toRequestBody(actname));
        bodyMap.put("longitude", toRequestBody("0"));
        bodyMap.put("latitude", toRequestBody("0"));
        EMGroupManager.EMGroupOptions option=new EMGroupManager.EMGroupOptions();
        // The group starts with no members, has room for 200, and requires approval for join
        // requests.
        option.maxUsers=200;
        option.style= EMGroupManager.EMGroupStyle.EMGroupStylePublicJoinNeedApproval;
        String[] strings = {};
        // This check runs before group creation, so no chat group is created when the photo list
        // is null.
        if (Upphotos == null){
            showMessage("图片为空！");
            return;
        }
        EMClient.getInstance().groupManager().asyncCreateGroup(actname, actcontent, strings, "邀请你加入", option, new EMValueCallBack<EMGroup>() {

            @Override
            public void onSuccess(EMGroup emGroup) {
                // bodyMap is captured by this callback, which runs after reqAddActTwoBeanMethod
                // has returned. The group id and files join the text parts built above before the
                // presenter is called.
                bodyMap.put("groupId", toRequestBody(emGroup.getGroupId()));
                if (Upphotos != null && Upphotos.size() > 0) {
                    for (int i = 0; i < Upphotos.size(); i++) {
                        String imgStr = Upphotos.get(i);
                        File file = new File(imgStr);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        // The key carries a filename attribute after the field name. For index 0
                        // and a file named a.jpg it reads file0";filename="<current millis>a.jpg.
                        bodyMap.put("file" + i + "\";filename=\"" + System.currentTimeMillis() + file.getName(), requestBody);
                    }
                }
                try {
                    Bundle bundle = new Bundle();
                    mPresenter.requestAddActThreeBeanMethod(bundle, bodyMap);
                } catch (Exception e) {
                    showMessage("创建失败，请重试");
                }

            }

            @Override
            public void onError(int i, String s) {
                        // Code 201 starts a chat re-login, and the failure message is shown in
                        // every case. Nothing calls creation again afterwards, so the user has to
                        // press next again.
                        if(i == 201){
                            ChatLogin();
                }
                showMessage("创建失败，请重试");
            }

        });
    }

    /**
     * Reads the stored chat credentials, sets the current user name on the helper, then logs in. A
     * successful login does nothing more.
     */
    public void ChatLogin(){
        String imuserid = SecureSharedPreferences.getString("imuserid");
        String impwd = SecureSharedPreferences.getString("impwd");
        String nickname = SecureSharedPreferences.getString("nickname");
        DemoHelper.getInstance().setCurrentUserName(imuserid);
        ChatINitUtil chatINitUtil = new ChatINitUtil(this);
        chatINitUtil.ChatLogin(this, imuserid, impwd, nickname, new ChatINitUtil.MyemCallBack() {
            @Override
            public void onSuccess() {
                }

            @Override
            public void onError(int i, String s) {
                // Any error code other than 20 posts a new attempt to the UI thread. With count
                // starting at 0, retries happen at counts 0, 1 and 2, so at most three; after
                // that, errors are ignored.
                if(i != 20){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (count != 3) {
                                count++;
                                ChatLogin();
                            }
                        }
                    });
                }
            }
        });
    }
    public RequestBody toRequestBody(String value) {
        // Each value is sent as a text/plain part.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

    /**
     * 时间设置
     */
    private void initTimePicker() {

        //当前时间
        int syear = date.getYear() + 1900;
        // Date.getYear counts from 1900, hence the added 1900 above. getMonth is zero-based like
        // Calendar, so it passes through unchanged. Note that ssecond holds the minute.
        int smonth = date.getMonth();
        int sdate = date.getDate();
        int shour = date.getHours();
        int ssecond = date.getMinutes();
        //选择日期
        Calendar selectedDate = Calendar.getInstance();
        //开始时间
        Calendar startDate = Calendar.getInstance();
        // The start bound is the moment initData ran. Seconds keep whatever Calendar.getInstance
        // gave.
        startDate.set(syear, smonth, sdate, shour, ssecond);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from zero, so 11 is December; the hour and minute keep their
        // current values. The picker shows year through minute and hides seconds, matching the
        // minute-precision format.
        endDate.set(2200, 11, 31);
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Each confirmed pick replaces selectedTime and the shown text, using the same
                // pattern as initData.
                selectedTime = getTime(date);
                tvTxtTime.setText(selectedTime);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setRange(2017, 2200)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    /**
     * Uses the same pattern as initData, so picked times and the default time look alike.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps an open dialog from outliving its window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class clazz) {
        Intent intent = new Intent(getThis(), clazz);
        UiUtils.startActivity(intent);
    }

    @Override
    public void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle) {
        Intent intent = new Intent(getThis(), clazz);
        intent.putExtra("bundle", bundle);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Context getThis() {
        return this;
    }

    @OnClick({R.id.tv_txt_time, R.id.tv_hint_time, R.id.rl_time, R.id.tv_unit, R.id.tv_hint_number, R.id.et_actnumber, R.id.rl_number, R.id.btn_next})
    public void onViewClicked(View view) {
        // The unit, hint, number-field and number-row views are bound but match no case, so
        // clicking them does nothing.
        switch (view.getId()) {

            case R.id.rl_time:
            case R.id.tv_txt_time:
            case R.id.tv_hint_time:
                // pvTime exists only after initData has called initTimePicker.
                pvTime.show(view);
                break;
            case R.id.btn_next:
                // A blank fee becomes "0", so the fee part is never empty text.
                actnumer = etActnumber.getText().toString().trim();
                if (TextUtils.isEmpty(actnumer)){
                    actnumer = "0";
                }
                reqAddActTwoBeanMethod();
                break;
        }
    }


}
