/*
 * Second step of creating an activity: the user writes text, picks photos into a sortable grid and
 * may pick a location. The text, photos and location, together with the name received from the
 * previous screen, are packed into a bundle and passed to AddActThreeActivity. Photo and location
 * picking go through runtime permission requests and startActivityForResult. onActivityResult
 * writes returned photos back into the grid and the returned address into the fields that the
 * next-button handler later reads. The screen finishes itself when a specific MessageEvent arrives
 * through OnEventBus.
 */
package com.welnonia.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.di.component.DaggerAddActTwoComponent;
import com.welnonia.di.module.AddActTwoModule;
import com.welnonia.mvp.contract.AddActTwoContract;
import com.welnonia.mvp.presenter.AddActTwoPresenter;
import com.welnonia.mvp.ui.util.ViewUtils;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photopicker.activity.BGAPhotoPickerActivity;
import photopicker.activity.BGAPhotoPickerPreviewActivity;
import photopicker.widget.BGASortableNinePhotoLayout;

public class AddActTwoActivity extends BaseActivity<AddActTwoPresenter> implements AddActTwoContract.View, BGASortableNinePhotoLayout.Delegate{

    /**
     * Request codes that onActivityResult uses to tell the photo picker, the photo preview and the
     * address screen apart; each startActivityForResult call here passes one of the first three.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;
    private static final int REQUEST_CODE_LOCTION = 3;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    private static final String EXTRA_MOMENT = "EXTRA_MOMENT";

    /**
     * Replaced by a new dialog on every showLoading call, so hideLoading and onDestroy act only on
     * the most recent one.
     */
    LoadingDialog loadingDialog = null;

    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.et_moment_add_content)
    EditText etMomentAddContent;

    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout snplMomentAddPhotos;//添加控件

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.rl_location)
    RelativeLayout rl_location;

    @BindView(R.id.tv_text_location)
    TextView tv_text_location;

    /**
     * Holds the list most recently returned by the picker or preview screen; the next button reads
     * the grid, not this field.
     */
    ArrayList<String> Upphotos = null;

    /**
     * Taken from the launching bundle in initData and forwarded unchanged to the third step.
     */
    String actname = null;

    /**
     * 地址相关
     */
    String selectAddress = null;//选择的位置
    /**
     * The three location fields stay null until the address screen returns RESULT_OK, and they are
     * put into the next bundle even while still null.
     */
    String longitude = null;//经度
    String latitude = null;//纬度


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects the presenter into this activity.
        DaggerAddActTwoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addActTwoModule(new AddActTwoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_act_two;
    }

    @Override
    public void OnEventBus(MessageEvent event) {
        // The base class handles the event first; only the finish code is acted on here, and other
        // codes have no further effect.
        super.OnEventBus(event);
        switch (event.code) {
            case MessageEvent.FINISHFROMThreeTOonetwo:
                killMyself();//退出
                break;
        }
    }

    @Override
    public void initData() {
        toolbarTitle.setText("创建活动");
        //初始化选择照片
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The launching intent must carry a bundle under the key "bundle", the key launchActivity
        // writes; it is read directly, so starting this screen without it throws.
        actname = bundle.getString("actname");

        // With editing, the plus cell, sorting and the delegate switched on, the grid calls back
        // into onClickAddNinePhotoItem, onClickDeleteNinePhotoItem and onClickNinePhotoItem below.
        snplMomentAddPhotos.setEditable(true);// 内容区域是否可以编辑
        snplMomentAddPhotos.setPlusEnable(true);// “+”功能是否可用
        snplMomentAddPhotos.setSortable(true);// 图片排序功能是否可用
        snplMomentAddPhotos.setDelegate(this);// 九宫格代理

        //实时监控内容,加载对应 "下一步"按钮 样式
        ViewUtils.EditTextinputEnable(etMomentAddContent, btn_next);
    }

    @OnClick({R.id.btn_next, R.id.rl_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                String content = etMomentAddContent.getText().toString().trim();
                // Together with the two checks below, moving on needs both non-empty text and at
                // least one photo. For example, text with no photo passes this check and the text
                // check, then stops at the photo-count message, while a photo with empty text
                // stops at the text message.
                if (content.length() == 0 && snplMomentAddPhotos.getItemCount() == 0){
                    showMessage("必须填写这一刻的想法或选择照片！");
                } else{
                    String actcontent = etMomentAddContent.getText().toString().trim();
                    if (TextUtils.isEmpty(actcontent)) {
                        showMessage("此刻你的想法...");
                    } else {
                        //至少需要一张图片
                        ArrayList<String> myphotos = snplMomentAddPhotos.getData();
                        if (myphotos != null && myphotos.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("list", myphotos);//图片地址
                            bundle.putString("actname", actname);//活动名称
                            bundle.putString("latitude", latitude);//纬度
                            bundle.putString("longitude", longitude);//经度
                            bundle.putString("selectAddress", selectAddress);//选择的位置
                            bundle.putString("actcontent", actcontent);//内容
                            // launchActivity wraps this bundle under the "bundle" key; this screen
                            // stays open and is closed later through the finish event in
                            // OnEventBus.
                            launchActivity(AddActThreeActivity.class, bundle);
                        } else {
                            showMessage("至少一张图片");
                        }
                    }
                }
                break;
            // From API 23, location and storage permissions must be granted at runtime, so the
            // address screen opens only from the permission callback; below that level they are
            // granted at install and the screen opens directly.
            case R.id.rl_location:
                //加载地址,超过6.0需要手动获取权限
                if (Build.VERSION.SDK_INT >= 23) {
                    startVoiceCall();
                } else {
                    Intent intent = new Intent(getThis(), MoreAddressActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_LOCTION);
                }
                break;
        }
    }

    /**
     * 加载地图获取地址
     */
    protected void startVoiceCall() {
        // Asks for location, storage and phone-state permissions at once; only onGranted
        // continues, opening the address screen for a result, while the denial callbacks do
        // nothing.
        PermissionUtil mPermissionUtil = new PermissionUtil(this);
        mPermissionUtil.requestPermissions(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // 权限申请通过的运行流程
                        Intent intent = new Intent(getThis(), MoreAddressActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_LOCTION);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermission) {

                    }
                }
        );
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The plus cell asks for camera and storage access before the picker opens, because the
        // picker is given an external-storage folder for taken photos; on denial a message is
        // shown and nothing opens.
        PermissionUtil mPermissionUtil = new PermissionUtil(this);
        mPermissionUtil.requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                }, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // 权限申请通过的运行流程
                        choicePhotoWrapper();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        showMessage("您拒绝了摄像头权限");
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermission) {
                        // Only the first denied permission is named in the message.
                        showMessage("这个权限" + deniedPermission.get(0) + "勾选了不在提示，要像用户解释为什么需要这权限");
                    }
                }
        );
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes just the tapped position from the grid; Upphotos is left as it is.
        snplMomentAddPhotos.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview over the grid's current list, starting at the tapped photo; its result
        // replaces the whole grid in onActivityResult.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, snplMomentAddPhotos.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    private void choicePhotoWrapper() {
        // 拍照后照片的存放目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        // The picker's limit is the grid's remaining room: with a maximum of 9 and 3 photos
        // already shown, it may return at most 6, which addMoreData then appends.
        startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, snplMomentAddPhotos.getMaxItemCount() - snplMomentAddPhotos.getItemCount(), null, false), REQUEST_CODE_CHOOSE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            // A picker result is appended to what the grid already holds.
            Upphotos = BGAPhotoPickerActivity.getSelectedImages(data);
            snplMomentAddPhotos.addMoreData(Upphotos);
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            // A preview result replaces the grid's whole list, so removals or order changes made
            // in the preview take effect.
            Upphotos = BGAPhotoPickerActivity.getSelectedImages(data);
            snplMomentAddPhotos.setData(Upphotos);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_LOCTION) {
            // The address screen returns the display text and the two coordinates as string
            // extras; the text is shown at once, and all three wait for the next button.
            selectAddress = data.getStringExtra("selectAddress");
            longitude = data.getStringExtra("longitude");
            latitude = data.getStringExtra("latitude");
            tv_text_location.setText(selectAddress);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Acts only when a dialog exists and is showing, so calling it before showLoading or twice
        // has no effect.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before super.onDestroy so it does not outlive the activity's
        // window, and the reference is dropped.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null is rejected before the text is shown as a snackbar.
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
        // Bundles travel under the key "bundle", the same key initData reads on this screen.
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
}
