/*
 * Shows the signed-in user's profile and lets each row be changed. Some rows send the change
 * straight from here (sex, city, avatar), and others open a separate editor or picker screen.
 * Startup asks the presenter for the profile, which arrives through setServiceData, is kept in
 * dataBean and is rendered through dispalyView. Changes made on other screens come back as
 * EventBus events that merge into dataBean and render again, while the avatar and city flows
 * return through onActivityResult. The avatar flow runs: action sheet, runtime permissions, camera
 * or gallery, ClipImageActivity, EXIF-based rotation, a save to FilesUtils' temp path, then a
 * multipart upload; tempFile carries the camera target across the round trip and across
 * instance-state saves. The click and event handlers read dataBean, so they need the first profile
 * response to have arrived.
 */
package com.welnonia.mvp.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.app.utils.FilesUtils;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.app.utils.Utils;
import com.welnonia.di.component.DaggerAddActThreeAComponent;
import com.welnonia.di.module.AddActThreeAModule;
import com.welnonia.mvp.contract.AddActThreeAContract;
import com.welnonia.mvp.model.RespBean.GetProListRespBean;
import com.welnonia.mvp.model.RespBean.ModUserInfoRespBean;
import com.welnonia.mvp.model.RespBean.SchoolListRespBean;
import com.welnonia.mvp.model.RespBean.TabMineRespBean;
import com.welnonia.mvp.presenter.AddActThreeAPresenter;
import com.welnonia.mvp.ui.clipview.ClipImageActivity;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;
import com.ralrifen.SelectorAddressActivity;

import glideimageview.GlideImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import photopicker.widget.BGAImageView;

/**
 * Acts as the View side of AddActThreeAContract. The injected mPresenter sends the profile,
 * profile-field and avatar requests built here, and showLoading and hideLoading implement the
 * contract's loading callbacks.
 */
public class MyUserInfoActivity extends BaseActivity<AddActThreeAPresenter> implements AddActThreeAContract.View {


