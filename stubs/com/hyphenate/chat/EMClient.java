/*
 * Stand-in for the Hyphenate chat SDK's EMClient: the chat service entry point. Accounts, the signed-in
 * user, conversations, contacts and groups are kept in memory for the life of the process. An asynchronous
 * call does its work at once and answers its callback on a worker thread, as the SDK's callbacks come.
 */
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMClient {

    // Error codes given to callbacks and exceptions.
    static final int USER_NOT_LOGIN = 201;
    static final int USER_AUTHENTICATION_FAILED = 202;
    static final int USER_ALREADY_EXIST = 203;
    static final int USER_ILLEGAL_ARGUMENT = 205;
    static final int NO_SUCH_REQUEST = 210;
    static final int FILE_NOT_FOUND = 400;
    static final int GROUP_INVALID_ID = 600;
    static final int GROUP_ALREADY_JOINED = 601;
    static final int GROUP_NOT_JOINED = 602;
    static final int GROUP_PERMISSION_DENIED = 603;
    static final int GROUP_MEMBERS_FULL = 604;

    private static final EMClient instance = new EMClient();

    /** 用户名 → 密码,createAccount 建立的账号 */
    private final Map<String, String> accounts = new HashMap<>();
    private String currentUser;
    private String accessToken;

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    /**
     * 注册账号(同步)
     */
    public void createAccount(String username, String pwd) throws HyphenateException {
        synchronized (this) {
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(pwd)) {
                throw new HyphenateException(USER_ILLEGAL_ARGUMENT, "username or password is empty");
            }
            if (accounts.containsKey(username)) {
                throw new HyphenateException(USER_ALREADY_EXIST, "user already exists");
            }
            accounts.put(username, pwd);
        }
    }

    /**
     * 登录。An account created here must give its password; a name the stand-in has not seen is taken
     * as it comes (its account lives with the backend). Signing in as another user signs the last one out.
     */
    public void login(String username, String password, EMCallBack callback) {
        answer(new HyphenateCall() {
            @Override
            public void run() throws HyphenateException {
                synchronized (EMClient.this) {
                    if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                        throw new HyphenateException(USER_ILLEGAL_ARGUMENT, "username or password is empty");
                    }
                    if (accounts.containsKey(username) && !accounts.get(username).equals(password)) {
                        throw new HyphenateException(USER_AUTHENTICATION_FAILED, "wrong password");
                    }
                    if (!username.equals(currentUser)) {
                        currentUser = username;
                        accessToken = UUID.randomUUID().toString();
                    }
                }
            }
        }, callback);
    }

    /**
     * 退出登录
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        answer(new HyphenateCall() {
            @Override
            public void run() {
                synchronized (EMClient.this) {
                    currentUser = null;
                    accessToken = null;
                }
            }
        }, callback);
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    /** The token of the current sign-in, null when nobody is signed in. */
    public synchronized String getAccessToken() {
        return accessToken;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    /** The signed-in user; throws when nobody is. Call holding the lock. */
    String requireUser() throws HyphenateException {
        if (currentUser == null) {
            throw new HyphenateException(USER_NOT_LOGIN, "not logged in");
        }
        return currentUser;
    }

    /** Runs a call's work and answer off the caller's thread. */
    static void runAsync(Runnable work) {
        new Thread(work, "EMClient-callback").start();
    }

    /**
     * Does a call's work at once, on the caller's thread, and answers its callback on a worker thread.
     */
    void answer(HyphenateCall work, final EMCallBack callback) {
        int code = 0;
        String error = null;
        try {
            work.run();
        } catch (HyphenateException e) {
            code = e.getErrorCode();
            error = e.getMessage();
        }
        if (callback == null) {
            return;
        }
        final int errorCode = code;
        final String errorText = error;
        runAsync(new Runnable() {
            @Override
            public void run() {
                if (errorCode == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(errorCode, errorText);
                }
            }
        });
    }

    interface HyphenateCall {
        void run() throws HyphenateException;
    }
}
