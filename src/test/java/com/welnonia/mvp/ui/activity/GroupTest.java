/*
 * Drives the group screens end to end under Robolectric, against the chat SDK client and the
 * backend's appController.do calls. It covers creating a group through the name, introduction and
 * member-choice screens, opening a group's details from its chat, quitting or dissolving it, and
 * browsing its members. The helper group() sets up a two-person group on both the chat client and
 * the backend, and stores the two ids and the owner's main-screen intent in fields. It must
 * therefore run before groups(ownerMain) or any read of ownerId and memberId. Tests check both the
 * views and the backend's own GroupList reply.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import chat.ui.ChatActivity;

import com.google.gson.JsonArray;
import com.welnonia.R;
import com.welnonia.StandInTestCase;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.welnonia.mvp.ui.util.FinishActivityService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Groups: the list, creating one with friends, a group's details, quitting and dissolving, its members. */
public class GroupTest extends StandInTestCase {
    /**
     * Backend user ids and the owner's main-screen intent; only group() sets them, so a test that
     * skips it leaves all three null.
     */
    private String ownerId;
    private String memberId;
    private Intent ownerMain;

    @Test
    public void creatingAGroupWithAFriendShowsItInTheList() throws Exception {
        // The friend account exists before the user signs in and befriends it, so the
        // member-choice screen later lists exactly one friend to tick.
        account("13800000002", "secret2");
        String friend = userId("13800000002", "secret2");
        signIn("13800000001", "secret1");
        String me = userId("13800000001", "secret1");
        befriend(friend, me);

        GroupListActivity list = start(GroupListActivity.class);
        RecyclerView groups = list.findViewById(R.id.recyclerView);
        // Waiting for an adapter that reports zero groups makes sure the first load has finished,
        // so the later count of one comes from the new group.
        waitUntil("empty list", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 0);
        click(list.findViewById(R.id.creatGroupLayout));

        // Each creation screen is started by hand from the intent the previous screen fired,
        // because Robolectric only records started activities and does not launch them.
        CreatGroupNameActivity name = start(CreatGroupNameActivity.class, nextStarted(CreatGroupNameActivity.class));
        ((EditText) name.findViewById(R.id.et_actname)).setText("读书会");
        click(name.findViewById(R.id.btn_next));

        CreatGroupIntroduceActivity intro = start(CreatGroupIntroduceActivity.class,
                nextStarted(CreatGroupIntroduceActivity.class));
        ((EditText) intro.findViewById(R.id.edit_group_introduce)).setText("每周读一本书");
        click(intro.findViewById(R.id.btn_group));

        ChoiceGroupMembersActivity choice = start(ChoiceGroupMembersActivity.class,
                nextStarted(ChoiceGroupMembersActivity.class));
        // Going on to member choice finishes the introduction screen at once; the name screen is
        // only checked as finishing after the whole flow.
        assertTrue(intro.isFinishing());
        RecyclerView friends = choice.findViewById(R.id.recyclerView);
        waitUntil("friends listed", () -> friends.getAdapter() != null && friends.getChildCount() == 1);
        click(friends.getChildAt(0));
        click(choice.findViewById(R.id.righttoolbar_txtright));
        // Tapping the single friend row ticks it, and the screen finishes only after the members
        // have been added.
        waitUntil("members added", choice::isFinishing);

        // The list screen started at the beginning is still alive and refreshes itself to show the
        // new group.
        waitUntil("group listed", () -> groups.getChildCount() == 1);
        assertEquals("读书会", ((TextView) groups.getChildAt(0).findViewById(R.id.tv_group_name)).getText().toString());
        assertTrue(name.isFinishing());
        // The list is asked for the friend's groups, so this passes only if the backend recorded
        // the friend as a member and kept the typed introduction as Desc.
        JsonArray mine = groupList(friend);
        assertEquals(1, mine.size());
        assertEquals("每周读一本书", mine.get(0).getAsJsonObject().get("Desc").getAsString());
    }

