/*
 * Robolectric tests that drive the contacts, friend search, notices and profile screens against a
 * locally started backend and the chat client. Each test then checks what the screens show and
 * what the backend holds afterwards. Each test seeds users, classes, friendships and requests
 * through helpers and direct backend posts, logs in, starts an activity, and polls views with
 * waitUntil because loads finish asynchronously. A screen opened by a tap is taken from the
 * started-intent queue with nextStarted and launched with start, so a test can follow one screen
 * to the next. The private helpers at the end run a search, delete a notice, create a group,
 * upload an avatar and parse backend list replies.
 */
package com.welnonia.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendStandIn;
import chat.ui.ChatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.welnonia.R;
import com.welnonia.mvp.model.entity.AlumniListBean;
import com.welnonia.mvp.ui.widget.IndexAdapter;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Contacts, finding and adding friends, friend and group requests, and a user's profile. */
public class FriendTest extends SocialTestCase {

    // ------------------------------------------------------------------ 26 contacts

    @Test
    public void contactsTabListsSchoolmatesClassmatesAndFriendsSortedByPinyinAndARowOpensTheProfile() throws Exception {
        // Schoolmates and classmates both come from the one class joined below, and wang is only a
        // friend, so he appears in neither of the first two lists.
        String me = person("13900000101", "赵一", "小赵");
        String classId = newClass(me, "北京大学", "一班");
        String li = person("13900000102", "李四", "李四");
        joinClass(li, classId);
        String zhang = person("13900000103", "张三", "阿三");
        joinClass(zhang, classId);
        String wang = person("13900000104", "王五", "小王");
        befriend(wang, me);

        // Tab index 3 holds the contacts list, and the three sub-lists share this one
        // RecyclerView, which the clicks below switch between.
        MainActivity main = start(MainActivity.class, logIn("13900000101"));
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        RecyclerView list = main.findViewById(R.id.indexStrickView);
        // Schoolmate rows show the third argument given to person, sorted by pinyin: 阿三 (a) comes
        // before 李四 (li).
        waitUntil("schoolmates listed", () -> rows(list, R.id.tab_list_content_tv).equals(Arrays.asList("阿三", "李四")));
        // One index letter per row, in the same order as the rows.
        assertEquals(Arrays.asList("A", "L"), index(list));

        click(main.findViewById(R.id.classroom_list));
        // Classmate rows show the second argument instead, so li and zhang appear as 李四 and 张三,
        // sorted L before Z.
        waitUntil("classmates listed", () -> rows(list, R.id.tab_list_content_tv).equals(Arrays.asList("李四", "张三")));
        assertEquals(Arrays.asList("L", "Z"), index(list));

        click(main.findViewById(R.id.friend_list));
        waitUntil("friends listed", () -> rows(list, R.id.tab_list_content_tv).equals(Collections.singletonList("王五")));
        click(list.getChildAt(0).findViewById(R.id.item_layout));
        // The profile intent carries the friend's id under FriendUserID inside a bundle extra
        // named bundle, the same shape the profile tests build by hand.
        Intent profile = nextStarted(UserInfoActivity.class);
        assertEquals(wang, profile.getBundleExtra("bundle").getString("FriendUserID"));
    }

    // ------------------------------------------------------------------ 27 find and add a friend

