/*
 * Drives the app's circle of moments end to end under Robolectric. Each test first sets up
 * accounts, a class, friendships, moments and likes by posting to the server through call(), then
 * logs in, opens the screen under test and checks the rows it lists. Rows are matched by their
 * content text with row(), and item() waits for one to appear. classmates() has to run before
 * anything that needs A's or B's user id or a class, because it creates both accounts and puts B
 * into the class A makes. circle() and page() pick fragments by tab position from the pager
 * adapters, so the tests depend on those positions.
 */
package com.welnonia.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.welnonia.R;
import com.welnonia.PhoneGallery;
import com.welnonia.StandInTestCase;
import com.welnonia.mvp.ui.activity.FriendAddActivity;
import com.welnonia.mvp.ui.activity.MainActivity;
import com.welnonia.mvp.ui.activity.PersonCircleActivity;
import com.welnonia.mvp.ui.activity.ZanListActivity;

import backend.BackendStandIn;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import photopicker.activity.BGAPhotoPickerActivity;
import photopicker.widget.BGANinePhotoLayout;
import photopicker.widget.BGASortableNinePhotoLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The circles of the main screen's first tab (moments of the school and of friends, likes, deletion, like
 * notices and who liked), posting a moment, and a person's circle.
 */
public class CircleTest extends StandInTestCase {

    /**
     * Phone numbers used as account names. classmates() signs up A and B as members of one class.
     * C only gets an account, with no school or class.
     */
    private static final String A = "13800000011", B = "13800000012", C = "13800000013";

    /**
     * Gives each test a new directory, which the posting test uses for the photo file it puts in
     * the gallery.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * What earlier tests leave behind in static state: their screens are never destroyed, so they stay
     * subscribed to the app's event bus and would hear this test's events (with their views gone); and a test
     * that ended between a click and the looper's next turn leaves ButterKnife's clicks switched off.
     */

    @Test
    public void schoolCircleListsAnAlumnusMomentAndLikeThenUnlikeChangesWhoLiked() throws Exception {
        // B posts with type "0" (alumni and friends), so the moment reaches A's school circle even
        // though they are not friends.
        String[] ids = classmates();
        publish(ids[1], "同学的动态", "0");

        SchoolCircleFragment school = circle(logIn(A), 0);
        View item = item(school.getView(), "同学的动态");
        assertEquals("小红", text(item, R.id.tv_item_moment_username));
        // The delete link stays hidden because the moment belongs to B, not to the logged-in A.
        assertFalse(item.findViewById(R.id.tv_delete).isShown());

        click(item.findViewById(R.id.img_zan));
        assertShown("点赞成功");
        // The row is looked up again every time the condition is checked. The list can rebind
        // after the like, so the view held in item may no longer show the current text.
        waitUntil("liker listed", () -> "小明".equals(text(item(school.getView(), "同学的动态"), R.id.tv_zan)));

        click(item(school.getView(), "同学的动态").findViewById(R.id.img_zan));
        assertShown("取消点赞成功");
        // Once the only like is withdrawn, the whole likes strip is hidden instead of showing an
        // empty list of names.
        waitUntil("no one listed as liking", () -> !item(school.getView(), "同学的动态").findViewById(R.id.ll_zan).isShown());
    }

    @Test
    public void friendsCircleListsFriendsOnlyMomentsUnderRealNamesAndSchoolCircleAlumniOnlyOnes() throws Exception {
        String[] ids = classmates();
        // Apply and agree are sent with the same user and friend ids, which leaves A and B as
        // friends before the friends-only moment is posted.
        call("ApplyFriend", "UserID", ids[1], "FriendUserID", ids[0], "Comment", "");
        call("AgreeFriend", "UserID", ids[1], "FriendUserID", ids[0]);
        publish(ids[1], "仅好友可见", "2");
        publish(ids[1], "仅校友可见", "1");

        MainActivity main = logIn(A);
        SchoolCircleFragment school = circle(main, 0);
        // Waiting for the alumni-only row first makes sure the list has loaded, so the next null
        // check does not pass just because the list is still empty.
        item(school.getView(), "仅校友可见");
        assertNull(row(school.getView(), "仅好友可见"));

        SchoolCircleFragment friends = circle(main, 1);
        // In the friends circle the author is labelled with B's real name from classmates(), while
        // the school circle shows the nickname.
        assertEquals("李华", text(item(friends.getView(), "仅好友可见"), R.id.tv_item_moment_username));
        assertNull(row(friends.getView(), "仅校友可见"));
    }

