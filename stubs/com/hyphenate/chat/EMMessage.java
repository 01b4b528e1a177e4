/*
 * Stand-in for the Hyphenate chat SDK's EMMessage: one chat message (text or file), kept in memory by the
 * chat stand-in and passed between screens as a Parcelable.
 */
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.util.UUID;

public class EMMessage implements Parcelable {

    /**
     * This stub has only one-to-one and group chats; the SDK's ChatType also has ChatRoom.
     */
    public enum ChatType {Chat, GroupChat}

    public enum Direct {SEND, RECEIVE}

    /**
     * This stub has only text and file bodies. The SDK's Type also has image, voice, video,
     * location and command messages, so any other body is written to a Parcel as TXT.
     */
    public enum Type {TXT, FILE}

    private String msgId;
    private String from;
    private String to;
    private long msgTime;
    private ChatType chatType = ChatType.Chat;
    private Direct direct = Direct.SEND;
    private boolean unread;
    private EMMessageBody body;
    private transient EMCallBack messageStatusCallback;

    private EMMessage() {
    }

    private static EMMessage createSendMessage(String to, EMMessageBody body) {
        EMMessage message = new EMMessage();
        message.msgId = UUID.randomUUID().toString();
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = to;
        message.msgTime = System.currentTimeMillis();
        message.body = body;
        return message;
    }

    /**
     * 创建一条文本消息,username 为对方用户名或群 id
     */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return createSendMessage(username, new EMTextMessageBody(content));
    }

    /**
     * 创建一条文件消息
     */
    public static EMMessage createFileSendMessage(String filePath, String username) {
        return createSendMessage(username, new EMNormalFileMessageBody(new File(filePath)));
    }

    /** The copy the receiving side keeps of a sent message. */
    EMMessage receivedCopy(String localUrl) {
        EMMessage copy = new EMMessage();
        copy.msgId = msgId;
        copy.from = from;
        copy.to = to;
        copy.msgTime = msgTime;
        copy.chatType = chatType;
        copy.direct = Direct.RECEIVE;
        copy.unread = true;
        copy.body = body.copy();
        if (copy.body instanceof EMFileMessageBody) {
            ((EMFileMessageBody) copy.body).setLocalUrl(localUrl);
        }
        return copy;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    /**
     * 发送或下载附件的过程状态回调
     */
    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeLong(msgTime);
        dest.writeString(chatType.name());
        dest.writeString(direct.name());
        dest.writeInt(unread ? 1 : 0);
        if (body instanceof EMFileMessageBody) {
            EMFileMessageBody file = (EMFileMessageBody) body;
            dest.writeString(Type.FILE.name());
            dest.writeString(file.getFileName());
            dest.writeString(file.getLocalUrl());
            dest.writeString(file.getRemoteUrl());
        } else {
            dest.writeString(Type.TXT.name());
            dest.writeString(((EMTextMessageBody) body).getMessage());
        }
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            EMMessage message = new EMMessage();
            message.msgId = in.readString();
            message.from = in.readString();
            message.to = in.readString();
            message.msgTime = in.readLong();
            message.chatType = ChatType.valueOf(in.readString());
            message.direct = Direct.valueOf(in.readString());
            message.unread = in.readInt() == 1;
            if (Type.valueOf(in.readString()) == Type.FILE) {
                String fileName = in.readString();
                String localUrl = in.readString();
                String remoteUrl = in.readString();
                message.body = new EMNormalFileMessageBody(fileName, localUrl, remoteUrl);
            } else {
                message.body = new EMTextMessageBody(in.readString());
            }
            return message;
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
