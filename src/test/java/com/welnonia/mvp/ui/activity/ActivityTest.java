/*
 * Tests the discover tab, the activity lists, the three-step creation flow, activity details and
 * school news under Robolectric against the per-test backend. Users, schools, classes, chat groups
 * and activities are mostly prepared by posting straight to the backend or through the chat
 * client. The screens are then driven by clicks, and the test checks their texts, the intents they
 * start and the backend's stored rows. Helpers read shown texts recursively from view trees and
 * pull list pages out of the pager's adapter.
 */
package com.welnonia.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import backend.BackendStandIn;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.welnonia.R;
import com.welnonia.PhoneGallery;
import com.welnonia.StandInTestCase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;

import photopicker.activity.BGAPhotoPickerActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Discover, activities (list, create, detail) and school news. */
public class ActivityTest extends StandInTestCase {
    /**
     * Files made here are deleted after each test; they hold the photo and the placeholder image
     * paths.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void discoverTabOpensActivitiesAndNews() throws Exception {
        MainActivity main = start(MainActivity.class, signIn("13800000001", "secret1"));
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Tab index 1 holds the discover page; its views exist only after the tab has been
        // selected and laid out.
        tabs.getTabAt(1).select();
        waitUntil("discover shown", () -> main.findViewById(R.id.discover_activity) != null
                && main.findViewById(R.id.discover_activity).isShown());

        // Both taps are made on the same main screen, because nextStarted only takes intents off
        // the queue and does not switch screens.
        click(main.findViewById(R.id.discover_activity));
        nextStarted(TabActActivity.class);
        click(main.findViewById(R.id.discover_news));
        nextStarted(SchoolNewsActivity.class);
    }

    @Test
    public void activitiesShowsEveryonesUnderAllAndOwnUnderMine() throws Exception {
        // accountId makes the second account on the fly; the first is made by signIn, so the later
        // accountId call finds it already able to log in.
        publish(accountId("13800000002", "secret2"), "篮球赛", "");
        signIn("13800000001", "secret1");
        publish(accountId("13800000001", "secret1"), "读书会", "");

        TabActActivity act = start(TabActActivity.class);
        ViewPager pager = act.findViewById(R.id.viewpager);
        View all = pageView(act, 0);
        waitUntil("all activities listed", () -> texts(all).contains("篮球赛") && texts(all).contains("读书会"));

        // The right tab switches the pager to page 1, the "mine" page.
        click(act.findViewById(R.id.tab_right_tv));
        assertEquals(1, pager.getCurrentItem());
        View mine = pageView(act, 1);
        waitUntil("own activities listed", () -> texts(mine).contains("读书会"));
        // The other user's activity must be missing from the own list.
        assertFalse(texts(mine).contains("篮球赛"));
    }

    @Test
    public void creatingAnActivityInThreeStepsPublishesItToTheLists() throws Exception {
        // The user has to be in a class before the app lets them post, as the next test shows.
        inNewClass(accountId("13800000001", "secret1"));
        logIn("13800000001", "secret1");
        TabActActivity act = start(TabActActivity.class);
        click(act.findViewById(R.id.iv_photo_picker));

        AddActActivity one = start(AddActActivity.class, nextStarted(AddActActivity.class));
        ((EditText) one.findViewById(R.id.et_actname)).setText("周末郊游");
        tap(one.findViewById(R.id.btn_next));

        AddActTwoActivity two = start(AddActTwoActivity.class, nextStarted(AddActTwoActivity.class));
        ((EditText) two.findViewById(R.id.et_moment_add_content)).setText("一起去爬山");
        File photo = pickPhoto(two, two.findViewById(R.id.snpl_moment_add_photos));
        tap(two.findViewById(R.id.btn_next));

        AddActThreeActivity three = start(AddActThreeActivity.class, nextStarted(AddActThreeActivity.class));
        ((EditText) three.findViewById(R.id.et_actnumber)).setText("20");
        tap(three.findViewById(R.id.btn_next));

        waitUntil("creation steps closed", () -> three.isFinishing() && two.isFinishing() && one.isFinishing());
        View all = pageView(act, 0);
        // The 20 typed in step three is shown with two decimals and the per-person suffix.
        waitUntil("new activity listed", () -> texts(all).contains("周末郊游") && texts(all).contains("20.00元/人"));
        // The backend is fresh for each test, so the new activity is the only row and sits at
        // index 0.
        JsonObject row = rows(post("appController.do?ActiveList", new HashMap<>())).get(0).getAsJsonObject();
        JsonObject saved = data(post("appController.do?ActiveDetail", fields("activeId", row.get("activeId").getAsString())));
        assertEquals("一起去爬山", saved.get("activeContent").getAsString());
        assertEquals(1, saved.getAsJsonArray("activeImage").size());
        // The backend serves the uploaded image at the stored URL, and its bytes must equal the
        // picked file's bytes exactly.
        try (InputStream in = new URL(saved.getAsJsonArray("activeImage").get(0).getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void postingAnActivityNeedsAClass() throws Exception {
        signIn("13800000001", "secret1");
        TabActActivity act = start(TabActActivity.class);
        click(act.findViewById(R.id.iv_photo_picker));
        // Without a class, the add button shows a message and starts nothing.
        assertShown("请完成资料后，才能发活动哦");
        assertNotStarted(AddActActivity.class);
    }

    @Test
    public void creationStepsRefuseABlankNameAndAnActivityWithoutWordsOrPhotos() throws Exception {
        signIn("13800000001", "secret1");
        AddActActivity one = start(AddActActivity.class);
        ((EditText) one.findViewById(R.id.et_actname)).setText("   ");
        tap(one.findViewById(R.id.btn_next));
        assertShown("请输入一个漂亮的活动名！");
        assertNotStarted(AddActTwoActivity.class);

        ((EditText) one.findViewById(R.id.et_actname)).setText("周末郊游");
        tap(one.findViewById(R.id.btn_next));
        AddActTwoActivity two = start(AddActTwoActivity.class, nextStarted(AddActTwoActivity.class));
        EditText content = two.findViewById(R.id.et_moment_add_content);
        // Content of spaces only counts as empty, and with no photo either, it is refused. The
        // next try has words but still no photo, and hits the at-least-one-image rule.
        content.setText("   ");
        tap(two.findViewById(R.id.btn_next));
        assertShown("必须填写这一刻的想法或选择照片！");
        content.setText("一起去爬山");
        tap(two.findViewById(R.id.btn_next));
        assertShown("至少一张图片");
        assertNotStarted(AddActThreeActivity.class);
    }

    @Test
    public void publishingWhileSignedOutOfChatFailsAndSignsBackIn() throws Exception {
        signIn("13800000001", "secret1");
        // The chat client is logged out, so the step that creates the activity's chat group fails.
        EMClient.getInstance().logout(true, null);
        // Builds the bundle that step two would hand over: the name, the content and a list with
        // one empty temporary file as its photo.
        Bundle steps = new Bundle();
        steps.putString("actname", "周末郊游");
        steps.putString("actcontent", "一起去爬山");
        steps.putStringArrayList("list", new ArrayList<>(Collections.singletonList(temp.newFile("p.jpg").getPath())));
        AddActThreeActivity three = start(AddActThreeActivity.class,
                new Intent(app(), AddActThreeActivity.class).putExtra("bundle", steps));
        tap(three.findViewById(R.id.btn_next));

        assertShown("创建失败，请重试");
        // After the failure the app logs the chat client back in, keeps the screen open and leaves
        // the backend without any activity.
        waitUntil("signed back in to chat", () -> "13800000001".equals(EMClient.getInstance().getCurrentUser()));
        assertFalse(three.isFinishing());
        assertEquals(0, rows(post("appController.do?ActiveList", new HashMap<>())).size());
    }

    @Test
    public void aStrangerSeesTheDetailWithItsMembersAndAsksToJoin() throws Exception {
        String maker = accountId("13800000001", "secret1");
        // Putting the maker into a class gives the member label its class part, the year 2010
        // joined with the class name.
        inNewClass(maker);
        logIn("13800000001", "secret1");
        // The chat group is created while the maker is logged in to chat, since logIn just before
        // signed them in.
        String chatGroup = chatGroup("篮球赛");
        publish(maker, "篮球赛", chatGroup);
        signIn("13800000002", "secret2");

        ActivityDetailActivity detail = openFromList(start(TabActActivity.class), "篮球赛");
        // The member's phone is masked: 13800000001 becomes 138, four stars and 0001.
        waitUntil("members shown", () -> texts(detail.findViewById(R.id.rgridview)).contains("138****0001"));
        assertShown("138****0001(2010一班)");
        // The detail text is the title plus the suffix that publish adds.
        assertShown("篮球赛，欢迎参加");
        Button join = detail.findViewById(R.id.btn_add_group);
        // A non-member stranger sees the join label, and the maker-only toolbar button is hidden.
        assertEquals("加入", join.getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.toolbar_btn).getVisibility());

        tap(join);
        assertShown("活动申请已发送");
        // The request is stored against the chat group, and its apply_id must be the stranger's
        // user id.
        JsonArray applications = rows(post("appController.do?GroupApplyList", fields("GroupID", chatGroup)));
        assertEquals(1, applications.size());
        assertEquals(accountId("13800000002", "secret2"),
                applications.get(0).getAsJsonObject().get("apply_id").getAsString());
    }

    @Test
    public void theMakerDeletesTheActivity() throws Exception {
        String maker = accountId("13800000001", "secret1");
        logIn("13800000001", "secret1");
        String chatGroup = chatGroup("读书会");
        publish(maker, "读书会", chatGroup);

        TabActActivity act = start(TabActActivity.class);
        ActivityDetailActivity detail = openFromList(act, "读书会");
        // The maker is a member, so the button shows the group-chat label instead of join.
        waitUntil("member sees the group chat", () -> "群聊".contentEquals(
                ((Button) detail.findViewById(R.id.btn_add_group)).getText()));
        tap(detail.findViewById(R.id.toolbar_btn));
        // The toolbar button opens a dialog, and the delete row is clicked inside it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_delectfriend));

        assertShown("删除成功");
        waitUntil("detail closed", detail::isFinishing);
        waitUntil("list emptied", () -> !texts(pageView(act, 0)).contains("读书会"));
        assertEquals(0, rows(post("appController.do?ActiveList", new HashMap<>())).size());
        // Deleting the activity must also remove its chat group from the chat client's group
        // manager.
        assertNull(EMClient.getInstance().groupManager().getGroup(chatGroup));
    }

    @Test
    public void anActivityDeletedMeanwhileShowsWhyAndItsMakerAndCodeTakeNoTap() throws Exception {
        String maker = accountId("13800000001", "secret1");
        inNewClass(maker);
        logIn("13800000001", "secret1");
        publish(maker, "读书会", chatGroup("读书会"));
        signIn("13800000002", "secret2");

        TabActActivity act = start(TabActActivity.class);
        waitUntil("activity listed", () -> texts(pageView(act, 0)).contains("读书会"));
        String id = rows(post("appController.do?ActiveList", new HashMap<>())).get(0).getAsJsonObject()
                .get("activeId").getAsString();
        // The activity is deleted after the list has loaded, so the list still shows it when it is
        // opened.
        post("appController.do?DeleteActive", fields("ActiveID", id));

        ActivityDetailActivity detail = openFromList(act, "读书会");
        assertShown("活动不存在");
        // Taps on the maker name and on the code row must start nothing once the activity is gone.
        click(detail.findViewById(R.id.tv_activity_group_name));
        assertNotStarted(UserInfoActivity.class);
        click(detail.findViewById(R.id.rl_activity_er_code));
        assertNotStarted(QcodeDetailActivity.class);
    }

    @Test
    public void schoolNewsListsTheSchoolsNewsAndOpensOne() throws Exception {
        // inNewClass adds the school id to the class reply, and here that id ties the news item to
        // the user's school.
        String university = inNewClass(accountId("13800000001", "secret1")).get("UserUniversityID").getAsString();
        BackendStandIn.addNews(university, "校庆通知", "news/1001.html");
        logIn("13800000001", "secret1");

        SchoolNewsActivity news = start(SchoolNewsActivity.class);
        RecyclerView list = news.findViewById(R.id.recyclerview);
        waitUntil("news listed", () -> texts(list).contains("校庆通知"));
        // Taps the first news row, the only one in the list.
        click(list.getChildAt(0).findViewById(R.id.ll_item));

        WebViewActivity page = start(WebViewActivity.class, nextStarted(WebViewActivity.class));
        assertShown("新闻详情");
        // The web view loads the stored relative path joined to the app's fixed page base, not to
        // the backend address.
        assertEquals("https://im.app.example/news/1001.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aSchoolWithoutNewsShowsTheEmptyPage() throws Exception {
        inNewClass(accountId("13800000001", "secret1"));
        logIn("13800000001", "secret1");
        start(SchoolNewsActivity.class);
        assertShown("暂无数据");
    }

    // ---------------------------------------------------------------- helpers

    /** On the activities screen, taps the card of the activity with that title. */
    private ActivityDetailActivity openFromList(TabActActivity act, String title) {
        // Waits for the title, then clicks the first card that findViewById finds. With several
        // activities listed, that card need not be the titled one.
        View all = pageView(act, 0);
        waitUntil("activity listed", () -> texts(all).contains(title));
        click(all.findViewById(R.id.ll_item));
        return start(ActivityDetailActivity.class, nextStarted(ActivityDetailActivity.class));
    }