    @Test
    public void deleteOnOwnMomentDeletesItOnTheStandInAndTheReloadKeepsItGone() throws Exception {
        classmates();
        // classmates() has already made the accounts, so this only looks up A's id again to post
        // A's own moment.
        String a = userId(A);
        publish(a, "我的动态", "0");

        SchoolCircleFragment school = circle(logIn(A), 0);
        View item = item(school.getView(), "我的动态");
        click(item.findViewById(R.id.tv_delete));
        assertShown("删除成功");
        // the circle reloads page 1 from the stand-in, as a pull-down does
        waitUntil("circle reloaded empty", () -> row(school.getView(), "我的动态") == null
                && shows(school.getView(), "暂无数据"));
        // The "data" field of the CircleOfUser reply is itself a JSON string holding an array, so
        // it is parsed twice. A size of 0 shows the moment was removed on the server and not just
        // from the list.
        assertEquals(0, JsonParser.parseString(JsonParser.parseString(call("CircleOfUser", "UserID", a))
                .getAsJsonObject().get("data").getAsString()).getAsJsonArray().size());
    }

    @Test
    public void aLongPressOnAnAlumnusMomentShownWhereOnesOwnWasDeletesNothing() throws Exception {
        String[] ids = classmates();
        // A's own moment is posted and waited for first, so the circle has loaded before the
        // alumnus's moment is added and the list refreshed.
        publish(ids[0], "我的动态", "0");
        SchoolCircleFragment school = circle(logIn(A), 0);
        item(school.getView(), "我的动态");

        publish(ids[1], "同学的动态", "0");
        // Reloading through onRefresh brings in the second moment without a pull gesture. A null
        // argument is enough here.
        school.onRefresh(null);
        item(school.getView(), "同学的动态").performLongClick();
        // a delete would go out once the main looper turns, and reach the stand-in at once
        shadowOf(Looper.getMainLooper()).idle();
        // Gives a delete request sent by the long press time to reach the server before A's
        // moments are counted.
        Thread.sleep(500);
        // A still has exactly one moment, so the long press on B's row did not delete A's moment.
        assertEquals(1, JsonParser.parseString(JsonParser.parseString(call("CircleOfUser", "UserID", ids[0]))
                .getAsJsonObject().get("data").getAsString()).getAsJsonArray().size());
    }

    @Test
    public void likeNoticeShowsOnTheCircleAndOpensWhoLiked() throws Exception {
        String[] ids = classmates();
        String moment = publish(ids[0], "我的动态", "0");
        // B likes A's moment, which is what produces the unread notice on A's circle.
        call("LikeDynamic", "DynamicID", moment, "Dynamic_UserID", ids[1]);

        SchoolCircleFragment school = circle(logIn(A), 0);
        TextView notice = school.getView().findViewById(R.id.tv_msg);
        waitUntil("like notice", () -> notice.isShown() && "您有1条未读消息".contentEquals(notice.getText()));
        click(notice);
        // Tapping the notice hides it and starts the list of likers.
        assertFalse(notice.isShown());

        // The list of likers is built from the intent the notice's click recorded.
        start(ZanListActivity.class, nextStarted(ZanListActivity.class));
        assertShown("点赞消息");
        assertShown("小红");
    }

