/*
 * Holds shared keys and codes for the chat UI: intent extra names, the numeric chat-type codes for
 * single, group and chat-room conversations, and the names of message attributes for calls, big
 * expressions and mention lists.
 */
package easeui;

public class EaseConstant {
    /**
     * These three keys name intent extras, so the sender and the reader must use the same strings
     * or the extra reads back as missing.
     */
    public static final String EXTRA_NICK_NAME = "chatUserName";
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_CHAT_TYPE = "chatType";
    /**
     * 表示单聊
     */
    public static final int CHATTYPE_SINGLE = 1;
    /**
     * 表示群聊
     */
    public static final int CHATTYPE_GROUP = 2;
    /**
     * 表示聊天室
     */
    public static final int CHATTYPE_CHATROOM = 3;
    // 视频通话。消息接送放，对应的还有IS_VOICE_CALL
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
    // 语音通话。消息接收放，对应的还有IS_VIDEO_CALL
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    /**
     * 消息里的表情------大表情
     */
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";

    public static final String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "ALL";
    public static final String MESSAGE_ATTR_AT_MSG = "em_at_list";

}