    @Test
    public void searchFindsASchoolmateByNameWhoseProfileSendsAFriendRequestTheStandInKeeps() throws Exception {
        // qian is a schoolmate but not a friend, so her profile offers the add-friend button
        // rather than send-message.
        String me = person("13900000201", "赵二", "小赵");
        String classId = newClass(me, "清华大学", "二班");
        String qian = person("13900000202", "钱七", "钱七七");
        joinClass(qian, classId);
        SearchFriendActivity search = searchFinds("13900000201", qian, "钱七", "钱七七");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        click(found.getChildAt(0).findViewById(R.id.item_layout));

        // nextStarted yields the intent that the tap queued, and start launches it so the test can
        // work with the new screen.
        UserInfoActivity profile = start(UserInfoActivity.class, nextStarted(UserInfoActivity.class));
        Button action = profile.findViewById(R.id.btn_userinfo_enter);
        waitUntil("add-friend button", () -> "加好友".contentEquals(action.getText()));
        click(action);

        AddFriendActivity add = start(AddFriendActivity.class, nextStarted(AddFriendActivity.class));
        ((EditText) add.findViewById(R.id.edit_add_message)).setText("我是赵二");
        click(add.findViewById(R.id.btn_add_friend));
        assertShown("好友申请已发送");
        waitUntil("add-friend screen closed", add::isFinishing);

        // The request is checked on the backend. qian's notice list must hold one entry whose
        // apply_id is the sender and whose comment is the typed message.
        JsonArray notices = list(post("appController.do?NoticeList", fields("UserID", qian)));
        assertEquals(1, notices.size());
        assertEquals(me, notices.get(0).getAsJsonObject().get("apply_id").getAsString());
        assertEquals("我是赵二", notices.get(0).getAsJsonObject().get("comment").getAsString());
    }