    @Test
    public void postedMomentWithTextAndPhotoIsListedInTheCircle() throws Exception {
        // A must belong to a class; the next test shows that posting is refused for a user whose
        // school is still in review.
        classmates();
        // Both permissions are granted up front so the picker opens without a permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = folder.newFile("photo.jpg");
        // Three bytes are enough, because only the file's presence in the gallery is checked, not
        // its picture.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        PhoneGallery.holds(photo.getAbsolutePath());

        MainActivity main = logIn(A);
        SchoolCircleFragment school = circle(main, 0);
        click(((TabFriendFragment) page(main, 0)).getView().findViewById(R.id.iv_photo_picker));
        FriendAddActivity add = start(FriendAddActivity.class, nextStarted(FriendAddActivity.class));
        ((EditText) add.findViewById(R.id.et_moment_add_content)).setText("春游");
        BGASortableNinePhotoLayout photos = add.findViewById(R.id.snpl_moment_add_photos);
        // The sortable photo layout starts with a single child, the plus cell, which opens the
        // picker.
        waitUntil("plus cell", () -> photos.getChildCount() == 1);
        click(photos.getChildAt(0));

        Intent pick = nextStarted(BGAPhotoPickerActivity.class);
        BGAPhotoPickerActivity picker = start(BGAPhotoPickerActivity.class, pick);
        GridView grid = picker.findViewById(R.id.bga_pp_grid);
        // Two children: the camera cell at position 0 and the gallery's one photo at position 1.
        waitUntil("photos listed", () -> grid.getChildCount() == 2);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        click(picker.findViewById(R.id.bga_pp_submit));
        // Robolectric does not hand a started activity's result back on its own, so the picker's
        // result intent is passed to the posting screen here.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(1, photos.getItemCount());

        click(add.findViewById(R.id.righttoolbar_txtright));
        waitUntil("posting screen closed", add::isFinishing);
        // The circle fragment from the still-open main screen lists the new moment, with the one
        // photo in its nine-cell layout.
        View item = item(school.getView(), "春游");
        assertEquals(1, ((BGANinePhotoLayout) item.findViewById(R.id.npl_item_moment_photos)).getItemCount());
    }

    @Test
    public void postingIsRefusedWhileTheSchoolIsInReviewAndWithoutTextOrAPhoto() throws Exception {
        // C has an account but no class, which is the case where the photo icon is refused instead
        // of opening the posting screen.
        account(C, "secret");
        MainActivity newcomer = logIn(C);
        circle(newcomer, 0);
        click(((TabFriendFragment) page(newcomer, 0)).getView().findViewById(R.id.iv_photo_picker));
        assertShown("您的学校还在审核中，如有疑问可拨打021-55550123");

        classmates();
        MainActivity main = logIn(A);
        circle(main, 0);
        click(((TabFriendFragment) page(main, 0)).getView().findViewById(R.id.iv_photo_picker));
        FriendAddActivity add = start(FriendAddActivity.class, nextStarted(FriendAddActivity.class));
        // With neither text nor a photo, sending is refused.
        click(add.findViewById(R.id.righttoolbar_txtright));
        assertShown("必须填写这一刻的想法或选择照片！");
        ((EditText) add.findViewById(R.id.et_moment_add_content)).setText("春游");
        // Text alone is refused too: this screen needs at least one picture.
        click(add.findViewById(R.id.righttoolbar_txtright));
        assertShown("必须选择一张图片！");
        assertFalse(add.isFinishing());
    }

    @Test
    public void ownAlbumListsOwnMomentsWithTheirLikesAndDeletesOne() throws Exception {
        String[] ids = classmates();
        String moment = publish(ids[0], "我的动态", "0");
        publish(ids[1], "同学的动态", "0");
        // B likes A's moment, so A's album should show a like count of 1 with B listed.
        call("LikeDynamic", "DynamicID", moment, "Dynamic_UserID", ids[1]);

        MainActivity main = logIn(A);
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(4).select();
        TabMineFragment mine = (TabMineFragment) page(main, 4);
        waitUntil("me tab shown", () -> mine.getView() != null && mine.getView().isShown());
        click(mine.getView().findViewById(R.id.rl_photo_layout));
        PersonCircleActivity album = start(PersonCircleActivity.class, nextStarted(PersonCircleActivity.class));
        // The album is an activity rather than a fragment, so rows are searched from its decor
        // view.
        View root = album.getWindow().getDecorView();
        View item = item(root, "我的动态");
        assertEquals("1", text(item, R.id.tv_count));
        assertEquals("小红", text(item, R.id.tv_zan));
        // B's moment does not appear, because the album holds only A's own moments.
        assertNull(row(root, "同学的动态"));

        click(item.findViewById(R.id.tv_delete));
        assertShown("删除成功");
        waitUntil("album reloaded empty", () -> row(root, "我的动态") == null && shows(root, "暂无数据"));
    }
    // ------------------------------------------------------------------ helpers

    private String call(String name, String... keysAndValues) throws IOException {
        // keysAndValues alternates field names and values, and they are posted to
        // "appController.do?" plus the call's name.
        return post("appController.do?" + name, fields(keysAndValues));
    }

    private String userId(String phone) throws IOException {
        // Uses "secret", the password every account in this class is created with.
        return userId(phone, "secret");
    }

