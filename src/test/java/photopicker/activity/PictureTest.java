/*
 * Robolectric tests of the photo picker, its preview and the large advert picture. Picker and
 * preview results are handed back to the posting screen by hand with receiveResult, using the
 * intent each was started with. The advert test sets up a school, a class and an advert whose
 * picture was uploaded as an avatar. It binds DownLoadService directly and records gallery inserts
 * through the Gallery shadow, whose list lives in a static field. png() writes real 64x48 PNGs, so
 * pictures decode and the wide shape tells them apart from a square placeholder.
 */
package photopicker.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.GridView;
import android.widget.TextView;

import com.welnonia.R;
import com.welnonia.PhoneGallery;
import com.welnonia.StandInTestCase;
import com.welnonia.mvp.ui.activity.BigImageActivity;
import com.welnonia.mvp.ui.activity.FriendAddActivity;
import com.welnonia.mvp.ui.activity.MainActivity;

import backend.BackendStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import service.DownLoadService;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pictures: picking and previewing photos for a moment, and an advert's picture shown large and saved. */
public class PictureTest extends StandInTestCase {
    @Test
    public void photosPickedForAMomentAreShownAndThePreviewCanDropOne() throws Exception {
        String first = png("a.png").getAbsolutePath();
        String second = png("b.png").getAbsolutePath();
        // holds gets the files in reverse order, and the grid is later clicked at position 2 and
        // then 1. The expected data order of first then second depends on both.
        PhoneGallery.holds(second, first);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        FriendAddActivity post = start(FriendAddActivity.class);
        // At first the layout's only child is the plus cell at position 0.
        RecyclerView photos = post.findViewById(R.id.snpl_moment_add_photos);
        click(photos.getChildAt(0));
        // Running the main looper makes the click's activity start happen, so it can be read on
        // the next line.
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the for-result intent so the picker's result can be delivered back with the same
        // request.
        ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
        BGAPhotoPickerActivity picker = start(BGAPhotoPickerActivity.class, pick.intent);
        TextView submit = picker.findViewById(R.id.bga_pp_submit);
        assertEquals("完成(0/9)", submit.getText().toString());
        // The counter's limit of 9 comes from the posting screen, and submit stays disabled while
        // nothing is chosen.
        assertFalse(submit.isEnabled());
        GridView grid = picker.findViewById(R.id.bga_pp_grid);
        assertEquals(3, grid.getAdapter().getCount()); // the camera, then the two pictures
        // A null view is enough, because the click is dispatched by position and id.
        grid.performItemClick(null, 2, 2);
        grid.performItemClick(null, 1, 1);
        assertEquals("完成(2/9)", submit.getText().toString());
        click(submit);
        shadowOf(post).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Three children: the two chosen photos plus the plus cell after them.
        waitUntil("photos shown", () -> photos.getChildCount() == 3);
        assertEquals(Arrays.asList(first, second), ((photopicker.widget.BGASortableNinePhotoLayout) photos).getData());

        // Child 1 is the second photo, which is why the preview title reads 2 of 2.
        click(photos.getChildAt(1));
        ShadowActivity.IntentForResult look = shadowOf(post).getNextStartedActivityForResult();
        BGAPhotoPickerPreviewActivity preview = start(BGAPhotoPickerPreviewActivity.class, look.intent);
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.bga_pp_title)).getText().toString());
        TextView choose = preview.findViewById(R.id.bga_pp_choose);
        assertEquals("✓ 已选择", choose.getText().toString());
        // Tapping the check mark deselects the photo, so submitting the preview drops it from the
        // layout.
        click(choose);
        assertEquals("选择", choose.getText().toString());
        click(preview.findViewById(R.id.bga_pp_submit));
        shadowOf(post).receiveResult(look.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());

        // Two children are left: the remaining photo and the plus cell.
        waitUntil("one photo left", () -> photos.getChildCount() == 2);
        assertEquals(Collections.singletonList(first), ((photopicker.widget.BGASortableNinePhotoLayout) photos).getData());
    }

    @Test
    public void thePickerTakesNoMoreThanItsLimit() throws Exception {
        PhoneGallery.holds(png("a.png").getAbsolutePath(), png("b.png").getAbsolutePath());
        BGAPhotoPickerActivity picker = start(BGAPhotoPickerActivity.class,
                BGAPhotoPickerActivity.newIntent(app(), null, 1, null, false));
        GridView grid = picker.findViewById(R.id.bga_pp_grid);
        // Here position 0 is a photo, not the camera: the refusal toast after the second click
        // shows the first click was accepted.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        assertEquals("您最多只能选择1张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(1/1)", ((TextView) picker.findViewById(R.id.bga_pp_submit)).getText().toString());
    }

    /** The phone's gallery: Robolectric's graphics cannot decode a file for MediaStore's insertImage, so this keeps what is put in it. */
    @Implements(MediaStore.Images.Media.class)
    public static class Gallery {
        /**
         * Static, so it outlives a single test; the advert test clears it first.
         */
        static final java.util.List<String> inserted = new ArrayList<>();

        @Implementation
        protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) {
            inserted.add(imagePath);
            // Returns a content URI numbered by insert count, so the first insert gives one ending
            // in 1.
            return "content://media/external/images/media/" + inserted.size();
        }
    }

    @Test
    @Config(shadows = Gallery.class)
    public void theSchoolsAdvertOpensItsPictureLargeWhichIsSavedToThePhoneAndATapCloses() throws Exception {
        // Entries from an earlier test would break the single-entry check further on.
        Gallery.inserted.clear();
        File picture = png("big.png");
        // The picture is put on the server as an avatar to get a server address for it.
        String url = upload(picture);
        String user = userId("13800000001", "secret1");
        // The school, speciality and class give the user a school to attach the advert to. The
        // class reply is not needed.
        String school = data(post("appController.do?CreateSchool", fields("UserID", user, "UserUniversity", "第一中学")))
                .get("UserUniversityID").getAsString();
        String speciality = data(post("appController.do?CreateSpeciality", fields("UserID", user,
                "UserUniversityID", school, "UserSpeciality", "物理"))).get("UserSpecialityID").getAsString();
        post("appController.do?CreateClass", fields("UserID", user, "UserUniversityID", school,
                "UserSpecialityID", speciality, "UserClass", "一班", "UserYear", "2010"));
        // Removing the api prefix gives the path relative to the server. A url of api plus "x.png"
        // becomes "x.png".
        BackendStandIn.addAdvert(school, "校庆", url.substring(api.length()), "", "欢迎回校");
        DownLoadService service = Robolectric.setupService(DownLoadService.class);
        // With this, a bindService call for DownLoadService gets the binder of the service created
        // here.
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), DownLoadService.class), service.onBind(null));

        MainActivity main = start(MainActivity.class, logIn("13800000001", "secret1"));
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(0).select();
        ViewPager pages = main.findViewById(R.id.vp_layout);
        Fragment circles = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0);
        View[] advert = new View[1];
        // The advert view is looked up again on every check, because the first tab may not have
        // built it yet.
        waitUntil("advert listed", () -> circles.getView() != null
                && (advert[0] = circles.getView().findViewById(R.id.iv_adv_content)) != null && advert[0].isShown());
        click(advert[0]);
        BigImageActivity big = start(BigImageActivity.class, nextStarted(BigImageActivity.class));
        ImageView shown = big.findViewById(R.id.big_image);
        // the stand-in's 64x48 picture, not the square placeholder
        waitUntil("picture shown", () -> shown.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth()
                > ((BitmapDrawable) shown.getDrawable()).getBitmap().getHeight());
        click(big.findViewById(R.id.down_image_layout));
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        assertShown("下载完成");
        File saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.endsWith(".jpg"))[0];
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals(Collections.singletonList(saved.getAbsolutePath()), Gallery.inserted);

        View photo = shown;
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a tap, which closes the large
        // picture.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        waitUntil("closed by a tap", big::isFinishing);
    }

    // ------------------------------------------------------------------ helpers


    /** A real PNG picture in the phone's storage. */
    private File png(String name) throws IOException {
        File file = new File(app().getExternalFilesDir(null), name);
        // 64x48, wider than tall, which the advert test uses to tell the real picture from a
        // square placeholder.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        // The pixel colour comes from the name's hash, masked to 24-bit RGB, so files with
        // different names normally have different bytes.
        image.setRGB(1, 1, name.hashCode() & 0xffffff);
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Puts the picture on the stand-in as a user's avatar, the way the app uploads one; returns its address. */
    private String upload(File picture) throws IOException {
        // Creates the account first, so the Login call can return its UserID for the upload.
        account("13800000001", "secret1");
        Map<String, String> f = new HashMap<>();
        f.put("account", "13800000001");
        f.put("password", "secret1");
        String userId = data(post("appController.do?Login", f)).get("UserID").getAsString();
        String boundary = "b0undary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The multipart body has a UserID field and a "file" part carrying the PNG, split by the
        // boundary and closed with it plus "--".
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"UserID\"\r\n\r\n" + userId
                + "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"big.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(Files.readAllBytes(picture.toPath()));
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        // Posted over HttpURLConnection with the hand-built body and a content type that names the
        // same boundary.
        HttpURLConnection c = (HttpURLConnection) new URL(api + "appController.do?UploadUserIcon").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            body.writeTo(out);
        }
        try (InputStream in = c.getInputStream()) {
            // The avatar address is the UserIcon field of the reply's data.
            return data(new String(in.readAllBytes(), StandardCharsets.UTF_8)).get("UserIcon").getAsString();
        }
    }
}
