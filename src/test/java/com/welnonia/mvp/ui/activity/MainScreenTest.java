package com.welnonia.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.welnonia.R;
import com.welnonia.StandInTestCase;

import backend.BackendStandIn;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import qr_code.activity.QrCodeCaptureActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's own calls, made on a QR code scanned from the contacts tab's plus (add a friend, join a group), and the report screen. */
public class MainScreenTest extends StandInTestCase {

    private static final String A = "13800000021", B = "13800000022", C = "13800000023";

    /**
     * What earlier tests leave behind in static state: their screens are never destroyed, so they stay
     * subscribed to the app's event bus and would hear this test's events (with their views gone); and a test
     * that ended between a click and the looper's next turn leaves ButterKnife's clicks switched off.
     */

    @Test
    public void scanningAPersonsCodeSendsAFriendRequest() throws Exception {
        account(B, "secret");
        String b = userId(B);
        MainActivity main = logIn(A);
        click(plus(main).findViewById(R.id.rl_addfriend));
        nextStarted(SearchFriendActivity.class);
        scan(main, "UserID=" + b + "=" + B);
        assertShown("好友申请已发送");
        JsonObject request = list(call("NoticeList", "UserID", b)).get(0).getAsJsonObject();
        assertEquals(userId(A), request.get("apply_id").getAsString());
    }

    @Test
    public void scanningAGroupCodeAppliesToJoinIt() throws Exception {
        account(C, "secret");
        String c = userId(C);
        String chatId = chatGroup(C, "同学群");
        String keyId = data(call("CreateGroup", "UserID", c, "groupName", "同学群", "groupId", chatId,
                "desc", "", "isPublic", "0")).get("ID").getAsString();
        scan(logIn(A), "GroupID=" + chatId + "=同学群=" + keyId);
        assertShown("加入群组申请已发送");
        JsonObject application = list(call("NoticeList", "UserID", c)).get(0).getAsJsonObject();
        assertEquals(userId(A), application.get("apply_id").getAsString());
        assertEquals("申请加入同学群", application.get("comment").getAsString());
    }

    @Test
    public void scannedCodesTheServerOrTheAppRefuseShowWhy() throws Exception {
        account(B, "secret");
        String b = userId(B);
        String chatId = chatGroup(B, "旧群");
        MainActivity main = logIn(A);
        String a = userId(A);
        call("ApplyFriend", "UserID", b, "FriendUserID", a, "Comment", "");
        call("AgreeFriend", "UserID", b, "FriendUserID", a);

        scan(main, "UserID=" + b);
        assertShown("您使用版本过低，不能添加好友，请升级版本");
        scan(main, "UserID=" + b + "=" + B);
        assertShown("好友请求发送失败");
        scan(main, "GroupID=" + chatId + "=旧群=0");
        assertShown("群组不存在");
        scan(main, "GroupID=" + chatId);
        assertShown("您使用版本过低，不能加入群组，请升级版本");
        String own = chatGroup(A, "自己的群");
        scan(main, "GroupID=" + own + "=自己的群=0");
        assertShown("您已经是这个群组的成员了");
        // the chat SDK's callback thread goes on past the message
        waitUntil("the join callback returns", () -> ShadowLog.getLogsForTag("MainActivity").stream()
                .anyMatch(log -> log.msg.equals("onError: already a member")));
    }

    @Test
    public void reportScreenSendsItsReportOnOpening() throws Exception {
        logIn(A);
        start(ReportActivity.class);
        waitUntil("report received", () -> BackendStandIn.reports().size() == 1);
        Map<String, String> report = BackendStandIn.reports().get(0);
        assertEquals(A, report.get("account"));
        assertEquals(userId(A), report.get("reporter"));
    }

    // ------------------------------------------------------------------ helpers

    private String call(String name, String... keysAndValues) throws IOException {
        return post("appController.do?" + name, fields(keysAndValues));
    }

    private static JsonArray list(String reply) {
        return JsonParser.parseString(JsonParser.parseString(reply).getAsJsonObject().get("data").getAsString())
                .getAsJsonArray();
    }

    private String userId(String phone) throws IOException {
        return userId(phone, "secret");
    }

    private MainActivity logIn(String phone) throws IOException {
        account(phone, "secret");
        return start(MainActivity.class, logIn(phone, "secret"));
    }

    /** The owner (its chat account is the phone) makes a chat group that needs approval; answers its id. */
    private static String chatGroup(String owner, String name) throws Exception {
        CompletableFuture<String> made = new CompletableFuture<>();
        EMClient.getInstance().login(owner, "secret", new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().asyncCreateGroup(name, "", new String[0], "",
                        new EMGroupManager.EMGroupOptions(), new EMValueCallBack<EMGroup>() {
                            @Override
                            public void onSuccess(EMGroup group) {
                                made.complete(group.getGroupId());
                            }

                            @Override
                            public void onError(int error, String message) {
                                made.completeExceptionally(new AssertionError(message));
                            }
                        });
            }

            @Override
            public void onError(int code, String message) {
                made.completeExceptionally(new AssertionError(message));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        return made.get(5, TimeUnit.SECONDS);
    }

    /** 通讯录 → plus → 扫一扫 with the camera allowed; the scanner reads the text and hands it to the main screen. */
    private void scan(MainActivity main, String text) {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        click(plus(main).findViewById(R.id.rl_scan));
        Intent scanner = nextStarted(QrCodeCaptureActivity.class);
        start(QrCodeCaptureActivity.class, scanner.putExtra(QrCodeCaptureActivity.EXTRA_RESULT, text));
    }

    /** Opens the contacts tab and taps its plus; answers the popup. */
    private static Dialog plus(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        ViewPager pages = main.findViewById(R.id.vp_layout);
        click(((FragmentPagerAdapter) pages.getAdapter()).getItem(3).getView().findViewById(R.id.righttoolbar_imgright));
        return ShadowDialog.getLatestDialog();
    }
}
