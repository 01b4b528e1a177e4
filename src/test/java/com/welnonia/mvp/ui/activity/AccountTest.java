/*
 * Drives the account screens under Robolectric against the backend that the base class starts
 * fresh for each test. Accounts are usually made by posting straight to the backend, and then the
 * screens are worked as a user would. Assertions look at shown texts and dialogs, at intents the
 * app starts, at saved preferences, at Realm rows and at the chat client's current user. The
 * private logIn overload only types and clicks, while the inherited one also waits for the main
 * screen.
 */
package com.welnonia.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendStandIn;

import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.welnonia.R;
import com.welnonia.StandInTestCase;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.mvp.model.entity.AlumniListBean;
import com.welnonia.mvp.model.entity.MroupListBean;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs: start, log in, third-party log in, register, forgotten and changed password. */
public class AccountTest extends StandInTestCase {

    /**
     * The first part expects the main screen. After the status change, the same saved account must
     * lead the splash to the log-in screen instead.
     */
    @Test
    public void splashWithSavedAccountLogsInAndOpensMainUnlessTheAccountIsFrozen() throws Exception {
        signIn("13800000011", "secret1");
        // Logging the chat client out first means the later check for the chat user proves that
        // the splash itself logged chat back in.
        EMClient.getInstance().logout(true, null);

        SplashActivity splash = start(SplashActivity.class);
        nextStarted(MainActivity.class);
        waitUntil("chat log in", () -> "13800000011".equals(EMClient.getInstance().getCurrentUser()));
        assertTrue(splash.isFinishing());

        // Status "0" is the frozen state, the same value that makes the log-in screen show the
        // frozen dialog in a later test.
        BackendStandIn.setUserStatus("13800000011", "0");
        start(SplashActivity.class);
        nextStarted(LoginActivity.class);
    }

    @Test
    public void logInSavesTheUserFillsRealmLogsInChatAndOpensMain() throws Exception {
        // Emptying Realm means the lookups below can only match rows written by this log-in.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.deleteAll());
        EMClient.getInstance().logout(true, null);
        account("13800000021", "secret1");
        account("13800000022", "secret2");
        String me = userId("13800000021", "secret1");
        String friend = userId("13800000022", "secret2");
        // The same map serves both the friend request and the acceptance: the friend's id goes
        // under UserID and this user's id under FriendUserID.
        Map<String, String> fields = new HashMap<>();
        fields.put("FriendUserID", me);
        fields.put("UserID", friend);
        post("appController.do?ApplyFriend", fields);
        post("appController.do?AgreeFriend", fields);
        fields.clear();
        fields.put("UserID", me);
        fields.put("groupName", "校友群");
        fields.put("groupId", "g-login");
        post("appController.do?CreateGroup", fields);

        // Uses the private overload, which types and clicks without waiting; the main screen is
        // awaited on the next line.
        logIn(start(LoginActivity.class), "13800000021", "secret1");
        nextStarted(MainActivity.class);

        assertEquals("13800000021", SecureSharedPreferences.getString("name"));
        assertEquals("secret1", SecureSharedPreferences.getString("pwd"));
        assertEquals(me, SecureSharedPreferences.getString("userid"));
        assertEquals("13800000021", SecureSharedPreferences.getString("imuserid"));
        // Realm is filled in the background after the log-in, so this polls. The friend's chat id
        // equals their phone because account() registers im_user as the phone.
        waitUntil("contacts and groups in Realm", () -> {
            Realm realm = Realm.getDefaultInstance();
            AlumniListBean row = realm.where(AlumniListBean.class).equalTo("UserID", friend).findFirst();
            MroupListBean group = realm.where(MroupListBean.class).equalTo("GroupID", "g-login").findFirst();
            return row != null && "13800000022".equals(row.getIMUserID()) && group != null;
        });
        waitUntil("chat log in", () -> "13800000021".equals(EMClient.getInstance().getCurrentUser()));
    }

    @Test
    public void logInAsksForEmptyFieldsAndShowsTheServersRefusal() throws Exception {
        account("13800000031", "secret1");
        LoginActivity login = start(LoginActivity.class);
        EditText name = login.findViewById(R.id.et_name);
        EditText pwd = login.findViewById(R.id.et_pwd);
        View enter = login.findViewById(R.id.btn_login_enter);

        // Each click adds one more filled field: first nothing, then only the name, then a wrong
        // password. Each stage must show its own message.
        click(enter);
        assertShown("请输入用户名");
        name.setText("13800000031");
        click(enter);
        assertShown("请输入密码");
        pwd.setText("wrong1");
        click(enter);
        assertShown("账号或密码错误");
        // A refused log-in keeps the screen open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void frozenOrRefusedAccountShowsItsDialog() throws Exception {
        account("13800000041", "secret1");
        account("13800000042", "secret2");
        // One account is frozen by its user status and the other refused by its audit status "2";
        // each leads to a different dialog.
        BackendStandIn.setUserStatus("13800000041", "0");
        BackendStandIn.setAuditStatus("13800000042", "2");

        logIn(start(LoginActivity.class), "13800000041", "secret1");
        assertDialogSays("该账号已冻结，无法登录。");
        logIn(start(LoginActivity.class), "13800000042", "secret2");
        assertDialogSays("您申请开通的学校已被拒绝。");
    }

