/*
 * Exercises the mine tab and the screens it leads to under Robolectric. These are the profile and
 * its field editors, the avatar upload through the gallery and the crop screen, the user's own and
 * an activity's QR codes, the donation details, and the settings for password, sharing, update
 * check and logout. Each test first calls me(), which creates the account on the backend, sets its
 * names and optionally a school, logs in through the log-in screen and stores the backend id in
 * userId. Results are checked on the views, on the backend's UserInfo reply through profileData,
 * and in SecureSharedPreferences. pick, tap, findText and find walk the latest dialog's view tree
 * to act on an item by its text or type.
 */
package com.welnonia.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welnonia.R;
import com.welnonia.StandInTestCase;
import com.welnonia.app.config.Contants;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.mvp.ui.clipview.ClipImageActivity;

import cn.sharesdk.onekeyshare.OnekeyShare;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Me: the mine tab, the profile and its edits, QR codes, donation details and the settings. */
public class MineTest extends StandInTestCase {
    /**
     * Backend id of the logged-in user. me() sets it, and profileData and the assertions read it.
     */
    private String userId;

    @Test
    public void theMineTabShowsTheUserAndOpensTheProfile() throws Exception {
        Intent mainIntent = me("小明", "王小明");
        MainActivity main = start(MainActivity.class, mainIntent);
        TabLayout tabs = main.findViewById(R.id.tabs);
        tabs.getTabAt(4).select();
        // The tab's views are polled for, since they can be found only once the fourth tab's page
        // has its layout.
        waitUntil("mine tab", () -> main.findViewById(R.id.tv_xiaoyouhao) != null);
        assertEquals("小明", text(main, R.id.tv_username));
        assertEquals("王小明", text(main, R.id.tv_truename));
        // The tab shows the id from index 17 on, so the id must be longer than 17 characters or
        // substring throws.
        assertEquals(userId.substring(17), text(main, R.id.tv_xiaoyouhao));

        click(main.findViewById(R.id.ll_userinfo));
        MyUserInfoActivity profile = start(MyUserInfoActivity.class, nextStarted(MyUserInfoActivity.class));
        waitUntil("profile shown", () -> "小明".equals(text(profile, R.id.tv_txt_nickname)));
        assertEquals("王小明", text(profile, R.id.tv_txt_realname));
        // The phone number stands in as the account. School and company were never filled, so both
        // show the same placeholder.
        assertEquals("13800000001", text(profile, R.id.tv_txt_telnumber));
        assertEquals("未填写", text(profile, R.id.tv_txt_school));
        assertEquals("未填写", text(profile, R.id.tv_txt_company));
    }

    @Test
    public void theSexAndAnEditedFieldAreSavedAndShownInTheProfile() throws Exception {
        me("小明", "王小明");
        MyUserInfoActivity profile = start(MyUserInfoActivity.class, profileIntent());
        waitUntil("profile shown", () -> "小明".equals(text(profile, R.id.tv_txt_nickname)));

        click(profile.findViewById(R.id.rl_sex));
        // The sex row opens an action sheet; picking an item saves at once, with no editor screen.
        pick("男");
        assertShown("修改成功");
        assertEquals("男", text(profile, R.id.tv_txt_sex));

        click(profile.findViewById(R.id.rl_company));
        ModUserInfoActivity edit = start(ModUserInfoActivity.class, nextStarted(ModUserInfoActivity.class));
        // Opening the company row gives the editor the company title, showing that the row chose
        // the field.
        assertEquals("修改公司名称", text(edit, R.id.righttoolbar_title));
        ((EditText) edit.findViewById(R.id.et_text)).setText("友友科技");
        click(edit.findViewById(R.id.righttoolbar_rlright));
        assertShown("保存成功");
        waitUntil("editor closed", edit::isFinishing);
        assertEquals("友友科技", text(profile, R.id.tv_txt_company));
        // The backend's UserOrganization field holds the company, so the edit reached the server
        // and not just the view.
        assertEquals("友友科技", profileData().get("UserOrganization"));
    }

