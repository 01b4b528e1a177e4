/*
 * Stand-in for the Hyphenate chat SDK's EMContactManager: friend requests and contacts between users, kept in
 * memory. A request waits until the other user accepts or declines it.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The SDK tells the invited user of a request through a contact listener. This stub has no
 * listener: a request stays in the invitations map until that user calls acceptInvitation or
 * declineInvitation while signed in.
 */
public class EMContactManager {

    private final EMClient client;
    /** 用户名 → 好友 */
    private final Map<String, Set<String>> contacts = new HashMap<>();
    /** 被邀请人 → (邀请人 → 理由) */
    private final Map<String, Map<String, String>> invitations = new HashMap<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    private Set<String> contactsOf(String user) {
        Set<String> set = contacts.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            contacts.put(user, set);
        }
        return set;
    }

    private Map<String, String> invitationsTo(String user) {
        Map<String, String> map = invitations.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            invitations.put(user, map);
        }
        return map;
    }

    /**
     * 发送好友请求
     */
    public void aysncAddContact(final String username, final String reason, EMCallBack callback) {
        client.answer(new EMClient.HyphenateCall() {
            @Override
            public void run() throws HyphenateException {
                synchronized (client) {
                    String user = client.requireUser();
                    if (username == null || username.isEmpty() || username.equals(user)) {
                        throw new HyphenateException(EMClient.USER_ILLEGAL_ARGUMENT, "cannot add " + username);
                    }
                    invitationsTo(username).put(user, reason);
                }
            }
        }, callback);
    }

    /**
     * 同意 username 的好友请求
     */
    public void acceptInvitation(String username) throws HyphenateException {
        synchronized (client) {
            String user = client.requireUser();
            if (!invitationsTo(user).containsKey(username)) {
                throw new HyphenateException(EMClient.NO_SUCH_REQUEST, "no request from " + username);
            }
            invitationsTo(user).remove(username);
            contactsOf(user).add(username);
            contactsOf(username).add(user);
        }
    }

    /**
     * 拒绝 username 的好友请求
     */
    public void declineInvitation(String username) throws HyphenateException {
        synchronized (client) {
            String user = client.requireUser();
            if (invitationsTo(user).remove(username) == null) {
                throw new HyphenateException(EMClient.NO_SUCH_REQUEST, "no request from " + username);
            }
        }
    }

    /**
     * 删除好友(双方都不再是好友)
     */
    public void aysncDeleteContact(final String username, EMCallBack callback) {
        client.answer(new EMClient.HyphenateCall() {
            @Override
            public void run() throws HyphenateException {
                synchronized (client) {
                    String user = client.requireUser();
                    contactsOf(user).remove(username);
                    contactsOf(username).remove(user);
                }
            }
        }, callback);
    }
}