    @Test
    public void searchForANameNobodyHasSaysSo() throws Exception {
        // No classmates or friends are seeded, so any search text finds nothing.
        person("13900000211", "赵三", "小赵");
        logIn("13900000211");
        SearchFriendActivity search = start(SearchFriendActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("无此人");
        click(search.findViewById(R.id.btn_search));
        assertShown("暂无信息");
    }

    @Test
    public void aSearchWithoutMatchesAfterOneWithEmptiesTheList() throws Exception {
        String me = person("13900000221", "赵五", "小赵");
        String classId = newClass(me, "南京大学", "五班");
        String sun = person("13900000222", "孙八", "孙八八");
        joinClass(sun, classId);
        SearchFriendActivity search = searchFinds("13900000221", sun, "孙八", "孙八八");
        RecyclerView found = search.findViewById(R.id.recyclerView);

        ((EditText) search.findViewById(R.id.edit_search)).setText("无此人");
        click(search.findViewById(R.id.btn_search));
        assertShown("暂无信息");
        waitUntil("list emptied", () -> rows(found, R.id.tab_list_content_tv).isEmpty());
    }

    // ------------------------------------------------------------------ 28 notices

    @Test
    public void noticesListFriendAndGroupRequestsAndAgreeOrRefuseSettlesEach() throws Exception {
        // Requests are sent in the order li, zhang, wang, and the list shows them in reverse order
        // of sending.
        String me = person("13900000301", "赵四", "小赵");
        String li = person("13900000302", "李四", "李四");
        String zhang = person("13900000303", "张三", "张三");
        String wang = person("13900000304", "王五", "王五");
        String chatGroup = ownGroup(me, "13900000301", "同学群");
        askFriend(li, me);
        // The group request is posted straight to the backend. The friend requests come from
        // askFriend, and their message text hi appears in the rows below.
        post("appController.do?ApplyGroup", fields("UserID", zhang, "GroupID", chatGroup, "Comment", "申请加入同学群"));
        askFriend(wang, me);
        logIn("13900000301");

        MsgNotificationActivity notices = start(MsgNotificationActivity.class);
        RecyclerView list = notices.findViewById(R.id.recyclerview);
        waitUntil("requests listed", () -> rows(list, R.id.username).equals(Arrays.asList("王五", "张三", "李四")));
        assertEquals(Arrays.asList("王五申请添加你为好友\n申请信息：hi", "张三申请加入同学群", "李四申请添加你为好友\n申请信息：hi"),
                rows(list, R.id.content_tv));

        // Row 2 is li's friend request. Agreeing removes it, which leaves wang at row 0 and zhang
        // at row 1.
        click(list.getChildAt(2).findViewById(R.id.btn_agree));
        assertShown("已添加好友");
        waitUntil("friend request gone", () -> rows(list, R.id.username).equals(Arrays.asList("王五", "张三")));
        // Row 0 is now wang's request, and it is refused, so zhang's group request becomes row 0.
        click(list.getChildAt(0).findViewById(R.id.btn_refuse));
        assertShown("已拒绝");
        waitUntil("refused request gone", () -> rows(list, R.id.username).equals(Collections.singletonList("张三")));
        click(list.getChildAt(0).findViewById(R.id.btn_agree));
        assertShown("已同意入群");

        // Only the agreed friend request made a friendship, and only the agreed group request
        // added a member after the owner.
        assertEquals(Collections.singletonList(li), ids(post("appController.do?GetFriendList", fields("UserID", me))));
        assertEquals(Arrays.asList(me, zhang), ids(post("appController.do?GroupMembers",
                fields("UserId", me, "GroupId", chatGroup))));
        EMGroup group = EMClient.getInstance().groupManager().getGroup(chatGroup);
        // The chat side knows the new member by phone number, not by backend id, and the join
        // lands asynchronously.
        waitUntil("chat group joined", () -> group.getMembers().contains("13900000303"));
    }

    @Test
    public void aLongPressedNoticeIsDeletedFromTheStandInAndTheListRefreshes() throws Exception {
        String me = person("13900000311", "赵五", "小赵");
        String li = person("13900000312", "李五", "李五");
        String zhang = person("13900000313", "张五", "张五");
        String chatGroup = ownGroup(me, "13900000311", "五班群");
        askFriend(li, me);
        post("appController.do?ApplyGroup", fields("UserID", zhang, "GroupID", chatGroup, "Comment", "申请加入五班群"));

        // Here the notices screen is reached from the contacts tab through its message entry, not
        // started directly.
        MainActivity main = start(MainActivity.class, logIn("13900000311"));
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        click(main.findViewById(R.id.message_layout));
        MsgNotificationActivity notices = start(MsgNotificationActivity.class, nextStarted(MsgNotificationActivity.class));
        RecyclerView list = notices.findViewById(R.id.recyclerview);
        // zhang's group request was sent last, so it is listed first.
        waitUntil("requests listed", () -> rows(list, R.id.username).equals(Arrays.asList("张五", "李五")));

        // Deleting a notice also removes it from the backend. The later checks show that neither
        // request was granted: there is no friend and no new group member.
        deleteNotice(list, 0);
        waitUntil("group request gone", () -> rows(list, R.id.username).equals(Collections.singletonList("李五")));
        assertEquals(1, list(post("appController.do?NoticeList", fields("UserID", me))).size());
        deleteNotice(list, 0);
        // Once no notices are left, the list is hidden rather than shown empty.
        waitUntil("empty page shown", () -> !list.isShown());
        assertEquals(0, list(post("appController.do?NoticeList", fields("UserID", me))).size());
        assertEquals(0, ids(post("appController.do?GetFriendList", fields("UserID", me))).size());
        assertEquals(Collections.singletonList(me), ids(post("appController.do?GroupMembers",
                fields("UserId", me, "GroupId", chatGroup))));
    }

    @Test
    public void aPullToRefreshThatTheServerRefusesStillEnds() throws Exception {
        String me = person("13900000321", "赵六", "小赵");
        askFriend(person("13900000322", "李六", "李六"), me);
        logIn("13900000321");
        MsgNotificationActivity notices = start(MsgNotificationActivity.class);
        RecyclerView list = notices.findViewById(R.id.recyclerview);
        waitUntil("request listed", () -> rows(list, R.id.username).equals(Collections.singletonList("李六")));

        // restarted empty, the server no longer knows the user
        BackendStandIn.stop();
        BackendStandIn.start(new URL(api).getPort());
        long t = SystemClock.uptimeMillis();
        // A drag at x 100 goes down at y 10, moves to 100 and then 700, and is released at 700,
        // one millisecond per event. That pulls 690 pixels in all.
        float[] pull = {10, 100, 700, 700};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < pull.length; i++) {
            notices.findViewById(R.id.refresh_layout).dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 100, pull[i], 0));
        }
        // Right after release the list is still displaced by the pull, and the failed refresh must
        // still bring it back to zero.
        assertNotEquals(0f, list.getTranslationY());
        waitUntil("the list back in place", () -> list.getTranslationY() == 0);
    }

    // ------------------------------------------------------------------ 29 a user's profile

    @Test
    public void friendsProfileShowsDetailsAvatarAndMoreAndOpensChat() throws Exception {
        String me = person("13900000401", "赵六", "小赵");
        String classId = newClass(me, "复旦大学", "三班");
        String li = person("13900000402", "李六", "六六");
        joinClass(li, classId);
        // City and organization are set on the backend so the profile and more-info screens have
        // values, while the position field is left unset.
        post("appController.do?ModUserInfo", fields("UserID", li, "UserCity", "上海", "UserOrganization", "某公司"));
        avatar(li);
        befriend(li, me);
        logIn("13900000401");

        Bundle bundle = new Bundle();
        bundle.putString("FriendUserID", li);
        // The type extra marks li as a friend, and the test expects the send-message button and a
        // visible toolbar button in return.
        bundle.putString("type", "friend");
        UserInfoActivity profile = start(UserInfoActivity.class,
                new Intent(app(), UserInfoActivity.class).putExtra("bundle", bundle));
        Button action = profile.findViewById(R.id.btn_userinfo_enter);
        waitUntil("profile shown", () -> "发送消息".contentEquals(action.getText()));
        assertEquals("六六", text(profile, R.id.tv_username));
        // The number shown is li from index 17 on, not the whole id.
        assertEquals(li.substring(17), text(profile, R.id.tv_xiaoyouhao));
        assertEquals("上海", text(profile, R.id.tv_userinfo_area));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.toolbar_btn).getVisibility());
        ImageView avatar = profile.findViewById(R.id.iv_avatar);
        // The avatar counts as loaded only once a bitmap whose corner pixel is the uploaded green
        // has been set.
        waitUntil("avatar loaded", () -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(0, 0) == Color.GREEN);

        click(profile.findViewById(R.id.ll_userinfo_more));
        MoreUserinfoActivity more = start(MoreUserinfoActivity.class, nextStarted(MoreUserinfoActivity.class));
        assertEquals("复旦大学", text(more, R.id.tv_txt_school));
        assertEquals("三班", text(more, R.id.tv_txt_class));
        assertEquals("某公司", text(more, R.id.tv_txt_company));
        // A field that was never set shows the 未填写 placeholder.
        assertEquals("未填写", text(more, R.id.tv_txt_zhiwu));

        click(action);
        Intent chat = nextStarted(ChatActivity.class);
        // Chat is opened with the phone number as user id and the displayed name as chat name.
        assertEquals("13900000402", chat.getStringExtra("userId"));
        assertEquals("六六", chat.getStringExtra("chatUserName"));
    }

    @Test
    public void deletingAFriendFromTheProfileEndsTheFriendshipAndClosesIt() throws Exception {
        String me = person("13900000411", "赵七", "小赵");
        String li = person("13900000412", "李七", "七七");
        befriend(li, me);
        logIn("13900000411");

        Bundle bundle = new Bundle();
        bundle.putString("FriendUserID", li);
        bundle.putString("type", "friend");
        UserInfoActivity profile = start(UserInfoActivity.class,
                new Intent(app(), UserInfoActivity.class).putExtra("bundle", bundle));
        waitUntil("profile shown", () -> "七七".equals(text(profile, R.id.tv_username)));
        // The toolbar button opens a dialog, and the delete row is found in the most recent
        // dialog.
        click(profile.findViewById(R.id.toolbar_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_delectfriend));
        assertShown("删除成功");
        waitUntil("profile closed", profile::isFinishing);
        assertEquals(0, ids(post("appController.do?GetFriendList", fields("UserID", me))).size());
    }

    @Test
    public void aProfileThatCannotBeLoadedShowsWhyAndTakesNoTap() throws Exception {
        person("13900000421", "赵八", "小赵");
        logIn("13900000421");

        Bundle bundle = new Bundle();
        // This id is unknown to the backend, so loading the profile fails.
        bundle.putString("FriendUserID", "00000000000000000999");
        UserInfoActivity profile = start(UserInfoActivity.class,
                new Intent(app(), UserInfoActivity.class).putExtra("bundle", bundle));
        assertShown("用户不存在");
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        click(profile.findViewById(R.id.ll_userinfo_photo));
        click(profile.findViewById(R.id.ll_userinfo_more));
        click(profile.findViewById(R.id.btn_userinfo_enter));
        // None of the three taps may open another screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in once the user's contacts hold the schoolmate, searches for the text and waits for its one row. */
    private SearchFriendActivity searchFinds(String phone, String schoolmateId, String text, String shown) {
        logIn(phone);
        // The search starts only after the schoolmate's AlumniListBean is in the default Realm,
        // which the logged-in app fills, so the search has something to match.
        waitUntil("contacts saved", () -> Realm.getDefaultInstance().where(AlumniListBean.class)
                .equalTo("UserID", schoolmateId).findFirst() != null);
        SearchFriendActivity search = start(SearchFriendActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText(text);
        click(search.findViewById(R.id.btn_search));
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // shown is the name the result row displays, which for a schoolmate is the third argument
        // given to person.
        waitUntil("result shown", () -> rows(found, R.id.tab_list_content_tv).equals(Collections.singletonList(shown)));
        return search;
    }

    /** A long press on the row opens the delete screen, whose 删除 sends the refusal and closes it. */
    private void deleteNotice(RecyclerView list, int row) {
        // A long press rather than a tap is what opens NoticeMsgDeleteActivity.
        list.getChildAt(row).findViewById(R.id.item_layout).performLongClick();
        NoticeMsgDeleteActivity delete = start(NoticeMsgDeleteActivity.class, nextStarted(NoticeMsgDeleteActivity.class));
        click(delete.findViewById(R.id.tv_delete));
        waitUntil("delete screen closed", delete::isFinishing);
    }

    /** A group that needs approval, made by the user on the chat stand-in and the backend; answers its chat id. */
    private String ownGroup(String userId, String phone, String name) throws IOException {
        // The chat client logs in with the phone and the shared PWD before it creates the group.
        EMClient.getInstance().login(phone, PWD, null);
        // The group is created with no members, default options and no callback, and its id is
        // read back from the client afterwards.
        EMClient.getInstance().groupManager().asyncCreateGroup(name, "", new String[0], "",
                new EMGroupManager.EMGroupOptions(), null);
        // Takes the first group the client holds, so the user must own no other chat group when
        // this runs.
        String chatGroup = EMClient.getInstance().groupManager().getAllGroups().get(0).getGroupId();
        // Registers the group on the backend under the chat id with isPublic 0, so later backend
        // requests can name it by that id.
        post("appController.do?CreateGroup", fields("UserID", userId, "groupName", name, "groupId", chatGroup,
                "isPublic", "0", "desc", ""));
        return chatGroup;
    }

    /** Uploads a green 2x2 PNG as the user's avatar, as the profile screen's upload does. */
    private void avatar(String userId) throws IOException {
        // These decoded bytes become the file part of the upload.
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAD0lEQVR4nGNg+M8AQhAKABvyA/1tVLjHAAAAAElFTkSuQmCC");
        String boundary = "avatar-boundary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The multipart body is built by hand. A UserID field comes first, then the file part
        // typed image/png, each opened by two dashes and the boundary, with CRLF line breaks.
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"UserID\"\r\n\r\n" + userId
                + "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(png);
        // The closing delimiter is the boundary with two dashes after it.
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(api + "appController.do?UploadUserIcon").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Writing the body and then reading the response code sends the request, and any status
        // other than 200 fails the test.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toByteArray());
        }
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Reads the text of a view by id, so the view must be a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonArray list(String reply) {
        // The reply's data member is itself a JSON string, so it is parsed a second time to reach
        // the array.
        return JsonParser.parseString(JsonParser.parseString(reply).getAsJsonObject().get("data").getAsString())
                .getAsJsonArray();
    }

    /** The UserIDs of a stand-in list reply. */
    private static List<String> ids(String reply) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : list(reply)) {
            // Every element must be an object carrying a UserID string.
            out.add(e.getAsJsonObject().get("UserID").getAsString());
        }
        return out;
    }

    private static List<String> index(RecyclerView list) {
        List<String> letters = new ArrayList<>();
        IndexAdapter adapter = (IndexAdapter) list.getAdapter();
        // Asks IndexAdapter for the letter at each position, giving one letter per item, for
        // example A and L for 阿三 and 李四.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            letters.add(adapter.getIndexItem(i));
        }
        return letters;
    }
}