    /**
     * Each profile row has a RelativeLayout container, a hint label and a value label, all bound
     * by ButterKnife. dispalyView writes only the value labels; onViewClicked treats all three
     * views of a row alike.
     */
    @BindView(R.id.iv_avatar)
    BGAImageView ivAvatar;
    @BindView(R.id.rl_ava)
    RelativeLayout rlAva;
    @BindView(R.id.tv_txt_nickname)
    TextView tvTxtNickname;
    @BindView(R.id.tv_hint_nickname)
    TextView tvHintNickname;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.tv_txt_realname)
    TextView tvTxtRealname;
    @BindView(R.id.tv_hint_realname)
    TextView tvHintRealname;
    @BindView(R.id.rl_realname)
    RelativeLayout rlRealname;
    @BindView(R.id.tv_txt_sex)
    TextView tvTxtSex;
    @BindView(R.id.tv_hint_sex)
    TextView tvHintSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_txt_telnumber)
    TextView tvTxtTelnumber;
    @BindView(R.id.tv_hint_telnumber)
    TextView tvHintTelnumber;
    @BindView(R.id.rl_telnumber)
    RelativeLayout rlTelnumber;
    @BindView(R.id.tv_txt_school)
    TextView tvTxtSchool;
    @BindView(R.id.tv_hint_school)
    TextView tvHintSchool;
    @BindView(R.id.rl_school)
    RelativeLayout rlSchool;
    @BindView(R.id.tv_txt_zhuanye)
    TextView tvTxtZhuanye;
    @BindView(R.id.tv_hint_zhuanye)
    TextView tvHintZhuanye;
    @BindView(R.id.rl_zhuanye)
    RelativeLayout rlZhuanye;
    @BindView(R.id.tv_txt_class)
    TextView tvTxtClass;
    @BindView(R.id.tv_hint_class)
    TextView tvHintClass;
    @BindView(R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R.id.tv_txt_company)
    TextView tvTxtCompany;
    @BindView(R.id.tv_hint_company)
    TextView tvHintCompany;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    @BindView(R.id.tv_txt_zhiwu)
    TextView tvTxtZhiwu;
    @BindView(R.id.tv_hint_zhiwu)
    TextView tvHintZhiwu;
    @BindView(R.id.rl_zhiwu)
    RelativeLayout rlZhiwu;
    @BindView(R.id.tv_txt_city)
    TextView tvTxtCity;
    @BindView(R.id.tv_hint_city)
    TextView tvHintCity;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.ll_contain)
    LinearLayout ll_contain;

    /**
     * A new dialog is created on every showLoading call. hideLoading and onDestroy act only while
     * it is showing, and only onDestroy clears the reference.
     */
    LoadingDialog loadingDialog = null;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Overwritten with the picked address just before that address is sent as UserCity.
     */
    String currentCity = "上海市";

    /**
     * Replaced with a fresh PermissionUtil each time a photo source is chosen from the action
     * sheet.
     */
    PermissionUtil permissionUtil;


    /**
     * Request codes for startActivityForResult. onActivityResult dispatches on REQUEST_CAPTURE,
     * REQUEST_PICK, REQUEST_CROP_PHOTO and REQUEST_FOR_ADDRESS, so these four must all differ.
     */
    public static final int REQUEST_CAPTURE = 100;
    public static final int REQUEST_PICK = 101;
    public static final int REQUEST_CROP_PHOTO = 102;
    public static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    public static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    public static final int CAMERA = 105;

    /**
     * Profile returned by the server, null until setServiceData runs. dispalyView, the EventBus
     * merges and onViewClicked all read or modify it.
     */
    TabMineRespBean dataBean = null;

    /**
     * Target file for the camera's full-size photo. gotoCarema and gotoPhoto create it afresh,
     * onSaveInstanceState saves it, and the REQUEST_CAPTURE result reads it back.
     */
    File tempFile = null;

    /**
     * Path of the rotated bitmap written through FilesUtils.saveMyBitmap; this is the file that
     * gets uploaded.
     */
    String takephotopath = null;

    /**
     * Sent unchanged as the "type" extra to ClipImageActivity.
     */
    private int type = 1;//剪切框的类型
    /**
     * The QR row has no value label; tapping it only opens MyQcodeActivity.
     */
    @BindView(R.id.img_txt_qrcode)//二维码
            ImageView imgTxtQrcode;
    @BindView(R.id.tv_hint_qrcode)
    TextView tvHintQrcode;
    @BindView(R.id.rl_qrcode)
    RelativeLayout rlQrcode;//二维码容器

    /**
     * Request code for the city selector. The "address" extra in its result becomes the new
     * UserCity.
     */
    private static final int REQUEST_FOR_ADDRESS = 1000;

    /**
     * Builds the Dagger component from the app-wide AppComponent and a module wrapping this view,
     * then injects this activity's fields. initData calls mPresenter, so this injection must
     * already have happened by then.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddActThreeAComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addActThreeAModule(new AddActThreeAModule(this))
                .build()
                .inject(this);
    }

    /**
     * Restores tempFile when the activity is recreated, for example after the system reclaimed it
     * while the camera app was in front. Then returns the layout resource for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        }
        return R.layout.activity_userinfo;
    }


    /**
     * Sets the title, creates the enter and exit animations that NormalDialogStyleOne needs, and
     * starts the profile request. The animations must exist before any notice dialog is shown.
     */
    @Override
    public void initData() {
        toolbar_title.setText("个人信息");
        mBasIn = new BounceTopEnter();
        mBasOut = new SlideBottomExit();
        ReqQuestTabMineBean();

    }

    /**
     * Requests the current user's profile. The stored user id is sent both as UserID and as
     * CurrentUserID, with Type "1", and the Bundle goes to the presenter empty. The result comes
     * back through setServiceData.
     */
    public void ReqQuestTabMineBean() {
        String userid = SecureSharedPreferences.getString("userid");
        Map<String, String> map = new HashMap<String, String>();
        map.put("UserID", userid);
        map.put("Type", "1");
        map.put("CurrentUserID", userid);
        Bundle bundle = new Bundle();
        mPresenter.requestTabMineBeanMethod(bundle, map);
    }

    /**
     * Writes dataBean into every row. Each text row except nickname falls back to 未填写 (not filled)
     * when its value is empty, so a render after an edit replaces the earlier text.
     */
    @Override
    public void dispalyView() {

        //加载头像
        if (TextUtils.isEmpty(dataBean.getUserIcon())) {
            // Turns a null icon into "" so the concatenation below yields "/" and not "/null".
            dataBean.setUserIcon("");
        }
        // Utils.StrParse receives the icon path prefixed with "/" together with the default avatar
        // id. Glide shows that same default image while loading and when loading fails.
        String url = Utils.StrParse("/" + dataBean.getUserIcon(), R.drawable.avatar_default_big);
        GlideImageLoader glideImageLoader = new GlideImageLoader(ivAvatar);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.avatar_default_big);
        requestOptions.error(R.drawable.avatar_default_big);
        glideImageLoader.load(url, requestOptions);

        //加载昵称
        String UserNickName = dataBean.getUserNickName();
        // An empty nickname leaves the label's current text as it is, unlike the rows below.
        if (!TextUtils.isEmpty(UserNickName)) {
            tvTxtNickname.setText(UserNickName);
        }

        //加载性别
        String usersex = dataBean.getUserSex();
        // Only the exact string "1" shows 男 (male). "2", any other value, null and empty all show
        // 女 (female).
        if (!TextUtils.isEmpty(usersex) && usersex.equals("1")) {
            tvTxtSex.setText("男");
        } else {
            tvTxtSex.setText("女");
        }

        //加载真实姓名
        String UserTrueName = dataBean.getUserTrueName();
        if (!TextUtils.isEmpty(UserTrueName)) {
            tvTxtRealname.setText(UserTrueName);
        } else {
            tvTxtRealname.setText("未填写");
        }


        //加载电话号码
        String usertle = SecureSharedPreferences.getString("name");
        if (!TextUtils.isEmpty(usertle)) {
            tvTxtTelnumber.setText(usertle);
        } else {
            tvTxtTelnumber.setText("未填写");
        }

        //加载学校
        String userSchool = dataBean.getUserUniversity();
        if (!TextUtils.isEmpty(userSchool)) {
            // An AuditStatus of "0" shows the name with the (待审核) suffix, for example "X" becomes
            // "X(待审核)"; any other status shows the bare name. The status is read only when the
            // school is non-empty. The same rule repeats for major and class.
            if (dataBean.getAuditStatus().equals("0")) //待审核状态
            {
                tvTxtSchool.setText(userSchool+"(待审核)");
            } else {
                tvTxtSchool.setText(userSchool);
            }
        } else {
            tvTxtSchool.setText("未填写");
        }

        //加载专业
        String userSp = dataBean.getUserSpeciality();
        if (!TextUtils.isEmpty(userSp)) {
            if (dataBean.getAuditStatus().equals("0")) //待审核状态
            {
                tvTxtZhuanye.setText(userSp+"(待审核)");
            } else {
                tvTxtZhuanye.setText(userSp);
            }
        } else {
            tvTxtZhuanye.setText("未填写");
        }

        //加载班级
        String userClass = dataBean.getUserClass();
        if (!TextUtils.isEmpty(userClass)) {
            if (dataBean.getAuditStatus().equals("0")) //待审核状态
            {
                tvTxtClass.setText(userClass+"(待审核)");
            } else {
                tvTxtClass.setText(userClass);
            }
        } else {
            tvTxtClass.setText("未填写");
        }

        //加载单位
        String userCompany = dataBean.getUserOrganization();
        if (!TextUtils.isEmpty(userCompany)) {
            tvTxtCompany.setText(userCompany);
        } else {
            tvTxtCompany.setText("未填写");
        }

        //加载职务
        String userZhiwu = dataBean.getUserJob();
        if (!TextUtils.isEmpty(userZhiwu)) {
            tvTxtZhiwu.setText(userZhiwu);
        } else {
            tvTxtZhiwu.setText("未填写");
        }

        //加载城市
        String userCity = dataBean.getUserCity();
        if (!TextUtils.isEmpty(userCity)) {
            tvTxtCity.setText(userCity);
        } else {
            tvTxtCity.setText("未填写");
        }

    }

    /**
     * Presenter callback carrying the profile. It must be stored before dispalyView runs, because
     * dispalyView reads only the field.
     */
    @Override
    public void setServiceData(TabMineRespBean dataBean) {
        this.dataBean = dataBean;
        dispalyView();
    }


    /**
     * Merges results posted by the editing screens into dataBean and renders again. super runs
     * first, so the base class still sees every event.
     */
    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        switch (event.code) {

            case MessageEvent.REFRESHFROMMyUserInfoActivityINtouxiang:
                // The event message carries the new icon path. The image is loaded with the same
                // URL rule and placeholders that dispalyView uses.
                String usericon = event.message;
                String url = Utils.StrParse("/" + usericon, R.drawable.avatar_default_big);
                GlideImageLoader glideImageLoader = new GlideImageLoader(ivAvatar);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.avatar_default_big);
                requestOptions.error(R.drawable.avatar_default_big);
                glideImageLoader.load(url, requestOptions);
                break;
            case MessageEvent.REFRESHFROMMyModUserInfoActivityINUserInfo://修改昵称或者姓名
                // Copies all nine editable fields over, including empty ones, so a blank value in
                // the event clears the stored one.
                ModUserInfoRespBean bean = (ModUserInfoRespBean) event.obj;
                if (bean != null) {
                    dataBean.setUserNickName(bean.getUserNickName());
                    dataBean.setUserTrueName(bean.getUserTrueName());
                    dataBean.setUserSex(bean.getUserSex()); //1为男 2为女
                    dataBean.setUserOrganization(bean.getUserOrganization());//所在单位
                    dataBean.setUserJob(bean.getUserJob());//职务
                    dataBean.setUserCity(bean.getUserCity());//城市
                    dataBean.setUserUniversity(bean.getUserUniversity());//院校
                    dataBean.setUserSpeciality(bean.getUserSpeciality());//专业
                    dataBean.setUserClass(bean.getUserClass());//班级

                    dispalyView();
                }
                break;
            case MessageEvent.FINISHCreate:
                // Only non-empty class, major and school values overwrite dataBean, so a partial
                // result keeps the rest. For example, an event with only UserClass set leaves
                // university and speciality unchanged.
                ModUserInfoRespBean mod = (ModUserInfoRespBean) event.obj;
                if (mod != null) {
                    if (!TextUtils.isEmpty(mod.getUserClass()))
                        dataBean.setUserClass(mod.getUserClass());
                    if (!TextUtils.isEmpty(mod.getUserSpeciality()))
                        dataBean.setUserSpeciality(mod.getUserSpeciality());
                    if (!TextUtils.isEmpty(mod.getUserUniversity()))
                        dataBean.setUserUniversity(mod.getUserUniversity());
                    dispalyView();
                }
                break;
            case MessageEvent.FINISHList:
                // Uses the same non-empty merge rule as FINISHCreate.
                ModUserInfoRespBean mybean = (ModUserInfoRespBean) event.obj;
                if (mybean != null) {
                    if (!TextUtils.isEmpty(mybean.getUserClass()))
                        dataBean.setUserClass(mybean.getUserClass());
                    if (!TextUtils.isEmpty(mybean.getUserSpeciality()))
                        dataBean.setUserSpeciality(mybean.getUserSpeciality());
                    if (!TextUtils.isEmpty(mybean.getUserUniversity()))
                        dataBean.setUserUniversity(mybean.getUserUniversity());
                    dispalyView();
                }
                break;
            default:
                break;
        }

    }


    //{-------------------------------------拍照或者图片相册操作----------------------------------

    private void ActionSheetDialogPic() {
        // Item 0 opens the camera and item 1 the gallery. Each choice requests its permissions at
        // the moment it is tapped.
        final String[] stringItems = {"拍照", "从相册获取"};
        final ActionSheetDialog dialog = new ActionSheetDialog(getThis(), stringItems, ll_contain);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE.
                        permissionUtil = new PermissionUtil(MyUserInfoActivity.this);
                        permissionUtil.requestPermissions(
                                new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                },
                                new PermissionListener() {
                                    @Override
                                    public void onGranted() {

                                        // onGranted checks each permission again with
                                        // ActivityCompat and stops with a message at the first one
                                        // that is still missing.
                                        if (ActivityCompat.checkSelfPermission(MyUserInfoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                            showMessage("您拒绝了相关权限");
                                            return;
                                        }
                                        if (ActivityCompat.checkSelfPermission(MyUserInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                            showMessage("您拒绝了相关权限");
                                            return;
                                        }

                                        // Reached only when both checks pass.
                                        gotoCarema();

                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermissions) {
                                        // 用户拒绝了摄像头权限
                                        showMessage("您拒绝了摄像头权限");
                                    }

                                    @Override
                                    public void onShouldShowRationale(List<String> deniedPermission) {
                                        showMessage("这个权限" + deniedPermission.get(0) + "勾选了不在提示，要像用户解释为什么需要这权限");
                                    }

                                });
                        break;
                    case 1:
                        // The gallery path asks for READ_EXTERNAL_STORAGE and
                        // WRITE_EXTERNAL_STORAGE and opens the picker only after both are
                        // confirmed.
                        permissionUtil = new PermissionUtil(MyUserInfoActivity.this);
                        permissionUtil.requestPermissions(
                                new String[]{
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                },
                                new PermissionListener() {
                                    @Override
                                    public void onGranted() {

                                        if (ActivityCompat.checkSelfPermission(MyUserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                            showMessage("您拒绝了相关权限");
                                            return;
                                        }
                                        if (ActivityCompat.checkSelfPermission(MyUserInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                            showMessage("您拒绝了相关权限");
                                            return;
                                        }
                                        gotoPhoto();

                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermissions) {
                                        // 用户拒绝了摄像头权限
                                        showMessage("您拒绝了摄像头权限");
                                    }

                                    @Override
                                    public void onShouldShowRationale(List<String> deniedPermission) {
                                        showMessage("这个权限" + deniedPermission.get(0) + "勾选了不在提示，要像用户解释为什么需要这权限");
                                    }

                                });
                        break;
                    default:
                        break;
                }
                // The sheet closes right after the tap, while the permission request may still be
                // pending.
                dialog.dismiss();
            }
        });
    }

    //}-------------------------------------拍照或者图片相册操作----------------------------------

    private void ActionSheetDialogSex() {
        // Position 0 sends sex "1" and position 1 sends "2", the codes dispalyView maps back to 男
        // and 女. The first argument, "1", selects the UserSex field.
        final String[] stringItems = {"男", "女"};
        final ActionSheetDialog dialog = new ActionSheetDialog(getThis(), stringItems, ll_contain);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        reqModUserInfoBeanMethod("1", "1");
                        break;
                    case 1:
                        reqModUserInfoBeanMethod("1", "2");
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts one profile field as a form body: type "1" fills UserSex and type "2" fills UserCity.
     * An empty type or value returns without any request, and any other type sends only UserID.
     * For example, ("2", "杭州") builds UserID plus UserCity=杭州.
     */
    public void reqModUserInfoBeanMethod(String type, String txt) {
        String userid = SecureSharedPreferences.getString("userid");
        if (TextUtils.isEmpty(txt))
            return;
        if (TextUtils.isEmpty(type))
            return;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("UserID", userid);
        if (type.equals("1")) {
            builder.add("UserSex", txt);
        } else if (type.equals("2")) {
            builder.add("UserCity", txt);
        }
        RequestBody requestBody = builder.build();
        Bundle bundle = new Bundle();
        mPresenter.requestModUserInfoBeanMethod(bundle, requestBody);
    }

    //{-------------------------------------顶部图标操作----------------------------------
    private void gotoCarema() {
        // Creates a new target file for each capture. If creation throws, tempFile keeps its
        // previous value, and the null check below stops the flow only when no file exists at all.
        try {
            tempFile = FilesUtils.createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (tempFile != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity checks that some app can handle the capture intent; if none can, a
            // toast reports that the camera could not be opened.
            if (intent.resolveActivity(getThis().getPackageManager()) != null) {
                if (Build.VERSION.SDK_INT < 24) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                    startActivityForResult(intent, REQUEST_CAPTURE);
                } else {
                    Uri photoURI = FileProvider.getUriForFile(getThis(),
                            "com.youyou.user.fileProvider",
                            tempFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(intent, REQUEST_CAPTURE);
                }
            } else {
                Toast.makeText(getThis(), "获取相机失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores tempFile (a File is Serializable) under the key initView reads, so the capture result
     * can still find the photo after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("tempFile", tempFile);
    }

    /**
     * Opens a chooser over apps that can pick from the external image collection. The result is
     * handled through the returned Uri, not through tempFile.
     */
    private void gotoPhoto() {
        try {
            tempFile = FilesUtils.createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);

    }

    /**
     * Every flow ends in the cropper or a server request. Camera and gallery results both go to
     * gotoClipActivity, the crop result is uploaded, and the address result is sent as the city.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CAPTURE://调用系统相机返回

                if (resultCode == RESULT_OK) {

                    if (tempFile != null) {
                        // The camera wrote into tempFile itself, so the result intent's data is
                        // not read for this request code.
                        gotoClipActivity(Uri.fromFile(tempFile));
                    }
                }
                break;
            case REQUEST_PICK://调用系统相册返回

                if (resultCode == RESULT_OK) {
                    // The picked image's Uri goes straight to the cropper; its file path is looked
                    // up only after cropping.
                    Uri uri = data.getData();
                    if (uri != null) {
                        gotoClipActivity(uri);
                    }
                }
                break;
            case REQUEST_CROP_PHOTO: {//剪切图片返回
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // The real file path is needed only to read EXIF orientation; the pixels
                        // themselves are decoded from the Uri.
                        String cropImagePath = getRealFilePathFromUri(getThis(), uri);
                        int dee = getBitmapDegree(cropImagePath);
                        Bitmap bitmap = getBitmapFromUri(uri);
                        if (bitmap == null) {
                            showMessage("重新上传");
                            // This break leaves the whole switch, so a failed decode shows a retry
                            // message and nothing is sent.
                            break;
                        }
                        // A bitmap decoded from content keeps its raw pixel orientation, so
                        // rotating it by the EXIF degree makes the saved image display upright.
                        Bitmap getbitmap = rotateBitmapByDegree(bitmap, dee);
                        FilesUtils.saveMyBitmap(getThis(), getbitmap);
                        // The saved bitmap and this path refer to FilesUtils' temp path index 0.
                        // onDestroy deletes that same path.
                        takephotopath = FilesUtils.getDefaultTempPath(getThis(), 0);
                        reqFriendAddBeanMethod(takephotopath);
                    }

                }
            }
            break;
            case REQUEST_FOR_ADDRESS:
                if (resultCode == RESULT_OK) {
                    String address = data.getStringExtra("address");
                    if (!TextUtils.isEmpty(address)) {
                        // Sent with type "2", so the address goes out as UserCity.
                        currentCity = address;
                        reqModUserInfoBeanMethod("2", currentCity);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void reqFriendAddBeanMethod(String path) {
        String userid = SecureSharedPreferences.getString("userid");
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("UserID", toRequestBody(userid));
        if (path == null) {
            showMessage("重新上传");
            return;
        }
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The file part's key embeds quoted filename text built from the user id and the current
        // millis. For example, user id 42 at millis 1700 gives the filename 421700.png.
        bodyMap.put("file\";filename=\"" + userid + System.currentTimeMillis() + ".png", requestFile);
        Bundle bundle = new Bundle();
        mPresenter.requestAddActThreeABeanMethod(bundle, bodyMap);
    }

    /**
     * Wraps a string as a text/plain request body for the multipart map.
     */
    public RequestBody toRequestBody(String value) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

    /**
     * Hands the image Uri to ClipImageActivity as intent data, along with the crop-frame type. The
     * cropped result returns under REQUEST_CROP_PHOTO, and a null Uri starts nothing.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getThis(), ClipImageActivity.class);
        intent.putExtra("type", type);//剪切框的类型
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * Maps a Uri to a file path. A Uri with no scheme or with the file scheme returns its own
     * path; a content Uri returns the media DATA column of the first row. Any other scheme, an
     * empty cursor or a missing column returns null, and any cursor that was returned is closed.
     */
    public static String getRealFilePathFromUri(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }


    /**
     * 获取bitmap
     *
     * @param uri
     * @return
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        Bitmap bm = null;
        try {
            // Decodes the full image through the content resolver. Any exception yields null,
            // which the crop handler treats as a failed upload.
            bm = MediaStore.Images.Media.getBitmap(getThis().getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * Returns a copy rotated by degree with filtering; for example, a 400x300 bitmap at 90 gives
     * 300x400. After an OutOfMemoryError, or a null result, the original is returned. The source
     * is recycled only when a different bitmap came back, because createBitmap can return the
     * source itself, for example at degree 0 on an immutable bitmap.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;

        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (returnBm == null) {
            returnBm = bm;
        }
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }

    /**
     * Reads the EXIF orientation tag, defaulting to ORIENTATION_NORMAL when the tag is absent. The
     * three rotation values map to 90, 180 and 270; every other value, including mirrored
     * orientations, gives 0. An IOException also gives 0, so the image is then uploaded unrotated.
     */
    private int getBitmapDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90://顺时针旋转90度
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;//顺时针旋转180度
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270://顺时针旋转270度
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }


    //}-------------------------------------顶部图标操作----------------------------------

    //{----------------------------------显示和关闭等待框---------------------
    @Override
    public void showLoading() {
        // Creates a new dialog on each call, replacing the previous reference.
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Acts only on a dialog that is still showing; cancel follows dismiss on the same
        // instance.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    //}----------------------------------显示和关闭等待框---------------------

    @Override
    protected void onDestroy() {


        // Closes any loading dialog still showing and drops the reference. Then deletes the
        // cropped image at FilesUtils' temp path index 0 before handing over to super.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        String path = FilesUtils.getDefaultTempPath(getThis(), 0);
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails the Preconditions check; any other message appears as a snackbar
        // through UiUtils.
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
        // The bundle travels as a single "bundle" extra. SchoolListActivity, GetProListActivity,
        // ClassListActivity, ModUserInfoActivity and MyQcodeActivity are all started with their
        // arguments this way.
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

    /**
     * Dialog enter and exit animations, created in initData and used by every notice shown through
     * NormalDialogStyleOne.
     */
    private BaseAnimatorSet mBasIn;
    private BaseAnimatorSet mBasOut;

    @OnClick({R.id.tv_hint_school, R.id.tv_txt_school, R.id.tv_hint_zhuanye, R.id.tv_txt_zhuanye, R.id.tv_hint_class, R.id.tv_txt_class, R.id.tv_hint_company, R.id.tv_txt_company, R.id.tv_hint_zhiwu,
            R.id.tv_txt_zhiwu, R.id.rl_ava, R.id.iv_avatar, R.id.tv_hint_nickname, R.id.tv_txt_nickname, R.id.tv_hint_realname, R.id.tv_txt_realname, R.id.tv_hint_sex, R.id.tv_txt_sex, R.id.tv_hint_qrcode,
            R.id.img_txt_qrcode, R.id.tv_hint_city, R.id.tv_txt_city, R.id.rl_school, R.id.rl_zhuanye, R.id.rl_class, R.id.rl_company, R.id.rl_zhiwu, R.id.rl_nickname, R.id.rl_realname, R.id.rl_sex, R.id.rl_qrcode, R.id.rl_city})
    public void onViewClicked(View view) {
        // Each row's container, hint label and value label share one case, so a tap anywhere on a
        // row behaves the same.
        switch (view.getId()) {
            case R.id.rl_school:
            case R.id.tv_hint_school:
            case R.id.tv_txt_school:
                // The school picker opens only when the nickname and real name are set and no
                // school exists yet. An existing school is final and only triggers a notice. The
                // whole profile is passed as "bean".
                if (TextUtils.isEmpty(dataBean.getUserNickName())) {
                    showMessage("请先填写您的昵称");
                    return;
                }

                if (TextUtils.isEmpty(dataBean.getUserTrueName())) {
                    showMessage("请先填写您的姓名");
                    return;
                }

                if (TextUtils.isEmpty(dataBean.getUserUniversity())) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bean", dataBean);
                    launchActivity(SchoolListActivity.class, bundle);
                } else {
                    NormalDialogStyleOne("您已经有了母校了哦，暂不支持修改母校");
                }
                break;
            case R.id.rl_zhuanye:
            case R.id.tv_hint_zhuanye:
            case R.id.tv_txt_zhuanye:
                // Requires a school. Sends a SchoolListRespBean holding only the school id and
                // name; a major already chosen cannot be changed.
                if (TextUtils.isEmpty(dataBean.getUserUniversity())) {
                    NormalDialogStyleOne("您还未选择母校哦");
                    return;
                }
                SchoolListRespBean respBean = new SchoolListRespBean();
                respBean.setUserUniversity_ID(dataBean.getUserUniversityID());
                respBean.setUserUniversity(dataBean.getUserUniversity());
                if (TextUtils.isEmpty(dataBean.getUserSpeciality())) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bean", respBean);
                    launchActivity(GetProListActivity.class, bundle);
                } else {
                    NormalDialogStyleOne("您已经选择专业了");
                }
                break;
            case R.id.rl_class:
            case R.id.tv_hint_class:
            case R.id.tv_txt_class:
                // Requires both a school and a major. Sends both ids and names in a
                // GetProListRespBean, plus the school name on its own; an existing class cannot be
                // changed.
                if (TextUtils.isEmpty(dataBean.getUserUniversity())) {
                    NormalDialogStyleOne("您还未选择母校哦");
                    return;
                }

                if (TextUtils.isEmpty(dataBean.getUserSpeciality())) {
                    NormalDialogStyleOne("您还未选择专业哦");
                    return;
                }

                GetProListRespBean mbean = new GetProListRespBean();
                mbean.setUserUniversity_ID(dataBean.getUserUniversityID());

                mbean.setUserUniversity(dataBean.getUserUniversity());
                mbean.setUserSpeciality_ID(dataBean.getUserSpecialityID());
                mbean.setUserSpeciality(dataBean.getUserSpeciality());

                if (TextUtils.isEmpty(dataBean.getUserClass())) {

                    Bundle bundle = new Bundle();
                    bundle.putString("UserUniversity", dataBean.getUserUniversity());
                    bundle.putParcelable("data", mbean);
                    launchActivity(ClassListActivity.class, bundle);
                } else {
                    NormalDialogStyleOne("您已经选择班级了，暂不支持修改班级");
                }
                break;
            case R.id.rl_company:
            case R.id.tv_hint_company:
            case R.id.tv_txt_company: {
                Bundle bundle = new Bundle();
                // modtype "3" edits the organization and "4" the job. Unlike the nickname and
                // real-name editors, these receive no current value.
                bundle.putString("modtype", "3");
                launchActivity(ModUserInfoActivity.class, bundle);
            }
            break;
            case R.id.rl_zhiwu:
            case R.id.tv_hint_zhiwu:
            case R.id.tv_txt_zhiwu: {
                Bundle bundle = new Bundle();
                bundle.putString("modtype", "4");
                launchActivity(ModUserInfoActivity.class, bundle);
            }
            break;
            case R.id.iv_avatar:
            case R.id.rl_ava: {
                ActionSheetDialogPic();
            }
            break;
            case R.id.rl_nickname:
            case R.id.tv_hint_nickname:
            case R.id.tv_txt_nickname: {

                // Posts REFRESHFMain on the default EventBus before anything else, so it is sent
                // even when the edit is refused below.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.code = MessageEvent.REFRESHFMain;
                EventBus.getDefault().post(messageEvent);
                String nickname = dataBean.getUserNickName();
                if (TextUtils.isEmpty(nickname)) {
                    nickname = "";
                } else {
                    // The nickname path reads the "nickcount" preference that a saved nickname
                    // counts up. An existing nickname is blocked when it equals 1. An empty
                    // nickname always opens the editor.
                    int sc = SecureSharedPreferences.getInt("nickcount", -1);
                    if (sc == 1) {
                        NormalDialogStyleOne("亲～只能修改一次哦");
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                // modtype "1" opens the nickname editor, with the current value, or "" when there
                // is none, sent as "data".
                bundle.putString("modtype", "1");
                bundle.putString("data", nickname);
                launchActivity(ModUserInfoActivity.class, bundle);
            }
            break;
            case R.id.rl_realname:
            case R.id.tv_hint_realname:
            case R.id.tv_txt_realname: {
                String truename = dataBean.getUserTrueName();
                if (TextUtils.isEmpty(truename)) {
                    truename = "";
                } else {
                    // The real-name path reads the "truecount" preference that a saved real name
                    // counts up. An existing name is blocked when it equals 1, and an empty one
                    // always opens the editor.
                    int sc = SecureSharedPreferences.getInt("truecount", -1);
                    if (sc == 1) {
                        NormalDialogStyleOne("亲～只能修改一次哦");
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                // modtype "2" opens the real-name editor, with the current value, or "", sent as
                // "data".
                bundle.putString("modtype", "2");
                bundle.putString("data", truename);
                launchActivity(ModUserInfoActivity.class, bundle);
            }
            break;
            case R.id.rl_sex:
            case R.id.tv_hint_sex:
            case R.id.tv_txt_sex:
                ActionSheetDialogSex();
                break;
            case R.id.rl_qrcode:
            case R.id.tv_hint_qrcode:
            case R.id.img_txt_qrcode:
                Bundle bundle = new Bundle();
                bundle.putParcelable("bean", dataBean);
                // Passes the whole profile and a pixel size equal to 200dp from dpToPx.
                bundle.putInt("size", dpToPx());
                launchActivity(MyQcodeActivity.class, bundle);
                break;
            case R.id.rl_city:
            case R.id.tv_hint_city:
            case R.id.tv_txt_city:
                String datacity = "";
                String cityname = tvTxtCity.getText().toString().trim();
                if (!TextUtils.isEmpty(cityname) && cityname.equals("未填写")) {
                    datacity = cityname;
                } else {
                    // This branch uses the stored "city" preference and falls back to 上海
                    // (Shanghai) when that is empty.
                    datacity = SecureSharedPreferences.getString("city");
                    if (TextUtils.isEmpty(datacity)) {
                        datacity = "上海";
                    }
                }
                //进入选择页面
                bundle = new Bundle();
                bundle.putString("currentcity", datacity);
                // Started directly, not through launchActivity, so the result returns under
                // REQUEST_FOR_ADDRESS. The bundle still travels as the "bundle" extra.
                Intent intent = new Intent(getThis(), SelectorAddressActivity.class);
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, REQUEST_FOR_ADDRESS);
                break;
        }
    }

    /**
     * Converts 200dp to pixels, rounding half up by adding 0.5 before the int cast. At density 2.0
     * this gives 400.5, stored as 400; at density 1.5 it gives 300.
     */
    public int dpToPx() {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (200 * scale + 0.5f);
    }


    /**
     * Shows a one-button notice whose 确定 (OK) button only dismisses it. It uses the animations
     * from initData, so mBasIn and mBasOut must already be set.
     */
    private void NormalDialogStyleOne(String msg) {
        final NormalDialog dialog = new NormalDialog(getThis());
        dialog.content(msg)
                .btnNum(1)
                .btnText("确定")
                .showAnim(mBasIn)
                .dismissAnim(mBasOut)
                .show();

        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                });

    }


}
