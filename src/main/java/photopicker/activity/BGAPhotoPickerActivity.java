/*
 * Screen that lists every image path in the media store, newest first, in a grid that may start
 * with a camera cell. Tapping a photo toggles it in mSelectedImages, up to mMaxChooseCount, and
 * the submit button returns that list in the result Intent. Tapping the camera cell sends the
 * camera to a new file in mTakePhotoDir; a successful shot is added to the selection and returned
 * at once. newIntent and getSelectedImages use the same extra key for the selection, and the
 * pending photo file is kept in saved state.
 */
package photopicker.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.welnonia.R;

import java.io.File;
import java.util.ArrayList;

import photopicker.imageloader.BGAImage;

/**
 * 选图：列出手机里的图片（可先拍一张），点选若干张后“完成”，把选中的路径交回调用方。
 */
public class BGAPhotoPickerActivity extends AppCompatActivity {

    /**
     * Extra keys for the launch Intent. The selected-images key is also used for the result
     * Intent.
     */
    private static final String EXTRA_TAKE_PHOTO_DIR = "EXTRA_TAKE_PHOTO_DIR";
    private static final String EXTRA_SELECTED_IMAGES = "EXTRA_SELECTED_IMAGES";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_PAUSE_ON_SCROLL = "EXTRA_PAUSE_ON_SCROLL";
    /**
     * Saved-state key for the pending camera file.
     */
    private static final String STATE_TAKE_PHOTO_FILE = "STATE_TAKE_PHOTO_FILE";

    /**
     * Request code checked in onActivityResult to recognise camera results.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 1;
    /**
     * 与清单里 FileProvider 的 authorities 一致，相机经它写入拍照文件
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.youyou.user.fileProvider";

    /**
     * Null means no camera cell. takePhoto only runs from that cell, so it only sees a non-null
     * directory.
     */
    private File mTakePhotoDir;
    /**
     * Defaults to 1 when the launch Intent has no such extra.
     */
    private int mMaxChooseCount;
    private ArrayList<String> mSelectedImages;
    /**
     * All image paths, filled once in onCreate before the adapter is built.
     */
    private final ArrayList<String> mImages = new ArrayList<>();
    /**
     * Target of the running camera capture. It is set by takePhoto and cleared when the capture
     * fails or is cancelled.
     */
    private File mTakePhotoFile;

    private TextView mSubmitTv;
    private PickerAdapter mAdapter;

    /**
     * @param takePhotoDir    拍照后照片的存放目录，为 null 时不显示拍照格
     * @param maxChooseCount  最多选几张
     * @param selectedImages  已选中的图片路径，可为 null
     * @param pauseOnScroll   滚动时是否暂停加载图片
     */
    public static Intent newIntent(Context context, File takePhotoDir, int maxChooseCount, ArrayList<String> selectedImages, boolean pauseOnScroll) {
        Intent intent = new Intent(context, BGAPhotoPickerActivity.class);
        // The File travels as a Serializable extra and is read back with getSerializableExtra.
        intent.putExtra(EXTRA_TAKE_PHOTO_DIR, takePhotoDir);
        intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
        intent.putStringArrayListExtra(EXTRA_SELECTED_IMAGES, selectedImages);
        intent.putExtra(EXTRA_PAUSE_ON_SCROLL, pauseOnScroll);
        return intent;
    }

    /**
     * 选图页、预览页返回的已选图片路径；intent 为 null 时返回 null
     */
    public static ArrayList<String> getSelectedImages(Intent intent) {
        return intent == null ? null : intent.getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
    }

    /**
     * 预览页把结果放进 intent 时用同一个键
     */
    static void putSelectedImages(Intent intent, ArrayList<String> selectedImages) {
        intent.putStringArrayListExtra(EXTRA_SELECTED_IMAGES, selectedImages);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bga_pp_activity_photo_picker);

