/*
 * Lets the user compose and publish a circle post made of text, photos from the nine-photo layout,
 * an optional picked address and an audience scope, and sends it to the presenter as a multipart
 * map. Taps on the layout's plus tile, photos and delete icons drive picking, previewing and
 * removal. The picker, preview and address screens report back through onActivityResult, which
 * updates the layout, Upphotos and selectAddress, while the scope sheet sets cricleType. The send
 * controls check the text and the photo count, then reqFriendAddBeanMethod turns the state into
 * text and image parts for mPresenter. Loading, messages, navigation and the permission callback
 * are contract methods implemented here for the presenter.
 */
package com.welnonia.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerFriendAddComponent;
import com.welnonia.di.module.FriendAddModule;
import com.welnonia.mvp.contract.FriendAddContract;
import com.welnonia.mvp.presenter.FriendAddPresenter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import photopicker.activity.BGAPhotoPickerActivity;
import photopicker.activity.BGAPhotoPickerPreviewActivity;
import photopicker.model.Moment;
import photopicker.widget.BGASortableNinePhotoLayout;

/**
 * 1.校友圈 动态发送
 */

public class FriendAddActivity extends BaseActivity<FriendAddPresenter> implements FriendAddContract.View, BGASortableNinePhotoLayout.Delegate {
    /**
     * Request codes given to startActivityForResult; onActivityResult branches on them to tell
     * picker, preview and address results apart.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;
    private static final int REQUEST_CODE_LOCTION = 3;
    @BindView(R.id.righttoolbar_back)
    RelativeLayout righttoolbar_back;
    @BindView(R.id.righttoolbar_title)
    TextView righttoolbar_title;
    @BindView(R.id.righttoolbar_txtright)
    TextView righttoolbar_txtright;

    @BindView(R.id.righttoolbar_rlright)
    RelativeLayout righttoolbar_rlright;
    /**
     * Each showLoading call creates a new dialog here; hideLoading and onDestroy dismiss it only
     * while it is showing.
     */
    LoadingDialog loadingDialog = null;
    /**
     * Start as empty strings and are sent unchanged as the latitude and longitude parts.
     */
    String Latitude = "", Longitude = "";
    /**
     * Last list returned by the picker or preview screen; reqFriendAddBeanMethod reads the
     * layout's data, not this field.
     */
    ArrayList<String> Upphotos = null;
    /**
     * Address text from the address screen; null until one is picked, and set to "" at send time
     * if still empty.
     */
    String selectAddress = null;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout snplMomentAddPhotos;
    @BindView(R.id.et_moment_add_content)
    EditText etMomentAddContent;
    @BindView(R.id.rl_cricle)
    RelativeLayout rl_cricle;
    @BindView(R.id.rl_location)
    RelativeLayout rl_location;
    @BindView(R.id.tv_text_location)
    TextView tv_text_location;
    @BindView(R.id.tv_cricle)
    TextView tvCricle;

    /**
     * Intent extra key that getMoment reads.
     */
    private static final String EXTRA_MOMENT = "EXTRA_MOMENT";
    /**
     * Created in setupActivityComponent, returned by getRxPermissions, and set to null in
     * onDestroy.
     */
    private RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before inject(this), so getRxPermissions already returns an instance once the
        // presenter is in place.
        mRxPermissions = new RxPermissions(this);
        // The module gets this activity as its view, then the built component injects the
        // presenter into this instance.
        DaggerFriendAddComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .friendAddModule(new FriendAddModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_friend_add;
    }

    public static Moment getMoment(Intent intent) {
        // Returns null when the intent carries no such extra.
        return intent.getParcelableExtra(EXTRA_MOMENT);
    }

    @Override
    public void initData() {
        initTitle();

        // Turns on adding, deleting and drag reordering, so the delegate methods below get the
        // plus tile, delete and photo taps.
        snplMomentAddPhotos.setEditable(true);
        snplMomentAddPhotos.setPlusEnable(true);
        snplMomentAddPhotos.setSortable(true);
        snplMomentAddPhotos.setDelegate(this);

    }