    @Test
    public void anEmptyFieldIsNotSaved() throws Exception {
        me("小明", "王小明");
        // Opens the editor directly with modtype 4, without passing through the profile.
        ModUserInfoActivity edit = start(ModUserInfoActivity.class, modIntent("4"));
        ((EditText) edit.findViewById(R.id.et_text)).setText("   ");
        click(edit.findViewById(R.id.righttoolbar_rlright));
        // Text of only spaces counts as empty: the toast shows and the editor stays open.
        assertShown("您填写的为空");
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aNicknameOnceSetCanBeChangedOnlyOnce() throws Exception {
        me("", "王小明");
        MyUserInfoActivity profile = start(MyUserInfoActivity.class, profileIntent());
        waitUntil("profile shown", () -> "王小明".equals(text(profile, R.id.tv_txt_realname)));
        // me() gave no nickname, so the first pass sets one and the second uses the single allowed
        // change. The third attempt below is refused with a toast.
        for (String nick : new String[]{"小明", "明明"}) {
            click(profile.findViewById(R.id.rl_nickname));
            ModUserInfoActivity edit = start(ModUserInfoActivity.class, nextStarted(ModUserInfoActivity.class));
            assertEquals("修改昵称", text(edit, R.id.righttoolbar_title));
            ((EditText) edit.findViewById(R.id.et_text)).setText(nick);
            click(edit.findViewById(R.id.righttoolbar_rlright));
            waitUntil("nickname shown", () -> nick.equals(text(profile, R.id.tv_txt_nickname)));
        }
        // The latest nickname is also kept locally under the nickname key.
        assertEquals("明明", SecureSharedPreferences.getString("nickname"));

        click(profile.findViewById(R.id.rl_nickname));
        assertShown("亲～只能修改一次哦");
        // the real name, set at sign-up and never changed, can still be changed
        click(profile.findViewById(R.id.rl_realname));
        // A started editor intent shows the row was not blocked, so the once-only limit belongs to
        // the nickname alone.
        assertNotNull(nextStarted(ModUserInfoActivity.class));
    }

    @Test
    public void aPictureFromTheGalleryIsCroppedAndUploadedAsTheAvatar() throws Exception {
        me("小明", "王小明");
        // Storage permissions are granted up front, so choosing the gallery starts the chooser and
        // does not ask for permission first.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyUserInfoActivity profile = start(MyUserInfoActivity.class, profileIntent());
        waitUntil("profile shown", () -> "小明".equals(text(profile, R.id.tv_txt_nickname)));

        click(profile.findViewById(R.id.rl_ava));
        pick("从相册获取");
        // The gallery is started for result as ACTION_CHOOSER. The test answers it with a file Uri
        // pointing to the PNG that png() writes.
        ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png())));

        // The profile then starts the crop screen for result. The crop screen is run for real, and
        // its result code and intent are fed back to the profile, which uploads the crop.
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        ClipImageActivity clip = start(ClipImageActivity.class, crop.intent);
        click(clip.findViewById(R.id.clip_ok));
        shadowOf(profile).receiveResult(crop.intent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());

        assertShown("上传成功！");
        String icon = profileData().get("UserIcon");
        // The uploaded icon's URL must lie under api's upload/ path; the message argument reports
        // the actual URL on failure.
        assertTrue(icon, icon.startsWith(api + "upload/"));
        // The same URL is cached locally under the touxiang key.
        assertEquals(icon, SecureSharedPreferences.getString("touxiang"));
        // the profile now shows the uploaded picture, fetched from the stand-in, not the default avatar
        ImageView avatar = profile.findViewById(R.id.iv_avatar);
        waitUntil("new avatar shown", () -> avatar.getDrawable() instanceof BitmapDrawable
                && !shadowOf(((BitmapDrawable) avatar.getDrawable()).getBitmap()).getDescription().contains("avatar_default_big"));
    }

    @Test
    public void theOwnQrCodeShowsTheUser() throws Exception {
        me("小明", "王小明");
        MyUserInfoActivity profile = start(MyUserInfoActivity.class, profileIntent());
        waitUntil("profile shown", () -> "小明".equals(text(profile, R.id.tv_txt_nickname)));
        click(profile.findViewById(R.id.rl_qrcode));

        MyQcodeActivity qr = start(MyQcodeActivity.class, nextStarted(MyQcodeActivity.class));
        assertEquals("我的二维码", text(qr, R.id.toolbar_title));
        assertEquals("小明", text(qr, R.id.qcode_name));
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qcode_image)).getDrawable()).getBitmap();
        // The QR bitmap's width must equal the value the profile's dpToPx() answers.
        assertEquals(profile.dpToPx(), code.getWidth());
    }

    @Test
    public void anActivitysQrCodeShowsItsTitle() throws Exception {
        me("小明", "王小明");
        // One map is reused: AddActive is sent only UserID, then PublishActive is also sent the
        // title and a group id, and answers the activity id.
        Map<String, String> f = new HashMap<>();
        f.put("UserID", userId);
        post("appController.do?AddActive", f);
        f.put("activeTitle", "毕业十年聚会");
        f.put("groupId", "9001");
        String activeId = data(post("appController.do?PublishActive", f)).get("activeId").getAsString();
        Bundle bundle = new Bundle();
        // The detail screen reads activeid and groupid from the nested bundle.
        bundle.putString("activeid", activeId);
        bundle.putString("groupid", "9001");
        ActivityDetailActivity detail = start(ActivityDetailActivity.class,
                new Intent(app(), ActivityDetailActivity.class).putExtra("bundle", bundle));
        // The detail screen's bean field is filled only once the activity has loaded; the QR row
        // is clicked after that so the title is there to pass on.
        waitUntil("activity shown", () -> detail.bean != null);
        click(detail.findViewById(R.id.rl_activity_er_code));

        QcodeDetailActivity qr = start(QcodeDetailActivity.class, nextStarted(QcodeDetailActivity.class));
        assertEquals("活动二维码", text(qr, R.id.toolbar_title));
        assertEquals("毕业十年聚会", text(qr, R.id.tv_txt_title));
        ImageView code = qr.findViewById(R.id.iv_code);
        // Unlike the user's own code, this code is drawn after the screen starts, so it is polled
        // for.
        waitUntil("code drawn", () -> code.getDrawable() != null);
        assertEquals(detail.dpToPx(), ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void theDonationScreenShowsTheUsersSchool() throws Exception {
        // Passing a school makes me() create school, speciality and class records, which the
        // donation screen reads.
        MainActivity main = start(MainActivity.class, me("小明", "王小明", "江城大学"));
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(4).select();
        waitUntil("mine tab", () -> main.findViewById(R.id.rl_donate_layout) != null);
        click(main.findViewById(R.id.rl_donate_layout));

        JuZengActivity donate = start(JuZengActivity.class, nextStarted(JuZengActivity.class));
        assertEquals("捐赠信息", text(donate, R.id.toolbar_title));
        assertEquals("江城大学", text(donate, R.id.tv_txt_school));
        // Bank and account show the same placeholder, since no donation details were ever created.
        assertEquals("无", text(donate, R.id.tv_txt_bank));
        assertEquals("无", text(donate, R.id.tv_txt_account));
    }

    @Test
    public void settingsOpenThePasswordChangeAndShareTheApp() throws Exception {
        me("小明", "王小明");
        SettingActivity settings = start(SettingActivity.class);
        click(settings.findViewById(R.id.rl_pwd));
        assertNotNull(nextStarted(ResetPwdActivity.class));

        // getShownShares keeps every share shown so far, so the size before the click is the index
        // where this click's share lands.
        int before = OnekeyShare.getShownShares().size();
        click(settings.findViewById(R.id.rl_invite));
        List<HashMap<String, Object>> shares = OnekeyShare.getShownShares();
        assertEquals(before + 1, shares.size());
        assertEquals("友友", shares.get(before).get("title"));
        assertEquals(Contants.AppLink, shares.get(before).get("url"));
        assertEquals(Contants.AppShareContent, shares.get(before).get("text"));
    }

    @Test
    public void theUpdateCheckNeedsStorageAndARefusalIsShown() throws Exception {
        me("小明", "王小明");
        SettingActivity settings = start(SettingActivity.class);
        // Both storage permissions stay ungranted, with the rationale flags set, before the
        // version row is clicked.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        click(settings.findViewById(R.id.rl_version));
        // Idling the main looper lets the posted permission request run before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(asked.requestedPermissions));
        // The denial is delivered by calling the result callback directly with both results
        // denied, as the system would after its dialog.
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertShown("您拒绝了权限");

        // once granted, the check runs without asking again
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(settings.findViewById(R.id.tv_txt_version));
        shadowOf(Looper.getMainLooper()).idle();
        // The last request is still the earlier one, so no new request was made once the
        // permissions were granted.
        assertEquals(asked, shadowOf(settings).getLastRequestedPermission());
    }

    @Test
    public void loggingOutAsksFirstThenClosesEveryScreenAndKeepsTheSavedUser() throws Exception {
        MainActivity main = start(MainActivity.class, me("小明", "王小明"));
        SettingActivity settings = start(SettingActivity.class);
        click(settings.findViewById(R.id.rl_loginout));
        assertShown("亲,真的要走吗?再看会儿吧~");
        // The first dialog is dismissed with the stay button, which must leave settings open.
        tap("继续逛逛");
        assertFalse(settings.isFinishing());

        click(settings.findViewById(R.id.rl_loginout));
        tap("残忍退出");
        // Confirming finishes both settings and the main screen started earlier.
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        // nothing in the code clears the saved user: it stays saved
        assertEquals(userId, SecureSharedPreferences.getString("userid"));
        assertEquals("secret1", SecureSharedPreferences.getString("pwd"));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * An account with this nickname and real name (and a class of this school, if given), logged in on the
     * log-in screen; returns the main screen's intent.
     */
    private Intent me(String nick, String trueName, String... school) throws IOException {
        // The account is logged in once directly on the backend to learn its UserID, which
        // ModUserInfo needs before the log-in through the screen below.
        account("13800000001", "secret1");
        Map<String, String> f = new HashMap<>();
        f.put("account", "13800000001");
        f.put("password", "secret1");
        userId = data(post("appController.do?Login", f)).get("UserID").getAsString();
        Map<String, String> mod = new HashMap<>();
        mod.put("UserID", userId);
        mod.put("UserNickName", nick);
        mod.put("UserTrueName", trueName);
        post("appController.do?ModUserInfo", mod);
        // A school is set only when one is given. Each create call answers the id the next one
        // needs, so school, speciality and class must be made in this order.
        if (school.length > 0) {
            Map<String, String> c = new HashMap<>();
            c.put("UserID", userId);
            c.put("UserUniversity", school[0]);
            c.put("UserUniversityID", data(post("appController.do?CreateSchool", c)).get("UserUniversityID").getAsString());
            c.put("UserSpeciality", "中文");
            c.put("UserSpecialityID", data(post("appController.do?CreateSpeciality", c)).get("UserSpecialityID").getAsString());
            c.put("UserClass", "一班");
            c.put("UserYear", "2010");
            post("appController.do?CreateClass", c);
        }
        // Logging in through the screen is what saves userid and pwd in SecureSharedPreferences;
        // the main-screen intent it fires is returned for the test to start.
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_name)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret1");
        click(login.findViewById(R.id.btn_login_enter));
        return nextStarted(MainActivity.class);
    }

    private Map<String, String> profileData() throws IOException {
        Map<String, String> f = new HashMap<>();
        f.put("UserID", userId);
        f.put("CurrentUserID", userId);
        Map<String, String> out = new HashMap<>();
        // Values that are not primitives, such as nested objects, arrays or JSON null, become
        // null, so only plain fields can be compared as strings.
        data(post("appController.do?UserInfo", f)).entrySet()
                .forEach(e -> out.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : null));
        return out;
    }

    private Intent profileIntent() {
        // The profile is opened with the bundle extra present but empty.
        return new Intent(app(), MyUserInfoActivity.class).putExtra("bundle", new Bundle());
    }

    private Intent modIntent(String modtype) {
        Bundle bundle = new Bundle();
        bundle.putString("modtype", modtype);
        return new Intent(app(), ModUserInfoActivity.class).putExtra("bundle", bundle);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks the item of the action sheet now shown. */
    private void pick(String item) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's list is found by its type anywhere in the dialog window's view tree.
        ListView list = find(sheet.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // performItemClick needs a view for the row, so one is made from the adapter; the
                // position also stands in as the id.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        // Reached only when no adapter item's text equals the wanted item.
        fail("no item " + item);
    }

    /** Taps the button of the dialog now shown. */
    private void tap(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = findText(dialog.getWindow().getDecorView(), button);
        if (found == null) fail("no button " + button);
        click(found);
    }

    private static View findText(View view, String text) {
        // Depth-first: the first TextView in tree order whose text matches wins, so a label with
        // the same text earlier in the tree would be clicked instead of the button.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A real 64x48 PNG picture in the phone's storage. */
    private File png() throws IOException {
        File file = new File(app().getExternalFilesDir(null), "picture.png");
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        // One red pixel keeps the picture from being all one colour; ImageIO writes it as a real
        // PNG file that the app decodes.
        image.setRGB(10, 10, 0xff0000);
        ImageIO.write(image, "png", file);
        return file;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that returns the first view of the given type, or null if the tree
        // has none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
