/*
 * Shows one or more images full screen in a ViewPager and closes when an image is tapped. onCreate
 * reads the image list, start page and optional save folder from the extras, and hands the list
 * and the four position extras to BGAPhotoPageAdapter. It keeps the adapter's current position and
 * the title in step with page changes. When a save folder was given, the save button runs
 * saveCurrentImage, which gets the current image from Glide as a file and copies it into that
 * folder with copy.
 */
package photopicker.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welnonia.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import photopicker.adapter.BGAPhotoPageAdapter;
import photopicker.imageloader.BGAImage;

/**
 * 查看大图：一张或多张左右翻看，点图片关闭；给了保存目录时可以把当前这张保存下来。
 * 调用方另外放进 intent 的 "left"、"top"、"width"、"height"（被点缩略图在屏幕上的位置和大小）交给页面适配器。
 */
public class BGAPhotoPreviewActivity extends AppCompatActivity {

    private static final String EXTRA_SAVE_IMG_DIR = "EXTRA_SAVE_IMG_DIR";
    private static final String EXTRA_PREVIEW_IMAGES = "EXTRA_PREVIEW_IMAGES";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";

    /**
     * A null folder hides the save button, so saveCurrentImage is not reached in that case.
     */
    private File mSaveImgDir;
    private ArrayList<String> mPreviewImages;
    private ViewPager mViewPager;
    private TextView mTitleTv;
    private BGAPhotoPageAdapter mAdapter;

    /**
     * 预览一张图片
     *
     * @param saveImgDir 保存图片的目录，为 null 时不能保存
     */
    public static Intent newIntent(Context context, File saveImgDir, String photoPath) {
        // Wraps the single path in a one-element list that starts at page 0.
        ArrayList<String> previewImages = new ArrayList<>();
        previewImages.add(photoPath);
        return newIntent(context, saveImgDir, previewImages, 0);
    }

    /**
     * 预览多张图片，从 currentPosition 开始
     *
     * @param saveImgDir 保存图片的目录，为 null 时不能保存
     */
    public static Intent newIntent(Context context, File saveImgDir, ArrayList<String> previewImages, int currentPosition) {
        Intent intent = new Intent(context, BGAPhotoPreviewActivity.class);
        // The File travels as a Serializable extra and is read back with getSerializableExtra;
        // null is allowed.
        intent.putExtra(EXTRA_SAVE_IMG_DIR, saveImgDir);
        intent.putStringArrayListExtra(EXTRA_PREVIEW_IMAGES, previewImages);
        intent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bga_pp_activity_photo_preview);

        Intent intent = getIntent();
        mSaveImgDir = (File) intent.getSerializableExtra(EXTRA_SAVE_IMG_DIR);
        ArrayList<String> preview = intent.getStringArrayListExtra(EXTRA_PREVIEW_IMAGES);
        // A missing list becomes empty, so the title stays blank and saving returns early.
        mPreviewImages = preview == null ? new ArrayList<String>() : preview;
        int currentPosition = intent.getIntExtra(EXTRA_CURRENT_POSITION, 0);

        mTitleTv = (TextView) findViewById(R.id.bga_pp_title);
        mViewPager = (ViewPager) findViewById(R.id.bga_pp_pager);
        View saveTv = findViewById(R.id.bga_pp_save);
        if (mSaveImgDir == null) {
            saveTv.setVisibility(View.GONE);
        }
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCurrentImage();
            }
        });

        mAdapter = new BGAPhotoPageAdapter(this, mPreviewImages);
        // The caller passes the thumbnail geometry under plain string keys, and each value
        // defaults to 0 when absent.
        mAdapter.setIntentLeft(intent.getIntExtra("left", 0));
        mAdapter.setIntentTop(intent.getIntExtra("top", 0));
        mAdapter.setIntentWidth(intent.getIntExtra("width", 0));
        mAdapter.setIntentHeight(intent.getIntExtra("height", 0));
        mAdapter.setListener(new BGAPhotoPageAdapter.OnImgClickListener() {
            @Override
            public void onImgClick(View view) {
                finish();
            }
        });
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the adapter's idea of the current page in step with the pager.
                mAdapter.setCurrentpostion(position);
                updateTitle();
            }
        });
        // An out-of-range start position is ignored and the pager stays on page 0.
        if (currentPosition > 0 && currentPosition < mPreviewImages.size()) {
            mViewPager.setCurrentItem(currentPosition, false);
        }
        // Also sets the adapter position for the start page, since onPageSelected does not run
        // when the pager stays on page 0.
        mAdapter.setCurrentpostion(mViewPager.getCurrentItem());
        updateTitle();
    }

    private void updateTitle() {
        int count = mPreviewImages.size();
        // 只有一张时不显示序号
        mTitleTv.setText(count > 1 ? (mViewPager.getCurrentItem() + 1) + "/" + count : "");
    }

    /**
     * 把当前这张下载（或从缓存取）后复制到保存目录
     */
    private void saveCurrentImage() {
        if (mPreviewImages.isEmpty()) {
            return;
        }
        // Reads the path through the adapter at the pager's current page; the empty check above
        // keeps this index valid.
        final String path = mAdapter.getItem(mViewPager.getCurrentItem());
        // Glide resolves the path through BGAImage.toUrl and hands the image over as a file,
        // either downloaded or from its cache; the copy runs inside this callback.
        Glide.with(this).asFile().load(BGAImage.toUrl(path, R.drawable.bga_pp_ic_holder_light)).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                // The file name is the part after the last slash: /sdcard/DCIM/a.jpg gives a.jpg,
                // and a path with no slash is used whole. A path ending in a slash gives an empty
                // name, which is replaced by the current milliseconds plus .jpg.
                String name = path.substring(path.lastIndexOf('/') + 1);
                if (name.length() == 0) {
                    name = System.currentTimeMillis() + ".jpg";
                }
                File target = new File(mSaveImgDir, name);
                try {
                    copy(resource, target);
                    // The toast names the folder, not the full file path.
                    Toast.makeText(BGAPhotoPreviewActivity.this, "图片已保存到" + target.getParent(), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(BGAPhotoPreviewActivity.this, "保存图片失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                Toast.makeText(BGAPhotoPreviewActivity.this, "保存图片失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies source to target byte for byte in 8 KB chunks, first creating any missing parent
     * folders. An existing target is overwritten, because FileOutputStream truncates it.
     * try-with-resources closes both streams even when a read or write throws.
     */
    private static void copy(File source, File target) throws IOException {
        File dir = target.getParentFile();
        // If mkdirs fails for a missing folder, it becomes an IOException, which saveCurrentImage
        // turns into the failure toast.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