    public void initTitle() {
        // The right-hand text button becomes the send control; it and the other right toolbar
        // views all reach the send branch of onViewClicked.
        righttoolbar_txtright.setVisibility(View.VISIBLE);
        righttoolbar_txtright.setText("发送");
        righttoolbar_title.setText("发表动态");
    }


    /**
     * One handler serves six bound views, and the image, layout and text at the toolbar's right
     * all fall through to the same send path.
     */
    @OnClick({R.id.rl_location, R.id.rl_cricle, R.id.righttoolbar_back, R.id.righttoolbar_imgright, R.id.righttoolbar_txtright, R.id.righttoolbar_rlright})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cricle://发表范围
                ActionSheetDialog();
                break;
            case R.id.rl_location://自行选取地址
                // Runtime permission requests exist only from API 23, so older devices open the
                // address screen directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    //检查权限，没有权限就尝试创建
                    startVoiceCall();
                } else {
                    //有权限，直接do anything.
                    Intent intent = new Intent(getThis(), MoreAddressActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_LOCTION);
                }
                break;
            case R.id.righttoolbar_back:
                this.killMyself();
                break;
            case R.id.righttoolbar_imgright:
            case R.id.righttoolbar_rlright:
            case R.id.righttoolbar_txtright:
                // Text made only of whitespace trims to length zero and is rejected before the
                // photo count is checked.
                String content = etMomentAddContent.getText().toString().trim();
                if (content.length() == 0) {
                    showMessage("必须填写这一刻的想法或选择照片！");
                    return;
                }
                if (snplMomentAddPhotos.getItemCount() == 0) {
                    showMessage("必须选择一张图片！");
                    return;
                }
                // Keeps a null address away from toRequestBody, so the location part is sent as
                // empty text.
                if (TextUtils.isEmpty(selectAddress)) {
                    selectAddress = "";
                }
                reqFriendAddBeanMethod(content, selectAddress, Latitude, Longitude);//最后选择发布
                break;
            default:
                break;
        }
    }


    /**
     * Requests the location, storage and phone-state permissions together. Only onGranted opens
     * the address screen; the denial and rationale callbacks leave the screen as it is.
     */
    protected void startVoiceCall() {
        PermissionUtil permissionUtil = new PermissionUtil(this);
        permissionUtil.requestPermissions(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_PHONE_STATE,},
                new PermissionListener() {
                    @Override
                    public void onGranted() {
                        //有权限，直接do anything.
                        Intent intent = new Intent(getThis(), MoreAddressActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_LOCTION);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermission) {

                    }
                });
    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The picker is not opened here. It opens from setPermsucess, the contract callback that
        // calls choicePhotoWrapper.
        mPresenter.requesttPermission();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes only the tapped photo from the layout; Upphotos keeps its previous list.
        snplMomentAddPhotos.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview on the tapped index, passing the current list both as all photos and
        // as the selected ones; its result replaces the layout's data.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, snplMomentAddPhotos.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    /**
     * Caps the picker at the free slots: if the layout allows 9 and shows 3, it passes 6. Camera
     * shots are stored in BGAPhotoPickerTakePhoto on external storage.
     */
    private void choicePhotoWrapper() {
        // 拍照后照片的存放目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

        startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, snplMomentAddPhotos.getMaxItemCount() - snplMomentAddPhotos.getItemCount(), null, false), REQUEST_CODE_CHOOSE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker result is appended to the photos already shown, while a preview result replaces
        // the whole list.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            Upphotos = BGAPhotoPickerActivity.getSelectedImages(data);
            snplMomentAddPhotos.addMoreData(Upphotos);

        } else
            if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
                Upphotos = BGAPhotoPickerActivity.getSelectedImages(data);
                snplMomentAddPhotos.setData(Upphotos);
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_LOCTION) {
            // Reads the "selectAddress" extra and shows it in the location row.
            selectAddress = data.getStringExtra("selectAddress");
            tv_text_location.setText(selectAddress);
        }

    }

    /**
     * Scope code sent as Dynamic_Type; stays "0" if the scope sheet is never used.
     */
    String cricleType = "0";//0 : 校友圈+好友圈；  1：校友圈； 2: 好友圈

    /**
     * The tapped position indexes stringItems for the label and maps 0, 1 and 2 to cricleType "0",
     * "1" and "2", so label and code always match.
     */
    private void ActionSheetDialog() {
        final String[] stringItems = {"校友+好友圈", "仅校友圈", "仅好友圈"};
        final ActionSheetDialog dialog = new ActionSheetDialog(getThis(), stringItems, null);
        dialog.title("选择发布的范围").titleTextSize_SP(14.5f).show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                tvCricle.setText(stringItems[position]);
                switch (position) {
                    case 0:
                        cricleType = "0";
                        break;
                    case 1:
                        cricleType = "1";
                        break;
                    case 2:
                        cricleType = "2";
                        break;
                }
            }
        });
    }


    @Override
    public void showLoading() {
        // Each call overwrites the field, so only the most recent dialog is tracked.
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The check makes repeated calls, and calls made before any showLoading, do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    public RequestBody toRequestBody(String value) {
        // Every text field of the post becomes a text/plain part through here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

    /**
     * Adds the four arguments, cricleType and the stored user id as text parts, then one image
     * part per photo path, and stops with a message when there are no photos.
     */
    public void reqFriendAddBeanMethod(String content, String Locationname, String Latitude, String Longitude) {

        // Part indexes follow the layout's current order, so a drag reorder changes which photo
        // becomes file0.
        ArrayList<String> myphotos = snplMomentAddPhotos.getData();
        if (myphotos == null) {
            showMessage("图片为空！");
            return;
        }

        // User id read from secure preferences under the "userid" key.
        String useid = SecureSharedPreferences.getString("userid");

        Map<String, RequestBody> bodyMap = new HashMap<>();
//        bodyMap.Dynamic_Content:String --动态内容
//        bodyMap.Dynamic_Location:String --动态定位
//        bodyMap.Dynamic_UserID:String --用户ID
//        bodyMap.Dynamic_Type:String --动态分类（0:校友圈+好友圈；1：校友圈；2：好友圈）

        bodyMap.put("Dynamic_Content", toRequestBody(content));
        bodyMap.put("Dynamic_Location", toRequestBody(Locationname));
        bodyMap.put("Dynamic_Location_Latitude", toRequestBody(Latitude));
        bodyMap.put("Dynamic_Location_Longitude", toRequestBody(Longitude));
        // Carries the scope code picked in ActionSheetDialog.
        bodyMap.put("Dynamic_Type", toRequestBody(cricleType));//0 : 校友圈+好友圈；  1：校友圈； 2: 好友圈
        bodyMap.put("Dynamic_UserID", toRequestBody(useid));

        if (myphotos != null && myphotos.size() > 0) {
            for (int i = 0; i < myphotos.size(); i++) {
                String imgStr = myphotos.get(i);
                File file = new File(imgStr);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                // The key embeds quotes and a filename fragment: for i = 0 and a.jpg it becomes
                // file0";filename="<millis>a.jpg, so placed inside a quoted part name it ends the
                // name and adds a file name; the index keeps the keys distinct.
                bodyMap.put("file" + i + "\";filename=\"" + System.currentTimeMillis() + file.getName(), requestBody);
            }
        } else {
            showMessage("至少一张图片");
            return;
        }
        // An empty bundle goes to the presenter along with the parts.
        Bundle bundle = new Bundle();
        mPresenter.requestFriendAddBeanMethod(bundle, bodyMap);
    }


    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before super.onDestroy, so it is not left on a
        // finishing window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        // getRxPermissions returns null from this point on.
        this.mRxPermissions = null;
        super.onDestroy();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before it reaches the snackbar.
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
        // The target screen has to read the bundle under the "bundle" extra key.
        intent.putExtra("bundle", bundle);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Back path: closes the screen, and the entered text and photos are not kept.
        finish();
    }

    @Override
    public Context getThis() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.mRxPermissions;
    }

    @Override
    public void setPermsucess() {
        // Permission-granted path for the plus tile: opens the picker limited to the free slots.
        choicePhotoWrapper();
    }
}