    @Test
    public void aMemberOpensTheGroupFromItsChatAndQuitsIt() throws Exception {
        // group() signs the owner in first; logging in as the member afterwards makes every screen
        // below run as the member.
        String chatId = group("13800000001", "13800000002");
        GroupListActivity list = groups(logIn("13800000002", "secret2"));

        GroupInfoActivity info = details(list);
        waitUntil("group shown", () -> "读书会".contentEquals(((TextView) info.findViewById(R.id.group_name)).getText()));
        // The title counts both the owner and the member, giving 2.
        assertEquals("群成员 (2)", ((TextView) info.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("普通群", ((TextView) info.findViewById(R.id.group_type)).getText().toString());
        assertEquals("每周读一本书", ((TextView) info.findViewById(R.id.group_info)).getText().toString());
        RecyclerView members = info.findViewById(R.id.recyclerView);
        waitUntil("members shown", () -> members.getChildCount() == 2);
        TextView button = info.findViewById(R.id.group_btn);
        assertEquals("退出群", button.getText().toString());

        click(button);
        assertShown("已退出该群");
        waitUntil("screen closed", info::isFinishing);
        // The list drops the group only after the finish service started by the details screen has
        // run, so it is run here by hand.
        finishBroadcast();
        RecyclerView groups = list.findViewById(R.id.recyclerView);
        waitUntil("group gone from the list", () -> groups.getChildCount() == 0);
        // The backend group keeps only the owner, so its count falls from 2 to 1. The chat client
        // no longer lists the member, whose chat account is its phone number.
        assertEquals(1, groupList(ownerId).get(0).getAsJsonObject().get("MemberCount").getAsInt());
        assertFalse(EMClient.getInstance().groupManager().getGroup(chatId).getMembers().contains("13800000002"));
    }

    @Test
    public void theOwnerOpensTheGroupFromItsChatAndDissolvesIt() throws Exception {
        String chatId = group("13800000001", "13800000002");
        // Reuses the owner's main-screen intent that group() saved from signing in.
        GroupListActivity list = groups(ownerMain);

        GroupInfoActivity info = details(list);
        TextView button = info.findViewById(R.id.group_btn);
        // For the owner, the same button reads dissolve instead of quit once the group has loaded,
        // so the test polls its text.
        waitUntil("owner's button", () -> "解散群".contentEquals(button.getText()));

        click(button);
        assertShown("已解散该群");
        waitUntil("screen closed", info::isFinishing);
        finishBroadcast();
        RecyclerView groups = list.findViewById(R.id.recyclerView);
        waitUntil("group gone from the list", () -> groups.getChildCount() == 0);
        // Dissolving removes the group for the member on the backend and from the chat client
        // entirely, so getGroup answers null.
        assertEquals(0, groupList(memberId).size());
        assertEquals(null, EMClient.getInstance().groupManager().getGroup(chatId));
    }

    @Test
    public void theMembersScreenShowsEveryMemberAndTheOwnerAnAddCell() throws Exception {
        String chatId = group("13800000001", "13800000002");

        // Opens the details directly by chat id through groupIntent, without passing through the
        // list and the chat.
        GroupInfoActivity info = start(GroupInfoActivity.class, groupIntent(GroupInfoActivity.class, chatId));
        RecyclerView grid = info.findViewById(R.id.recyclerView);
        waitUntil("members shown", () -> grid.getChildCount() == 2);
        click(info.findViewById(R.id.group_more_member));

        GroupMermbersActivity all = start(GroupMermbersActivity.class, nextStarted(GroupMermbersActivity.class));
        assertEquals("聊天成员(2)", ((TextView) all.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView cells = all.findViewById(R.id.rgridview);
        // Three cells for two members: cells 0 and 1 are the members, and the third cell is the
        // owner's add cell, which is clicked below.
        assertEquals(3, cells.getChildCount());
        // The member's name shows as its phone number masked, keeping the first three and the last
        // four digits.
        assertEquals("138****0002", ((TextView) cells.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        click(cells.getChildAt(2).findViewById(R.id.rl_item));

        // the add cell opens the friend choice with the friend already in the group ticked
        ChoiceGroupMembersActivity choice = start(ChoiceGroupMembersActivity.class,
                nextStarted(ChoiceGroupMembersActivity.class));
        RecyclerView friends = choice.findViewById(R.id.recyclerView);
        waitUntil("friends listed", () -> friends.getChildCount() == 1);
        assertEquals(View.VISIBLE, friends.getChildAt(0).findViewById(R.id.check_states_img).getVisibility());
    }

    @Test
    public void aGroupNeedsANameAndAnUnknownGroupShowsWhy() throws Exception {
        signIn("13800000001", "secret1");
        CreatGroupNameActivity name = start(CreatGroupNameActivity.class);
        View next = name.findViewById(R.id.btn_next);
        // The next button stays disabled while the name field is empty and is enabled as soon as
        // text is set.
        assertFalse(next.isEnabled());
        ((EditText) name.findViewById(R.id.et_actname)).setText("读书会");
        assertTrue(next.isEnabled());

        // No group was created with this id, so the details screen shows the toast saying the
        // group does not exist.
        start(GroupInfoActivity.class, groupIntent(GroupInfoActivity.class, "404"));
        assertShown("群组不存在");
    }

    /** A group of the owner's with the member in it, on the chat stand-in and the backend; the owner is signed in. */
    private String group(String owner, String member) throws Exception {
        // Order matters for the fields: the member is made first, ownerMain keeps the intent from
        // the owner's sign-in, and both ids are read back from the backend.
        account(member, "secret2");
        memberId = userId(member, "secret2");
        ownerMain = signIn(owner, "secret1");
        ownerId = userId(owner, "secret1");
        befriend(memberId, ownerId);
        // The chat SDK answers on its own callback thread; the AtomicReference carries the group
        // back and waitUntil polls it. onError is empty, so a failed create shows only as a
        // waitUntil timeout.
        AtomicReference<EMGroup> made = new AtomicReference<>();
        EMClient.getInstance().groupManager().asyncCreateGroup("读书会", "每周读一本书", new String[]{member}, "",
                new EMGroupManager.EMGroupOptions(), new EMValueCallBack<EMGroup>() {
                    @Override
                    public void onSuccess(EMGroup group) {
                        made.set(group);
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });
        waitUntil("chat group", () -> made.get() != null);
        String chatId = made.get().getGroupId();
        // The backend group is keyed by the chat group's id, so the backend and the chat client
        // refer to the same group.
        Map<String, String> f = new HashMap<>();
        f.put("groupName", "读书会");
        f.put("isPublic", "0");
        f.put("UserID", ownerId);
        f.put("groupId", chatId);
        f.put("desc", "每周读一本书");
        post("appController.do?CreateGroup", f);
        // Only the member is added on the backend; with the owner already counted, this gives the
        // MemberCount of 2 that later drops to 1 when the member quits.
        Map<String, String> add = new HashMap<>();
        add.put("UserID", memberId);
        add.put("GroupID", chatId);
        add.put("Comment", "");
        post("appController.do?AddGroupMembers", add);
        return chatId;
    }

    /** From the main screen: 通讯录 → 群组. */
    private GroupListActivity groups(Intent main) {
        // Tab index 3 is the contacts tab, whose group row opens the group list.
        MainActivity screen = start(MainActivity.class, main);
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(3).select();
        click(screen.findViewById(R.id.group_layout));
        return start(GroupListActivity.class, nextStarted(GroupListActivity.class));
    }

    /** The list's one group opens its chat, and the chat's 详情 the group's details. */
    private GroupInfoActivity details(GroupListActivity list) {
        RecyclerView groups = list.findViewById(R.id.recyclerView);
        // The list must show exactly one group; its first row is the one clicked.
        waitUntil("group listed", () -> groups.getChildCount() == 1);
        click(groups.getChildAt(0).findViewById(R.id.item_layout));
        ChatActivity chat = start(ChatActivity.class, nextStarted(ChatActivity.class));
        click(chat.findViewById(R.id.chat_group_detail));
        return start(GroupInfoActivity.class, nextStarted(GroupInfoActivity.class));
    }

    /** Runs the finish service that the details screen started, as the system does. */
    private void finishBroadcast() {
        // Robolectric records started services without running them. The check confirms that the
        // next one is the finish service before it is built and its intent handled synchronously.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(FinishActivityService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(FinishActivityService.class, started).create().handleIntent();
    }

    private Intent groupIntent(Class<?> screen, String chatId) {
        Bundle bundle = new Bundle();
        // The screens read their arguments from a Bundle nested under the bundle extra, with the
        // chat id under groupId.
        bundle.putString("groupId", chatId);
        return new Intent(app(), screen).putExtra("bundle", bundle);
    }

    /** applicant asks target, and target agrees. */
    private void befriend(String applicant, String target) throws IOException {
        // Both calls use the same fields: ApplyFriend files the request from FriendUserID to
        // UserID, and AgreeFriend accepts it as UserID.
        Map<String, String> f = new HashMap<>();
        f.put("FriendUserID", applicant);
        f.put("UserID", target);
        f.put("Comment", "hi");
        post("appController.do?ApplyFriend", f);
        post("appController.do?AgreeFriend", f);
    }

    /** The user's groups, as the backend lists them. */
    private JsonArray groupList(String user) throws IOException {
        Map<String, String> f = new HashMap<>();
        f.put("UserID", user);
        // The reply's data field is itself a JSON string, so it is parsed twice: once for the
        // envelope and once for the array inside.
        String reply = post("appController.do?GroupList", f);
        return com.google.gson.JsonParser.parseString(com.google.gson.JsonParser.parseString(reply)
                .getAsJsonObject().get("data").getAsString()).getAsJsonArray();
    }
}