    /** A chat group made by the user signed in to chat; answers its id. */
    private String chatGroup(String name) {
        // A one-slot array lets the callback pass out its result. It stays null until one of the
        // two callbacks runs.
        String[] id = new String[1];
        EMClient.getInstance().groupManager().asyncCreateGroup(name, "", new String[0], "",
                new EMGroupManager.EMGroupOptions(), new EMValueCallBack<EMGroup>() {
                    @Override
                    public void onSuccess(EMGroup group) {
                        id[0] = group.getGroupId();
                    }

                    @Override
                    public void onError(int code, String error) {
                        // An error stores an empty id; this ends the wait and then fails the
                        // non-empty check.
                        id[0] = "";
                    }
                });
        waitUntil("chat group made", () -> id[0] != null);
        assertFalse(id[0].isEmpty());
        return id[0];
    }

    /** The list in the data of a stand-in reply. */
    private static JsonArray rows(String reply) {
        // The reply's data field is itself a JSON string, so it is parsed a second time, here as
        // an array rather than an object.
        return JsonParser.parseString(JsonParser.parseString(reply).getAsJsonObject()
                .get("data").getAsString()).getAsJsonArray();
    }

    /** The app has started no screen of that type (since the last look). */
    private void assertNotStarted(Class<? extends Activity> type) {
        Intent intent;
        // Drains every started intent. This also consumes intents that a later nextStarted would
        // otherwise have seen.
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            assertFalse(type.getName() + " started", intent.getComponent() != null
                    && type.getName().equals(intent.getComponent().getClassName()));
        }
    }

    /** A user taps the view: it must be enabled. */
    private static void tap(View view) {
        // click alone would still call performClick on a disabled view; this check first fails the
        // test when a user could not have tapped it.
        assertTrue("enabled: " + view, view.isEnabled());
        click(view);
    }
    /** Taps "+" of the photo grid, picks the gallery's one picture in the picker and hands it back; answers it. */
    private File pickPhoto(Activity screen, RecyclerView grid) throws IOException {
        // The file holds a few fixed bytes, and the gallery lists it as its only picture.
        File photo = temp.newFile("photo.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        PhoneGallery.holds(photo.getAbsolutePath());
        // The shadow application gets the camera and storage permissions up front, before the grid
        // is tapped.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        waitUntil("photo grid laid out", () -> grid.getChildCount() > 0);
        // The last cell of the grid is the add cell.
        click(grid.getChildAt(grid.getChildCount() - 1));
        Intent request = nextStarted(BGAPhotoPickerActivity.class);
        BGAPhotoPickerActivity picker = start(BGAPhotoPickerActivity.class, request);
        GridView images = picker.findViewById(R.id.bga_pp_grid);
        // The picker shows two cells for one gallery picture, so the picture sits at position 1.
        waitUntil("gallery shown", () -> images.getChildCount() == 2);
        images.performItemClick(images.getChildAt(1), 1, 1);
        tap(picker.findViewById(R.id.bga_pp_submit));
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed back to the calling screen as the result
        // of that request.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Two items means the picked picture plus the add cell.
        waitUntil("photo added", () -> grid.getAdapter().getItemCount() == 2);
        return photo;
    }

    /** Makes a school, a speciality and a class on the stand-in; the user creates the class and is in it. */
    private JsonObject inNewClass(String userId) throws IOException {
        // Each call uses the id returned by the one before it: school, then speciality, then a
        // class with year 2010.
        String school = data(post("appController.do?CreateSchool", fields("UserID", userId,
                "UserUniversity", "第一中学"))).get("UserUniversityID").getAsString();
        String speciality = data(post("appController.do?CreateSpeciality", fields("UserID", userId,
                "UserUniversityID", school, "UserSpeciality", "物理"))).get("UserSpecialityID").getAsString();
        JsonObject cls = data(post("appController.do?CreateClass", fields("UserID", userId, "UserUniversityID", school,
                "UserSpecialityID", speciality, "UserClass", "一班", "UserYear", "2010")));
        // The school id is added to the class reply so callers can read it from one object.
        cls.addProperty("UserUniversityID", school);
        return cls;
    }

    /** The view of page i ("all" 0, "mine" 1) of the activities pager. */
    private static View pageView(TabActActivity act, int i) {
        ViewPager pager = act.findViewById(R.id.viewpager);
        // Depends on the adapter's getItem returning the fragment the pager shows. The view stays
        // null until that page has been created.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** The texts shown in a view tree, joined by newlines. */
    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) return;
        // Buttons and edit fields are TextViews too, so their texts are collected as well.
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    /** Makes the account if it is new and answers its UserID from the stand-in's log-in reply. */
    private String accountId(String phone, String password) throws IOException {
        String reply = post("appController.do?Login", fields("account", phone, "password", password));
        // Matches the literal text "status":200, so it depends on the backend writing the status
        // with no spaces. Any other reply leads to making the account and logging in again.
        if (reply.contains("\"status\":200")) return data(reply).get("UserID").getAsString();
        account(phone, password);
        return userId(phone, password);
    }

    /** Publishes an activity of the user on the stand-in (with its chat group, when one is named). */
    private void publish(String userId, String title, String chatGroupId) throws IOException {
        // Time, place and a fee of "0" are fixed values; the content is the title plus a fixed
        // suffix. An empty chat group id is sent as an empty string.
        post("appController.do?PublishActive", fields("UserID", userId, "activeTitle", title,
                "activeContent", title + "，欢迎参加", "activeTime", "2030-01-01 10:00", "activePlace", "操场",
                "activeFee", "0", "groupId", chatGroupId));
    }
}
