/*
 * Shows an activity's QR code. initData reads an ActivityDetailRespBean and a pixel size from the
 * launching intent, fills the title and creator labels, and builds the QR payload string. If the
 * bean has at least one image, Glide loads the first one as a 100x100 center-cropped bitmap, and
 * the target callback uses it as the centre logo; otherwise the bundled app logo is used at once.
 * Both paths give the logo a white 10-pixel border in bitmapCRext and pass it with the payload and
 * size to EncodingUtils.createQRCode. The payload must be set before the Glide load starts,
 * because the callback reads it.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.app.utils.Utils;
import com.welnonia.di.component.DaggerQcodeDetailComponent;
import com.welnonia.di.module.QcodeDetailModule;
import com.welnonia.mvp.contract.QcodeDetailContract;
import com.welnonia.mvp.model.RespBean.ActivityDetailRespBean;
import com.welnonia.mvp.presenter.QcodeDetailPresenter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import glideimageview.progress.GlideApp;

import java.util.HashMap;
import java.util.Map;

import qr_code.EncodingUtils;

/**
 * 二维码详情页
 */
public class QcodeDetailActivity extends BaseActivity<QcodeDetailPresenter> implements QcodeDetailContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_txt_title)
    TextView tvTxtTitle;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_txt_create)
    TextView tvTxtCreate;

    /**
     * Null until the first showLoading call; hideLoading and onDestroy close it.
     */
    LoadingDialog loadingDialog = null;
    /**
     * Builds the Dagger component from the app component and a module wrapping this view, then
     * injects this activity, which fills mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerQcodeDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .qcodeDetailModule(new QcodeDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_qcode_detail; //如果你不需要framework帮你设置 ContentView,请将此方法返回 0
    }

    /**
     * Set in initData from the intent; the labels, the payload and the logo choice all read it.
     */
    ActivityDetailRespBean bean;
    /**
     * QR payload built in initData and read again by the Glide callback, so it is assigned before
     * the load is started.
     */
    String content;

    /**
     * Edge length in pixels of the square QR bitmap; it is 400 when the bundle has no "size" key.
     */
    private int size;
    @Override
    public void initData() {
        toolbarTitle.setText("活动二维码");
        // Precondition: the intent carries a "bundle" extra holding a parcelable "bean";
        // launchActivity(Class, Bundle) stores its bundle under that same key.
        bean = (ActivityDetailRespBean) getIntent().getBundleExtra("bundle").getParcelable("bean");
        size = getIntent().getBundleExtra("bundle").getInt("size",400);
        if(!TextUtils.isEmpty(bean.getActiveTitle())){
            tvTxtTitle.setText(bean.getActiveTitle());
        }

        if(!TextUtils.isEmpty(bean.getActive_userNick())){
            // Example: nick "A", class year "19" and class "3" give "A(193)".
            tvTxtCreate.setText(bean.getActive_userNick()+"("+bean.getActive_userClassYear()+bean.getActive_userClass()+")");
        }
        // The fields are joined with '=' after a "GroupID=" prefix, e.g. group 7, title "Run" and
        // key 42 give "GroupID=7=Run=42".
        content="GroupID="+  bean.getGroupId()+"="+bean.getActiveTitle()+"="+bean.getGroupKeyID();
        if(bean.getActiveImage() != null && bean.getActiveImage().size()!=0 ){
            // Only the first image becomes the logo; any others are ignored.
            String url=(String) bean.getActiveImage().get(0);
            // Utils.StrParse receives the path with a leading slash added and a colour resource
            // id; its result is the URL Glide loads.
            url= Utils.StrParse("/"+url,R.color.placeholder_color);
            RequestBuilder<Bitmap> glide = GlideApp.with(getThis()).asBitmap();

            // Shrinks and center-crops the image to 100x100 before it becomes the logo; the app
            // logo is the placeholder while loading.
            RequestOptions options = new RequestOptions();
            options.override(100,100);
            options.centerCrop();
            options.placeholder(R.drawable.applogo);
            glide.apply(options);
            // The bitmap arrives later in target.onResourceReady, or onLoadFailed is called on
            // error.
            glide.load(url).into(target);
        }else {
            // No image, so the QR code is built at once from the bundled logo.
            Resources res=getResources();
            Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.applogo);
            int c = getResources().getColor(R.color.white);
            Bitmap bit=bitmapCRext(bitmap,10,10,c);
            Bitmap qrCodeBitmap= qr_code.EncodingUtils.createQRCode(content, size, size, bit);
            ivCode.setImageBitmap(qrCodeBitmap);
        }

    }
    /**
     * Finishes the image path with the same steps as the no-image branch of initData.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>(size,size) {

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            Bitmap logo;
            Resources res=getResources();
            // A null resource comes from onLoadFailed, so the bundled logo takes its place.
            if(resource!=null){
                logo=resource;
            }else{
                logo= BitmapFactory.decodeResource(res, R.drawable.applogo);

            }
            int c = getResources().getColor(R.color.white);
            Bitmap bit=bitmapCRext(logo,10,10,c);
            // Uses the size read in initData, so the QR code matches the no-image branch.
            Bitmap qrCodeBitmap= EncodingUtils.createQRCode(content, size, size,bit );
            ivCode.setImageBitmap(qrCodeBitmap);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            // Download failed: build the QR code with the bundled app logo instead.
            onResourceReady(null, null);
        }
    };
    /**
     * Bitmap位图扩展，给Bitmap加边框
     * @param padingX X轴，单边Padding
     * @param padingY Y轴，单边Padding
     */
    private Bitmap bitmapCRext(final Bitmap bm, final int padingX, final int padingY, final int color) {

        if (bm == null) {
            return null;
        }

        // The output grows by twice the padding on each axis, e.g. a 100x100 logo with padding
        // 10,10 becomes 120x120; a null bitmap returns null before this.
        int bigWith = bm.getWidth();
        int bigHeight = bm.getHeight();
        int newWidth = bigWith + padingX * 2;
        int newHeight = bigHeight + padingY * 2;

        Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        Rect rect = new Rect(0, 0, newWidth, newHeight);
        // Fills the whole enlarged bitmap with the border colour before the source is drawn on
        // top.
        canvas.drawRect(rect, paint);
        // Both offset expressions reduce to padingX and padingY, because the size difference is
        // exactly twice the padding; a 100x100 logo is drawn at (10,10).
        canvas.drawBitmap(bm, (newWidth-bigWith-padingX*2)/2 +padingX, (newHeight-bigHeight-padingY*2)/2+padingY , null);
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();

        return bitmap;
    }


    @Override
    public void showLoading() {
        // Makes a new dialog on each call; hideLoading closes whichever one was made last.
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog exists or it is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    /**
     * Here are the methods required to request interface data.
     */
    public void reqQcodeDetailBeanMethod(){
        // Builds a fixed request map and an empty bundle and hands both to the presenter.
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("account", "13800000000");
        requestBody.put("password", "YOUR_PASSWORD");
        Bundle bundle = new Bundle(); //Data to be passed past, can be empty
        ((QcodeDetailPresenter) mPresenter).requestQcodeDetailBeanMethod(bundle,requestBody);
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before super.onDestroy so it does not outlive the activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message; otherwise the text is shown as a snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class clazz) {
         Intent intent=new Intent(getThis(),clazz);
        UiUtils.startActivity(intent);
    }

    @Override
    public void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle) {
        // Stores extras under "bundle", the key the target activity's initData reads.
        Intent intent=new Intent(getThis(),clazz);
        //Update  The value must be Parcelable,Serializable..
        intent.putExtra("bundle",bundle);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public Context getThis(){
        return QcodeDetailActivity.this;
    }

    /**
     * The toolbar back button only finishes this activity.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        killMyself();
    }
}