    @Test
    public void thirdPartyLogInChecksTheAppThenBindsANewUserAndLogsInAKnownOne() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // With no such package installed, the first tap only shows the not-installed message.
        click(login.findViewById(R.id.wechat_login_icon));
        assertShown("您未安装微信");

        // Installing a bare PackageInfo with that package name into the shadow package manager is
        // enough for the app to treat the app as present.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wechat);
        click(login.findViewById(R.id.wechat_login_icon));
        Intent step = nextStarted(RegisterOneActivity.class);
        // This route starts the first registration step with type "2" in its bundle, where the
        // plain sign-up route checked below carries status "0".
        assertEquals("2", step.getBundleExtra("bundle").getString("type"));

        // A new WeChat user binds an account of its phone on the first registration step.
        account("13800000051", "secret1");
        // Started from the captured intent, so the screen sees the bundle with its type.
        RegisterOneActivity one = start(RegisterOneActivity.class, step);
        ((EditText) one.findViewById(R.id.et_name)).setText("13800000051");
        click(one.findViewById(R.id.btn_sms));
        assertShown("验证码已发送");
        ((EditText) one.findViewById(R.id.et_pwd)).setText(BackendStandIn.lastCode("13800000051"));
        click(one.findViewById(R.id.btn_login_enter));
        nextStarted(MainActivity.class);

