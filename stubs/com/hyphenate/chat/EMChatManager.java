/*
 * Stand-in for the Hyphenate chat SDK's EMChatManager: each user's conversations, kept in memory. A sent message
 * is kept in the sender's conversation with its receiver and delivered, unread, into the receiver's (or each
 * group member's) conversation; file attachments are "downloaded" by copying the sent file.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike the SDK, which sends each message through the Hyphenate server and keeps conversations in
 * a local database on each device, this stub only writes the receiver's copy into its in-memory
 * map. A sender and a receiver therefore see each other only inside one process, and nothing
 * survives a restart.
 */
public class EMChatManager {

    private final EMClient client;
    /** 用户名 → (会话 id → 会话) */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private Map<String, EMConversation> conversationsOf(String user) {
        Map<String, EMConversation> map = conversations.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(user, map);
        }
        return map;
    }

    private EMConversation conversationOf(String user, String id, EMConversation.EMConversationType type) {
        Map<String, EMConversation> map = conversationsOf(user);
        EMConversation conversation = map.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id, type);
            map.put(id, conversation);
        }
        return conversation;
    }

    /**
     * 当前用户与 id(用户名或群 id)的会话,没有则为 null
     */
    public EMConversation getConversation(String id) {
        synchronized (client) {
            String user = client.getCurrentUser();
            return user == null ? null : conversationsOf(user).get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (client) {
            String user = client.getCurrentUser();
            if (user == null) {
                return null;
            }
            if (!createIfNotExists) {
                return conversationsOf(user).get(id);
            }
            return conversationOf(user, id, type);
        }
    }

    /**
     * 当前用户的全部会话
     */
    public Map<String, EMConversation> getAllConversations() {
        synchronized (client) {
            String user = client.getCurrentUser();
            return user == null ? new LinkedHashMap<String, EMConversation>() : new LinkedHashMap<>(conversationsOf(user));
        }
    }

    /**
     * 删除会话
     *
     * @param deleteMessages the messages go with the conversation, which the stand-in keeps nowhere else
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        synchronized (client) {
            String user = client.getCurrentUser();
            return user != null && conversationsOf(user).remove(id) != null;
        }
    }

    /**
     * 发送消息: kept in the sender's conversation, delivered to the receiver, then the message's status
     * callback is answered.
     */
    public void sendMessage(final EMMessage message) {
        // The SDK's sendMessage returns at once and sends in the background. Here the delivery is
        // done on the caller's thread before the call returns. A failure, such as nobody being
        // signed in, an unknown group or a sender who is not a member, reaches the caller only
        // through the message's status callback.
        client.answer(new EMClient.HyphenateCall() {
            @Override
            public void run() throws HyphenateException {
                synchronized (client) {
                    deliver(message);
                }
            }
        }, message.getMessageStatusCallback());
    }

    private void deliver(EMMessage message) throws HyphenateException {
        String sender = client.requireUser();
        message.setFrom(sender);
        if (message.getBody() instanceof EMFileMessageBody) {
            EMFileMessageBody body = (EMFileMessageBody) message.getBody();
            // The SDK uploads the file and stores the server's address here. This stub stores the
            // sender's local path, so a receiver's download works only while that file still
            // exists on this machine.
            body.setRemoteUrl(body.getLocalUrl());
        }
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            EMGroup group = client.groupManager().findGroup(message.getTo());
            if (!group.hasMember(sender)) {
                throw new HyphenateException(EMClient.GROUP_NOT_JOINED, "not a member of the group");
            }
            conversationOf(sender, message.getTo(), EMConversation.EMConversationType.GroupChat).add(message);
            for (String member : group.getMembers()) {
                if (!member.equals(sender)) {
                    conversationOf(member, message.getTo(), EMConversation.EMConversationType.GroupChat)
                            .add(message.receivedCopy(downloadPath(member, message)));
                }
            }
        } else {
            conversationOf(sender, message.getTo(), EMConversation.EMConversationType.Chat).add(message);
            if (!message.getTo().equals(sender)) {
                conversationOf(message.getTo(), sender, EMConversation.EMConversationType.Chat)
                        .add(message.receivedCopy(downloadPath(message.getTo(), message)));
            }
        }
    }

    /** Where a receiver's copy of a sent file goes when downloaded. */
    private static String downloadPath(String receiver, EMMessage message) {
        if (!(message.getBody() instanceof EMFileMessageBody)) {
            return null;
        }
        File dir = new File(System.getProperty("java.io.tmpdir"), "hyphenate/" + receiver + "/" + message.getMsgId());
        return new File(dir, ((EMFileMessageBody) message.getBody()).getFileName()).getAbsolutePath();
    }

    /**
     * 下载附件: copies the file the sender sent to the message's local url, reporting progress through the
     * message's status callback.
     */
    public void downloadAttachment(final EMMessage message) {
        EMClient.runAsync(new Runnable() {
            @Override
            public void run() {
                EMCallBack callback = message.getMessageStatusCallback();
                EMFileMessageBody body = (EMFileMessageBody) message.getBody();
                File source = body.getRemoteUrl() == null ? null : new File(body.getRemoteUrl());
                File target = new File(body.getLocalUrl());
                if (source == null || !source.isFile()) {
                    if (callback != null) {
                        callback.onError(EMClient.FILE_NOT_FOUND, "attachment not found: " + body.getRemoteUrl());
                    }
                    return;
                }
                try {
                    if (source.getCanonicalFile().equals(target.getCanonicalFile())) {
                        // 已在本地
                        if (callback != null) {
                            callback.onProgress(100, null);
                        }
                    } else {
                        copy(source, target, callback);
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        callback.onError(EMClient.FILE_NOT_FOUND, e.getMessage());
                    }
                    return;
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    private static void copy(File source, File target, EMCallBack callback) throws IOException {
        File dir = target.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        long total = source.length();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (callback != null && total > 0) {
                    callback.onProgress((int) (done * 100 / total), null);
                }
            }
        }
    }
}
