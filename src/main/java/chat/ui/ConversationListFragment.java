/*
 * Lists every chat conversation the chat SDK holds that has at least one message, newest first,
 * and opens ChatActivity for the tapped one. refresh rebuilds the shared conversations list on
 * each resume, and both the adapter and the click handler index into it. displayName finds a
 * group's name in the local Realm group table first, then in the SDK's group cache, and a single
 * chat's name through the user-info lookup; failing those it falls back to the raw id. Each row
 * shows the name, a short preview of the last message, an unread badge and an avatar.
 */
package chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.welnonia.R;
import com.welnonia.app.utils.Utils;
import com.welnonia.mvp.model.entity.MroupListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import easeui.EaseConstant;
import easeui.domain.EaseUser;
import easeui.utils.EaseUserUtils;
import glideimageview.GlideImageLoader;
import io.realm.Realm;

/**
 * 消息标签页：列出当前聊天账号的会话（最近的在前），显示对方或群的名字、最后一条消息和未读数，
 * 点一行打开 {@link ChatActivity}。每次回到本页时刷新。
 */
public class ConversationListFragment extends Fragment {

    /**
     * Sorted snapshot built by refresh; positions in the adapter and the click handler refer to
     * this list.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    private ConversationAdapter adapter;
    private TextView emptyTv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_fragment_conversation_list, container, false);
        ListView listView = (ListView) view.findViewById(R.id.chat_conversation_list);
        emptyTv = (TextView) view.findViewById(R.id.chat_conversation_empty);
        // The empty text shows on its own whenever the adapter reports zero rows.
        listView.setEmptyView(emptyTv);
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EMConversation conversation = conversations.get(position);
                boolean group = conversation.getType() == EMConversation.EMConversationType.GroupChat;
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                // Passes the three extras ChatActivity reads, with the title already resolved
                // here.
                intent.putExtra(EaseConstant.EXTRA_CHAT_TYPE, group ? EaseConstant.CHATTYPE_GROUP : EaseConstant.CHATTYPE_SINGLE);
                intent.putExtra(EaseConstant.EXTRA_USER_ID, conversation.conversationId());
                intent.putExtra(EaseConstant.EXTRA_NICK_NAME, displayName(conversation));
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * 重新读出全部会话，按最后一条消息的时间倒序
     */
    public void refresh() {
        // Conversations without a last message are skipped, which also keeps the comparator below
        // from dereferencing null.
        conversations.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) {
                conversations.add(conversation);
            }
        }
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                long ta = a.getLastMessage().getMsgTime();
                long tb = b.getLastMessage().getMsgTime();
                // Sorts by time, newest first, using comparisons instead of subtraction, whose
                // long result would not fit the int return. Times 2000 and 1000 give -1, so the
                // 2000 one comes first. Equal times keep their order, since Collections.sort is
                // stable.
                return ta == tb ? 0 : (ta > tb ? -1 : 1);
            }
        });
        // refresh is public and may run before onCreateView creates the adapter; the list is still
        // filled and shows once the adapter exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 单聊显示对方昵称，群聊显示群名（先查本地群列表，再查聊天服务里的群），都没有时显示 id
     */
    private static String displayName(EMConversation conversation) {
        String id = conversation.conversationId();
        String name = null;
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            // Each call opens and closes its own Realm instance, and the name is copied out before
            // closing because Realm objects can't be read afterwards.
            Realm realm = Realm.getDefaultInstance();
            try {
                MroupListBean bean = realm.where(MroupListBean.class).equalTo("GroupID", id).findFirst();
                if (bean != null) {
                    name = bean.getName();
                }
            } finally {
                realm.close();
            }
            // Falls back to the SDK's locally known group when the Realm table has no name for
            // this id.
            if (TextUtils.isEmpty(name)) {
                EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
                name = group == null ? null : group.getGroupName();
            }
        } else {
            // Single chats use the nickname from the shared user-info lookup.
            EaseUser user = EaseUserUtils.getUserInfo(id);
            name = user == null ? null : user.getNickname();
        }
        return TextUtils.isEmpty(name) ? id : name;
    }

    private static String messageText(EMMessage message) {
        if (message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        if (message.getBody() instanceof EMFileMessageBody) {
            // Previews leave out the file name, unlike the chat screen.
            return "[文件]";
        }
        return "";
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are reused, so every view below is set on each call, including the badge's
                // visibility.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_row_conversation, parent, false);
            }
            EMConversation conversation = getItem(position);
            ImageView avatarIv = (ImageView) convertView.findViewById(R.id.chat_conv_avatar);
            TextView nameTv = (TextView) convertView.findViewById(R.id.chat_conv_name);
            TextView messageTv = (TextView) convertView.findViewById(R.id.chat_conv_message);
            TextView unreadTv = (TextView) convertView.findViewById(R.id.chat_conv_unread);

            nameTv.setText(displayName(conversation));
            messageTv.setText(messageText(conversation.getLastMessage()));
            int unread = conversation.getUnreadMsgCount();
            // Counts above 99 show as "99+", and zero hides the badge.
            unreadTv.setText(unread > 99 ? "99+" : String.valueOf(unread));
            unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);

            if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                // 行被复用时先取消之前的头像加载
                Glide.with(avatarIv).clear(avatarIv);
                avatarIv.setImageResource(R.drawable.ease_groups_icon);
            } else {
                EaseUser user = EaseUserUtils.getUserInfo(conversation.conversationId());
                String avatar = user == null ? null : user.getAvatar();
                // The avatar path is prefixed with "/" and passed to StrParse along with the
                // default avatar drawable, and the result is loaded as the URL; the placeholder
                // and the error image are both that default avatar.
                String url = Utils.StrParse("/" + avatar, R.drawable.avatar_default_big);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.avatar_default_big);
                requestOptions.error(R.drawable.avatar_default_big);
                new GlideImageLoader(avatarIv).load(url, requestOptions);
            }
            return convertView;
        }
    }
}
