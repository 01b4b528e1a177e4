/*
 * Shows a list of image paths in a ViewPager and lets the user tick or untick the current page
 * into a separate selection, capped at a maximum count. newIntent packs the arguments into extras,
 * and onCreate reads them back; after recreation it takes the selection from the saved state
 * instead. Every page change or toggle goes through updateUI, which refreshes the page counter,
 * the tick label and the done button. Both the done button and back end in returnSelectedImages,
 * which orders the selection and finishes with the given result code.
 */
package photopicker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welnonia.R;

import java.util.ArrayList;

import photopicker.adapter.BGAPhotoPageAdapter;

/**
 * 选图预览：左右翻看图片，逐张勾选或取消。“完成”或返回都把当前选中的路径交回调用方
 * （完成为 RESULT_OK，返回为 RESULT_CANCELED），取回方式与选图页相同：
 * {@link BGAPhotoPickerActivity#getSelectedImages(Intent)}。
 */
public class BGAPhotoPickerPreviewActivity extends AppCompatActivity {

    /**
     * The selection key is also reused as the saved-state key in onSaveInstanceState.
     */
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_SELECTED_IMAGES = "EXTRA_SELECTED_IMAGES";
    private static final String EXTRA_PREVIEW_IMAGES = "EXTRA_PREVIEW_IMAGES";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";
    private static final String EXTRA_IS_FROM_TAKE_PHOTO = "EXTRA_IS_FROM_TAKE_PHOTO";

    private int mMaxChooseCount;
    private ArrayList<String> mSelectedImages;
    private ArrayList<String> mPreviewImages;

    private ViewPager mViewPager;
    private TextView mTitleTv;
    private TextView mSubmitTv;
    private TextView mChooseTv;

    /**
     * @param maxChooseCount   最多选几张
     * @param selectedImages   当前选中的图片路径
     * @param previewImages    要翻看的图片路径
     * @param currentPosition  先显示第几张
     * @param isFromTakePhoto  是否是刚拍的照片（这时不能取消勾选）
     */
    public static Intent newIntent(Context context, int maxChooseCount, ArrayList<String> selectedImages, ArrayList<String> previewImages, int currentPosition, boolean isFromTakePhoto) {
        Intent intent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
        intent.putStringArrayListExtra(EXTRA_SELECTED_IMAGES, selectedImages);
        intent.putStringArrayListExtra(EXTRA_PREVIEW_IMAGES, previewImages);
        intent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
        intent.putExtra(EXTRA_IS_FROM_TAKE_PHOTO, isFromTakePhoto);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bga_pp_activity_photo_picker_preview);

        Intent intent = getIntent();
        // Without the extra, the cap falls back to one picture.
        mMaxChooseCount = intent.getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);
        // After recreation the selection comes from the saved state, so ticks made on this screen
        // survive; the preview list and start page are always read from the intent.
        ArrayList<String> selected = savedInstanceState != null
                ? savedInstanceState.getStringArrayList(EXTRA_SELECTED_IMAGES)
                : intent.getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
        // Copies are taken so that later add and remove calls never touch the lists held by the
        // intent or bundle; a missing list becomes an empty one.
        mSelectedImages = selected == null ? new ArrayList<String>() : new ArrayList<>(selected);
        ArrayList<String> preview = intent.getStringArrayListExtra(EXTRA_PREVIEW_IMAGES);
        mPreviewImages = preview == null ? new ArrayList<String>() : new ArrayList<>(preview);
        int currentPosition = intent.getIntExtra(EXTRA_CURRENT_POSITION, 0);

        mTitleTv = (TextView) findViewById(R.id.bga_pp_title);
        mSubmitTv = (TextView) findViewById(R.id.bga_pp_submit);
        mChooseTv = (TextView) findViewById(R.id.bga_pp_choose);
        mViewPager = (ViewPager) findViewById(R.id.bga_pp_pager);

        findViewById(R.id.bga_pp_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelectedImages(RESULT_OK);
            }
        });
        // For a freshly taken photo the tick button is hidden, so the selection passed in can't be
        // changed on this screen.
        if (intent.getBooleanExtra(EXTRA_IS_FROM_TAKE_PHOTO, false)) {
            mChooseTv.setVisibility(View.GONE);
        }
        mChooseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCurrent();
            }
        });

        mViewPager.setAdapter(new BGAPhotoPageAdapter(this, mPreviewImages));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateUI();
            }
        });
        // Page 0 is already current after setAdapter; an out-of-range position is ignored and the
        // pager stays on page 0.
        if (currentPosition > 0 && currentPosition < mPreviewImages.size()) {
            mViewPager.setCurrentItem(currentPosition, false);
        }
        // Refreshes the labels for the start page, which also covers page 0, where no page change
        // takes place.
        updateUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the working selection so that onCreate can restore it instead of the intent's
        // original list.
        outState.putStringArrayList(EXTRA_SELECTED_IMAGES, mSelectedImages);
    }

    @Override
    public void onBackPressed() {
        // Back still returns the current selection, only with RESULT_CANCELED instead of
        // RESULT_OK.
        returnSelectedImages(RESULT_CANCELED);
    }

    /**
     * Toggles the path shown on the current page: a selected path is removed, and a new one is
     * added only while the selection is under the cap. Example: with a cap of 3 and 3 paths
     * selected, ticking a fourth shows a toast and returns without a refresh.
     */
    private void toggleCurrent() {
        // With no pages there is nothing to toggle, and getCurrentItem would index an empty list.
        if (mPreviewImages.isEmpty()) {
            return;
        }
        String path = mPreviewImages.get(mViewPager.getCurrentItem());
        if (mSelectedImages.contains(path)) {
            mSelectedImages.remove(path);
        } else if (mSelectedImages.size() >= mMaxChooseCount) {
            Toast.makeText(this, "您最多只能选择" + mMaxChooseCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelectedImages.add(path);
        }
        updateUI();
    }

    /**
     * Sets the title to position over count (the third of five pages gives 3/5, and it is blank
     * when there are no pages). It also sets the tick label for the current path and the done
     * button's selected-over-cap counter.
     */
    private void updateUI() {
        int count = mPreviewImages.size();
        int current = mViewPager.getCurrentItem();
        mTitleTv.setText(count == 0 ? "" : (current + 1) + "/" + count);
        // The count > 0 check keeps get from running on an empty list.
        boolean selected = count > 0 && mSelectedImages.contains(mPreviewImages.get(current));
        mChooseTv.setText(selected ? "✓ 已选择" : "选择");
        mSubmitTv.setText("完成(" + mSelectedImages.size() + "/" + mMaxChooseCount + ")");
    }

    private void returnSelectedImages(int resultCode) {
        // 按预览中的顺序交回
        ArrayList<String> result = new ArrayList<>();
        // Selected paths are first collected in preview order. Example: preview [a, b, c] with
        // selection [c, x, a] gives [a, c] at this point.
        for (String path : mPreviewImages) {
            if (mSelectedImages.contains(path)) {
                result.add(path);
            }
        }
        // Selected paths that are not among the previews are then appended in selection order, so
        // none are dropped; the example above ends as [a, c, x].
        for (String path : mSelectedImages) {
            if (!result.contains(path)) {
                result.add(path);
            }
        }
        Intent data = new Intent();
        BGAPhotoPickerActivity.putSelectedImages(data, result);
        setResult(resultCode, data);
        finish();
    }
}
