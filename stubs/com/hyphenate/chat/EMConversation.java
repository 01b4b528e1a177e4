/*
 * Stand-in for the Hyphenate chat SDK's EMConversation: the messages exchanged with one user or in one group,
 * keyed by that user's name or the group id, kept in memory.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {Chat, GroupChat}

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    /**
     * 会话中的全部消息,按时间先后
     */
    public List<EMMessage> getAllMessages() {
        // Unlike the SDK, which returns only the messages already loaded into memory, this stub
        // returns every message the conversation holds.
        synchronized (EMClient.getInstance()) {
            return new ArrayList<>(messages);
        }
    }

    public EMMessage getLastMessage() {
        synchronized (EMClient.getInstance()) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public int getUnreadMsgCount() {
        synchronized (EMClient.getInstance()) {
            int count = 0;
            for (EMMessage message : messages) {
                if (message.isUnread()) {
                    count++;
                }
            }
            return count;
        }
    }

    public void markAllMessagesAsRead() {
        synchronized (EMClient.getInstance()) {
            for (EMMessage message : messages) {
                message.setUnread(false);
            }
        }
    }

    void add(EMMessage message) {
        messages.add(message);
    }
}
