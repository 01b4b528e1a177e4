/*
 * Shows one single or group conversation from the chat SDK in a list and sends typed text into it.
 * onCreate reads the chat type, target id and title from the intent, then wires up the list, the
 * send button and, for groups, a details button. refreshMessages refills the messages list on
 * every resume and after each send, and MessageAdapter draws from that same list. Sent messages
 * report their status on the SDK's thread, so those callbacks post back to the UI thread before
 * refreshing.
 */
package chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.welnonia.R;
import com.welnonia.mvp.ui.activity.GroupInfoActivity;

import java.util.ArrayList;
import java.util.List;

import easeui.EaseConstant;
import easeui.domain.EaseUser;
import easeui.ui.EaseShowNormalFileActivity;
import easeui.utils.EaseUserUtils;

/**
 * 聊天页：显示与一个人（单聊）或一个群（群聊）的消息，输入文字发送。
 * 启动参数：{@link EaseConstant#EXTRA_CHAT_TYPE}（int，{@link EaseConstant#CHATTYPE_SINGLE} 或
 * {@link EaseConstant#CHATTYPE_GROUP}，默认单聊）、{@link EaseConstant#EXTRA_USER_ID}（对方聊天账号或群 id）、
 * {@link EaseConstant#EXTRA_NICK_NAME}（标题上显示的名字，没有时显示账号）。
 * 点一条文件消息打开 {@link EaseShowNormalFileActivity} 下载查看；群聊的标题栏“详情”打开 {@link GroupInfoActivity}。
 */
public class ChatActivity extends AppCompatActivity {

    /**
     * Either CHATTYPE_SINGLE or CHATTYPE_GROUP; it decides the conversation type, the outgoing
     * message type and whether sender names show.
     */
    private int chatType;
    /**
     * The peer's account in single chat or the group id in group chat; in both cases it is used as
     * the conversation id.
     */
    private String toChatUsername;

    private ListView messageListView;
    private EditText inputEt;
    /**
     * Snapshot of the conversation taken by refreshMessages; the adapter and item clicks both
     * index into it.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);

        Intent intent = getIntent();
        chatType = intent.getIntExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = intent.getStringExtra(EaseConstant.EXTRA_USER_ID);
        // Without a target there is no conversation to load, so the activity finishes and returns
        // before any of the views below are wired.
        if (TextUtils.isEmpty(toChatUsername)) {
            Toast.makeText(this, "聊天对象不存在", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String title = intent.getStringExtra(EaseConstant.EXTRA_NICK_NAME);
        ((TextView) findViewById(R.id.chat_title)).setText(TextUtils.isEmpty(title) ? toChatUsername : title);
        findViewById(R.id.chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            // 群聊：标题栏右边进入群详情，群 id 放在 "bundle" 的 "groupId" 里
            View detail = findViewById(R.id.chat_group_detail);
            detail.setVisibility(View.VISIBLE);
            detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("groupId", toChatUsername);
                    startActivity(new Intent(ChatActivity.this, GroupInfoActivity.class).putExtra("bundle", bundle));
                }
            });
        }

        messageListView = (ListView) findViewById(R.id.chat_message_list);
        adapter = new MessageAdapter();
        messageListView.setAdapter(adapter);
        messageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position matches messages because the list has no header rows added.
                EMMessage message = messages.get(position);
                // Only file messages open anything; the viewer gets the whole message as the "msg"
                // extra.
                if (message.getBody() instanceof EMFileMessageBody) {
                    Intent fileIntent = new Intent(ChatActivity.this, EaseShowNormalFileActivity.class);
                    fileIntent.putExtra("msg", message);
                    startActivity(fileIntent);
                }
            }
        });

        inputEt = (EditText) findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = inputEt.getText().toString();
                // Whitespace-only input is ignored, but non-blank input is sent as typed, without
                // trimming.
                if (content.trim().length() > 0) {
                    sendTextMessage(content);
                    inputEt.setText("");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshMessages();
    }

    /**
     * Maps the stored chat type to the SDK's conversation type; anything other than group counts
     * as single chat.
     */
    private EMConversation.EMConversationType conversationType() {
        return chatType == EaseConstant.CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
    }

    /**
     * 发送文字：发出后立即出现在列表里，失败时提示
     */
    private void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        // New text messages default to single chat, so group sends switch the type here.
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        // These methods run on the SDK thread; each one posts back to the UI thread before it
        // touches views or the list.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshMessages();
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                        refreshMessages();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // Refreshing right after sendMessage shows the outgoing message while it is still in
        // progress; the callbacks refresh again once its status settles.
        refreshMessages();
    }

    /**
     * 重新读出会话中的全部消息并标为已读，滚到最后一条
     */
    private void refreshMessages() {
        // Covers callbacks that arrive while the activity is closing, and the early finish in
        // onCreate, where the adapter was never created.
        if (isFinishing()) {
            return;
        }
        messages.clear();
        // The true flag asks the SDK to create an empty conversation if none exists yet, so a
        // first chat still opens.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, conversationType(), true);
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
            // Opening the conversation counts as reading it, which clears the unread count shown
            // in the conversation list.
            conversation.markAllMessagesAsRead();
        }
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            // Jumps to the newest message at the bottom; skipped when the list is empty, since
            // index -1 is not valid.
            messageListView.setSelection(messages.size() - 1);
        }
    }

    /**
     * 消息的显示文字
     */
    private static String messageText(EMMessage message) {
        // Text shows as it is, files as a label plus the file name, and any other body type as an
        // empty bubble.
        if (message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        if (message.getBody() instanceof EMFileMessageBody) {
            return "[文件] " + ((EMFileMessageBody) message.getBody()).getFileName();
        }
        return "";
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.chat_row_message, parent, false);
            }
            EMMessage message = getItem(position);
            // Sent rows align to the end and received rows to the start; the bubble background
            // below follows the same flag.
            boolean send = message.direct() == EMMessage.Direct.SEND;
            LinearLayout row = (LinearLayout) convertView;
            row.setGravity(send ? Gravity.END : Gravity.START);

            TextView fromTv = (TextView) convertView.findViewById(R.id.chat_row_from);
            // Only received group messages show a sender, using the looked-up nickname and falling
            // back to the raw account.
            if (!send && chatType == EaseConstant.CHATTYPE_GROUP) {
                // 群聊里标出是谁发的
                EaseUser user = EaseUserUtils.getUserInfo(message.getFrom());
                String nick = user == null ? null : user.getNickname();
                fromTv.setText(TextUtils.isEmpty(nick) ? message.getFrom() : nick);
                fromTv.setVisibility(View.VISIBLE);
            } else {
                // Reset for reused rows so that a name from an earlier message doesn't linger.
                fromTv.setVisibility(View.GONE);
            }

            TextView contentTv = (TextView) convertView.findViewById(R.id.chat_row_content);
            contentTv.setText(messageText(message));
            contentTv.setBackgroundResource(send ? R.drawable.chat_bg_bubble_send : R.drawable.chat_bg_bubble_receive);
            return convertView;
        }
    }
}