    /**
     * Accounts A (小明) and B (小红, real name 李华) in one class: A makes the school, speciality and class,
     * B joins it with its password. Answers their user ids.
     */
    private String[] classmates() throws IOException {
        account(A, "secret");
        account(B, "secret");
        String a = userId(A), b = userId(B);
        // School, speciality and class are created in that order, because each call needs the id
        // returned by the one before it.
        String school = data(call("CreateSchool", "UserID", a, "UserUniversity", "第一中学"))
                .get("UserUniversityID").getAsString();
        String speciality = data(call("CreateSpeciality", "UserID", a, "UserSpeciality", "物理",
                "UserUniversityID", school)).get("UserSpecialityID").getAsString();
        String cls = data(call("CreateClass", "UserID", a, "UserClass", "一班", "UserSpecialityID", speciality,
                "UserUniversityID", school, "UserYear", "2010")).get("UserClassID").getAsString();
        // B joins by sending the class id with the class's password. The backend refuses a wrong
        // password, and joining takes over the class's speciality and university.
        call("ModUserInfo", "UserID", b, "UserClass", cls, "PassWord", BackendStandIn.classPassword(cls));
        call("ModUserInfo", "UserID", a, "UserNickName", "小明");
        call("ModUserInfo", "UserID", b, "UserNickName", "小红", "UserTrueName", "李华");
        return new String[]{a, b};
    }

    /** Posts a moment as the user (type "0" alumni and friends, "1" alumni, "2" friends); answers its id. */
    private String publish(String userId, String content, String type) throws IOException {
        // Returns the DynamicID from the data object of the reply.
        return data(call("PublishDynamic", "Dynamic_UserID", userId, "Dynamic_Content", content, "Dynamic_Type", type))
                .get("DynamicID").getAsString();
    }

    private MainActivity logIn(String phone) {
        return start(MainActivity.class, logIn(phone, "secret"));
    }

    /**
     * Asks the pager's adapter for the fragment at a tab position. The tests then wait on that
     * fragment's view, which only works if getItem returns the instance the pager is showing.
     */
    private static android.support.v4.app.Fragment page(MainActivity main, int tab) {
        ViewPager pages = main.findViewById(R.id.vp_layout);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab);
    }

    /** Opens the first tab and its school (0) or friends (1) circle. */
    private SchoolCircleFragment circle(MainActivity main, int which) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(0).select();
        // The first tab's view has to exist and be shown before its circle labels can be clicked.
        TabFriendFragment friendTab = (TabFriendFragment) page(main, 0);
        waitUntil("first tab shown", () -> friendTab.getView() != null && friendTab.getView().isShown());
        // 0 clicks the left label and any other value clicks the right one. getItem takes which
        // unchanged, so only 0 and 1 line up.
        click(friendTab.getView().findViewById(which == 0 ? R.id.tab_left_tv : R.id.tab_right_tv));
        ViewPager circles = friendTab.getView().findViewById(R.id.viewpager);
        // Holds the same precondition as page(): the inner adapter must return the circle fragment
        // that is on screen.
        SchoolCircleFragment circle = (SchoolCircleFragment) ((FragmentPagerAdapter) circles.getAdapter()).getItem(which);
        waitUntil("circle shown", () -> circle.getView() != null && circle.getView().isShown());
        return circle;
    }

    private static String text(View item, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** Waits for the row of the moment with this text in the list under root. */
    private View item(View root, String content) {
        // A one-element array lets the lambda store the row it found, since a lambda can only
        // capture effectively final locals.
        View[] found = new View[1];
        // The assignment sits inside the condition, so the row from the check that succeeded is
        // the one returned.
        waitUntil("moment \"" + content + "\" listed", () -> (found[0] = row(root, content)) != null);
        return found[0];
    }

    private static boolean shows(View view, String text) {
        // Searches depth first and returns true at the first shown TextView whose whole text
        // matches. The empty-list placeholder is found this way, for example.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static View row(View root, String content) {
        // A null root gives null, so callers can pass a fragment's getView() before that view has
        // been created.
        if (root == null) return null;
        // Only the RecyclerView's attached children are searched, so a row scrolled out of view is
        // not found.
        RecyclerView list = root.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView text = child.findViewById(R.id.tv_item_moment_content);
            // A content view that is hidden does not count as a match, even if its text is equal.
            if (text != null && text.isShown() && content.contentEquals(text.getText())) return child;
        }
        return null;
    }
}