        // Bound now: the same WeChat user logs in.
        SecureSharedPreferences.putString("userid", "");
        // The log-in screen built at the start of the test is still alive, so its icon is tapped
        // again.
        click(login.findViewById(R.id.wechat_login_icon));
        nextStarted(MainActivity.class);
        assertEquals(userId("13800000051", "secret1"), SecureSharedPreferences.getString("userid"));
    }

    @Test
    public void registerStepOneSendsACodeRefusesAWrongOneAndGoesOn() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.rtv_register));
        // The screen is built from the intent the app issued, not from a new one.
        RegisterOneActivity one = start(RegisterOneActivity.class, nextStarted(RegisterOneActivity.class));
        EditText phone = one.findViewById(R.id.et_name);
        EditText code = one.findViewById(R.id.et_pwd);
        TextView sms = one.findViewById(R.id.btn_sms);

        click(sms);
        assertShown("请输入手机号");
        phone.setText("13800000061");
        click(sms);
        assertShown("验证码已发送");
        // After a code is sent, the send button stays disabled, which keeps it from sending again
        // at once.
        assertFalse(sms.isEnabled());

        // Chooses a code sure to differ from the real one: if the backend sent "000000" the test
        // types "111111", otherwise it types "000000".
        code.setText("000000".equals(BackendStandIn.lastCode("13800000061")) ? "111111" : "000000");
        click(one.findViewById(R.id.btn_login_enter));
        assertShown("验证码错误");

        code.setText(BackendStandIn.lastCode("13800000061"));
        click(one.findViewById(R.id.btn_login_enter));
        // The next step gets the phone and status "0" in its bundle.
        Intent next = nextStarted(RegisterActivity.class);
        assertEquals("13800000061", next.getBundleExtra("bundle").getString("mobile"));
        assertEquals("0", next.getBundleExtra("bundle").getString("status"));
    }

    @Test
    public void registerCreatesTheAccountWhichThenLogsIn() throws Exception {
        // Performs only the code and check calls of account(), leaving the final register call to
        // the screen.
        Map<String, String> fields = new HashMap<>();
        fields.put("mobile", "13800000071");
        String codeId = data(post("appChatController.do?registerVerificationHair", fields)).get("code_id").getAsString();
        fields.put("type", "0");
        fields.put("verification", BackendStandIn.lastCode("13800000071"));
        fields.put("code_id", codeId);
        post("appChatController.do?registerVerificationCode", fields);

        // Builds the same bundle the first step passes on, so the register screen can start
        // directly.
        Intent intent = new Intent(app(), RegisterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", "13800000071");
        bundle.putString("status", "0");
        intent.putExtra("bundle", bundle);
        RegisterActivity register = start(RegisterActivity.class, intent);
        ((EditText) register.findViewById(R.id.et_name)).setText("secret7");
        ((EditText) register.findViewById(R.id.et_pwd)).setText("secret8");
        click(register.findViewById(R.id.btn_login_enter));
        assertShown("两次输入不一致");

        ((EditText) register.findViewById(R.id.et_pwd)).setText("secret7");
        click(register.findViewById(R.id.btn_login_enter));
        // The log-in screen is built from the app's own intent, so whatever that intent carries is
        // filled in before the field is checked.
        LoginActivity login = start(LoginActivity.class, nextStarted(LoginActivity.class));
        assertShown("注册成功");
        assertEquals("13800000071", ((EditText) login.findViewById(R.id.et_name)).getText().toString());
        // No password is typed here, so the successful log-in depends on what the screen already
        // holds after registration.
        click(login.findViewById(R.id.btn_login_enter));
        nextStarted(MainActivity.class);
        // Only the prefix of the chat user is checked against the phone.
        waitUntil("chat log in with the new chat account", () -> {
            String chatUser = EMClient.getInstance().getCurrentUser();
            return chatUser != null && chatUser.startsWith("13800000071");
        });
    }

    @Test
    public void forgottenPasswordChecksItsFieldsThenSetsTheNewPassword() throws Exception {
        account("13800000081", "secret1");
        ForgetPassWordActivity forget = start(ForgetPassWordActivity.class);
        EditText mobile = forget.findViewById(R.id.mobile);
        EditText code = forget.findViewById(R.id.code);
        EditText newPass = forget.findViewById(R.id.newpass);
        EditText newPassTwo = forget.findViewById(R.id.newpasstwo);
        View submit = forget.findViewById(R.id.btn_modify);

        mobile.setText("13800000081");
        // A code typed before any was sent is answered with the expiry message.
        code.setText("123456");
        click(submit);
        assertShown("验证码已过期");

        click(forget.findViewById(R.id.send_msg_btn));
        // Sending a code shows the 60-second countdown text.
        assertShown("60s后重新发送");
        code.setText(BackendStandIn.lastCode("13800000081"));
        newPass.setText("NewPass1");
        // The pair differs only in its last digit, so the mismatch check fires before the format
        // check.
        newPassTwo.setText("NewPass2");
        click(submit);
        assertShown("密码不一致，请重新输入");
        newPass.setText("newpass1");
        // The pair matches but has no capital letter, so the format rule refuses it. The next pair
        // has capitals, lowercase letters and digits, and passes.
        newPassTwo.setText("newpass1");
        click(submit);
        assertShown("密码需由6-18位的大写字母、小写字母和数字组成");

        newPass.setText("NewPass1");
        newPassTwo.setText("NewPass1");
        click(submit);
        assertShown("新密码设置成功，请登陆");
        assertTrue(forget.isFinishing());
        // The backend answers 400 to the old password and 200 to the new one, which shows the
        // change was stored.
        assertEquals(400, status(logInCall("13800000081", "secret1")));
        assertEquals(200, status(logInCall("13800000081", "NewPass1")));
    }

    @Test
    public void changePasswordFromSettingsChecksTheOldOneThenChangesIt() throws Exception {
        signIn("13800000091", "secret1");
        SettingActivity settings = start(SettingActivity.class);
        click(settings.findViewById(R.id.rl_pwd));
        ResetPwdActivity reset = start(ResetPwdActivity.class, nextStarted(ResetPwdActivity.class));
        EditText old = reset.findViewById(R.id.tv_txt_oldpwd);
        EditText newPwd = reset.findViewById(R.id.tv_txt_newpwd);
        EditText again = reset.findViewById(R.id.tv_txt_aginpwd);
        View done = reset.findViewById(R.id.righttoolbar_txtright);

        old.setText("secret1");
        newPwd.setText("secret2");
        // The first try has the right old password and a mismatched repeat; the second has a
        // matching repeat and a wrong old password, so each check is hit alone.
        again.setText("secret3");
        click(done);
        assertShown("两次输入的不一致");
        old.setText("wrong1");
        again.setText("secret2");
        click(done);
        assertShown("原密码错误");

        old.setText("secret1");
        click(done);
        // A successful change finishes both the reset screen and the settings screen below it.
        waitUntil("screens closed", () -> reset.isFinishing() && settings.isFinishing());
        assertEquals(200, status(logInCall("13800000091", "secret2")));
    }

    // ---------------------------------------------------------------- helpers

    private static void logIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_name)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        // Does not wait for the main screen, so callers can check for dialogs or messages after a
        // refused log-in.
        click(login.findViewById(R.id.btn_login_enter));
    }

    /**
     * Returns the backend's raw reply so its status can be compared, with no screen involved.
     */
    private String logInCall(String phone, String password) throws IOException {
        Map<String, String> fields = new HashMap<>();
        fields.put("account", phone);
        fields.put("password", password);
        return post("appController.do?Login", fields);
    }

    /**
     * Reads the top-level status of a reply, for example 200 for an accepted log-in.
     */
    private static int status(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().get("status").getAsInt();
    }

    /** The latest dialog shows a text that holds this part. */
    private void assertDialogSays(String part) {
        // Polls until the latest dialog is showing and some text in it contains the part.
        waitUntil("dialog saying \"" + part + "\"", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && holds(dialog.getWindow().getDecorView(), part);
        });
    }

    /**
     * Unlike the base class's exact and visible-only match, this matches substrings and ignores
     * visibility. It searches depth-first and stops at the first hit.
     */
    private static boolean holds(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }
}