        Intent intent = getIntent();
        mTakePhotoDir = (File) intent.getSerializableExtra(EXTRA_TAKE_PHOTO_DIR);
        mMaxChooseCount = intent.getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);
        ArrayList<String> selected = intent.getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
        // Copied into a new list, so toggling never edits the list object read from the Intent. A
        // missing list starts empty.
        mSelectedImages = selected == null ? new ArrayList<String>() : new ArrayList<>(selected);
        // Restores the pending camera file when the activity is recreated while the camera app was
        // open, so the result can still find it.
        if (savedInstanceState != null) {
            mTakePhotoFile = (File) savedInstanceState.getSerializable(STATE_TAKE_PHOTO_FILE);
        }

        ((TextView) findViewById(R.id.bga_pp_title)).setText("图片");
        findViewById(R.id.bga_pp_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSubmitTv = (TextView) findViewById(R.id.bga_pp_submit);
        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelectedImages();
            }
        });

        // Runs before the adapter is created, so the first getCount already includes every image.
        loadImages();
        GridView gridView = (GridView) findViewById(R.id.bga_pp_grid);
        mAdapter = new PickerAdapter();
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The camera cell starts a capture; any other cell toggles its path.
                if (mAdapter.isCameraItem(position)) {
                    takePhoto();
                } else {
                    toggle(mAdapter.getItem(position));
                }
            }
        });
        // When requested, Glide requests pause while the grid scrolls or flings and resume when it
        // is idle, so fast scrolling does not start loads for cells that fly past.
        if (intent.getBooleanExtra(EXTRA_PAUSE_ON_SCROLL, false)) {
            gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (scrollState == SCROLL_STATE_IDLE) {
                        Glide.with(BGAPhotoPickerActivity.this).resumeRequests();
                    } else {
                        Glide.with(BGAPhotoPickerActivity.this).pauseRequests();
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        }
        // Shows the starting count and disables submit if nothing was preselected.
        updateSubmit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera file across recreation; it may be null.
        outState.putSerializable(STATE_TAKE_PHOTO_FILE, mTakePhotoFile);
    }

    /**
     * 手机里的全部图片，新的在前
     */
    private void loadImages() {
        // Reads only the file path column, newest additions first. A null cursor leaves the grid
        // with only the camera cell, if any.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows without a path are skipped, so every grid entry has a path to display.
                if (path != null && path.length() > 0) {
                    mImages.add(path);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * With a limit of 3 and two selected, tapping a new photo adds it (3/3). Tapping another then
     * only shows a toast. Tapping a selected photo removes it.
     */
    private void toggle(String path) {
        if (mSelectedImages.contains(path)) {
            // Matches by string equality and removes the first equal path.
            mSelectedImages.remove(path);
        } else if (mSelectedImages.size() >= mMaxChooseCount) {
            Toast.makeText(this, "您最多只能选择" + mMaxChooseCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelectedImages.add(path);
        }
        // The whole grid is redrawn so every check mark matches the selection.
        mAdapter.notifyDataSetChanged();
        updateSubmit();
    }

    private void updateSubmit() {
        // Shows count over limit, for example 完成(2/9). It is disabled while nothing is selected,
        // so this button never returns an empty list.
        mSubmitTv.setText("完成(" + mSelectedImages.size() + "/" + mMaxChooseCount + ")");
        mSubmitTv.setEnabled(!mSelectedImages.isEmpty());
    }

    private void returnSelectedImages() {
        // The result always carries the full selection together with RESULT_OK, then the screen
        // closes.
        Intent data = new Intent();
        putSelectedImages(data, mSelectedImages);
        setResult(RESULT_OK, data);
        finish();
    }

    private void takePhoto() {
        // Blocked when full, because a successful shot is added on top of the current selection.
        if (mSelectedImages.size() >= mMaxChooseCount) {
            Toast.makeText(this, "您最多只能选择" + mMaxChooseCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app able to handle the capture Intent, only a toast is shown.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "获取相机失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The directory is created on first use; if that fails, no capture starts.
        if (!mTakePhotoDir.exists() && !mTakePhotoDir.mkdirs()) {
            Toast.makeText(this, "无法创建照片目录", Toast.LENGTH_SHORT).show();
            return;
        }
        // Named from the current time in milliseconds, so each capture gets its own file.
        mTakePhotoFile = new File(mTakePhotoDir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        // Below API 24 a file Uri goes to the camera directly. From 24 on, passing file Uris to
        // other apps throws, so a FileProvider content Uri with write permission is used instead.
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(mTakePhotoFile);
        } else {
            uri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, mTakePhotoFile);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results with no pending file, are ignored.
        if (requestCode != REQUEST_CODE_TAKE_PHOTO || mTakePhotoFile == null) {
            return;
        }
        // Success needs both RESULT_OK and an existing file, because some camera apps report
        // success without writing.
        if (resultCode == RESULT_OK && mTakePhotoFile.exists()) {
            // 拍好的照片直接算作选中，交回调用方
            mSelectedImages.add(mTakePhotoFile.getAbsolutePath());
            returnSelectedImages();
        } else {
            // A cancelled or failed capture may leave an empty file, so it is deleted and the
            // pending reference cleared.
            mTakePhotoFile.delete();
            mTakePhotoFile = null;
        }
    }

    /**
     * Positions shift by one when the camera cell exists. With 10 images and a camera directory,
     * the count is 11, position 0 is the camera, and position 5 maps to mImages index 4.
     */
    private class PickerAdapter extends BaseAdapter {

        private boolean hasCameraItem() {
            return mTakePhotoDir != null;
        }

        boolean isCameraItem(int position) {
            return hasCameraItem() && position == 0;
        }

        @Override
        public int getCount() {
            return mImages.size() + (hasCameraItem() ? 1 : 0);
        }

        @Override
        public String getItem(int position) {
            // Returns null for the camera cell, so callers must check isCameraItem first, as the
            // click handler does.
            return isCameraItem(position) ? null : mImages.get(hasCameraItem() ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.bga_pp_item_photo_picker, parent, false);
                // Cell height is a quarter of the grid width, or of the screen width before the
                // grid is measured. It is set only when a view is inflated; recycled views keep
                // their height.
                int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : getResources().getDisplayMetrics().widthPixels / 4;
                convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            }
            ImageView photo = (ImageView) convertView.findViewById(R.id.bga_pp_item_photo);
            TextView camera = (TextView) convertView.findViewById(R.id.bga_pp_item_camera);
            TextView check = (TextView) convertView.findViewById(R.id.bga_pp_item_check);
            if (isCameraItem(position)) {
                camera.setVisibility(View.VISIBLE);
                photo.setVisibility(View.GONE);
                check.setVisibility(View.GONE);
            } else {
                String path = getItem(position);
                camera.setVisibility(View.GONE);
                photo.setVisibility(View.VISIBLE);
                check.setVisibility(View.VISIBLE);
                // Shows the placeholder until the image at this path is loaded.
                BGAImage.display(photo, R.drawable.bga_pp_ic_holder_light, path);
                // Recomputed on every bind, because recycled cells still carry another photo's
                // check state.
                boolean selected = mSelectedImages.contains(path);
                check.setText(selected ? "✓" : "");
                check.setBackgroundResource(selected ? R.drawable.bga_pp_bg_check_on : R.drawable.bga_pp_bg_check_off);
            }
            return convertView;
        }
    }
}
