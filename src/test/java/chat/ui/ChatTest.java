/*
 * Drives the conversation list and chat screen end to end through SocialTestCase helpers. Each
 * test creates its own users, sends or sets up data through EMClient as one account, then starts
 * the app logged in as another and checks what the screen shows. Calls to EMClient login switch
 * accounts so each send or query happens as a chosen user. Screen updates that may arrive later
 * are checked with waitUntil, and the rest are checked directly.
 */
package chat.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMMessage;
import com.welnonia.R;
import com.welnonia.mvp.ui.activity.MainActivity;
import com.welnonia.mvp.ui.activity.SocialTestCase;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The conversation tab and the chat screen, on the chat stand-in. */
public class ChatTest extends SocialTestCase {

    @Test
    public void conversationTabListsAFriendsMessageAndTheChatItOpensSendsATextThatShows() throws Exception {
        String me = person("13900000501", "赵八", "小赵");
        String li = person("13900000502", "李八", "八八");
        befriend(li, me);
        // The friend sends the text first, so the conversation already holds one unread message
        // when the recipient opens the main screen.
        EMClient.getInstance().login("13900000502", PWD, null);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", "13900000501"));

        MainActivity main = start(MainActivity.class, logIn("13900000501"));
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        // After the third tab is selected, each conversation row is expected to show the friend by
        // the third argument given to person, along with the last text and an unread count of 1.
        ListView conversations = main.findViewById(R.id.chat_conversation_list);
        waitUntil("conversation listed", () -> rows(conversations, R.id.chat_conv_name).equals(Collections.singletonList("八八")));
        assertEquals(Collections.singletonList("在吗"), rows(conversations, R.id.chat_conv_message));
        assertEquals(Collections.singletonList("1"), rows(conversations, R.id.chat_conv_unread));
        // Clicking the row should start ChatActivity. nextStarted supplies that intent, so the
        // screen opens with the extras the list put in it.
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);

        ChatActivity chat = start(ChatActivity.class, nextStarted(ChatActivity.class));
        assertEquals("八八", ((TextView) chat.findViewById(R.id.chat_title)).getText().toString());
        // A one-to-one chat keeps the group-detail entry hidden.
        assertFalse(chat.findViewById(R.id.chat_group_detail).isShown());
        ListView messages = chat.findViewById(R.id.chat_message_list);
        assertEquals(Collections.singletonList("在吗"), rows(messages, R.id.chat_row_content));
        ((EditText) chat.findViewById(R.id.chat_input)).setText("你好");
        click(chat.findViewById(R.id.chat_send));
        waitUntil("sent text shown", () -> rows(messages, R.id.chat_row_content).equals(Arrays.asList("在吗", "你好")));
        // Sending also clears the input field.
        assertEquals("", ((EditText) chat.findViewById(R.id.chat_input)).getText().toString());
    }

    @Test
    public void aGroupChatOpenedAsTheGroupListOpensItShowsWhoWroteAndSendsToTheGroup() throws Exception {
        String me = person("13900000511", "赵九", "小赵");
        String li = person("13900000512", "李九", "九九");
        befriend(li, me);
        EMClient.getInstance().login("13900000511", PWD, null);
        // The first account creates the group and invites the friend as its only member. get(0)
        // relies on this being that account's only group.
        EMClient.getInstance().groupManager().asyncCreateGroup("九班群", "", new String[]{"13900000512"}, "",
                new EMGroupManager.EMGroupOptions(), null);
        String group = EMClient.getInstance().groupManager().getAllGroups().get(0).getGroupId();
        EMClient.getInstance().login("13900000512", PWD, null);
        EMMessage hello = EMMessage.createTxtSendMessage("大家好", group);
        hello.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(hello);
        // The creator becomes the current account again before the screen opens.
        logIn("13900000511");

        Intent intent = new Intent(app(), ChatActivity.class);
        // Opened directly with extras, as the group list would open it: chatType 2, the group id
        // as userId, and the group name as the title.
        intent.putExtra("chatType", 2);
        intent.putExtra("userId", group);
        intent.putExtra("chatUserName", "九班群");
        ChatActivity chat = start(ChatActivity.class, intent);
        ListView messages = chat.findViewById(R.id.chat_message_list);
        // In a group chat, rows show the sender's label, here the friend's third person argument.
        assertEquals(Collections.singletonList("九九"), rows(messages, R.id.chat_row_from));
        ((EditText) chat.findViewById(R.id.chat_input)).setText("收到");
        click(chat.findViewById(R.id.chat_send));
        waitUntil("sent text shown", () -> rows(messages, R.id.chat_row_content).equals(Arrays.asList("大家好", "收到")));
        // The sender labels stay unchanged after the user's own message appears.
        assertEquals(Collections.singletonList("九九"), rows(messages, R.id.chat_row_from));

        EMClient.getInstance().login("13900000512", PWD, null);
        // Reading the conversation as the member confirms the message reached the group from the
        // creator's account.
        EMMessage received = EMClient.getInstance().chatManager().getConversation(group).getLastMessage();
        assertEquals("13900000511", received.getFrom());
    }

    @Test
    public void sendingToAGroupOneIsNotInFailsAndAChatWithNobodyClosesAtOnce() throws Exception {
        person("13900000521", "赵十", "小赵");
        person("13900000522", "李十", "十十");
        EMClient.getInstance().login("13900000522", PWD, null);
        // Created with no invited members, so the account logged in next is not in the group.
        EMClient.getInstance().groupManager().asyncCreateGroup("十班群", "", new String[0], "",
                new EMGroupManager.EMGroupOptions(), null);
        String group = EMClient.getInstance().groupManager().getAllGroups().get(0).getGroupId();
        logIn("13900000521");

        Intent intent = new Intent(app(), ChatActivity.class);
        intent.putExtra("chatType", 2);
        intent.putExtra("userId", group);
        ChatActivity chat = start(ChatActivity.class, intent);
        ((EditText) chat.findViewById(R.id.chat_input)).setText("有人吗");
        click(chat.findViewById(R.id.chat_send));
        // Sending to a group the user does not belong to is expected to show the failure text.
        assertShown("发送失败");

        // chatType 1 without a userId: the screen reports a missing chat partner and finishes
        // itself.
        ChatActivity nobody = start(ChatActivity.class, new Intent(app(), ChatActivity.class).putExtra("chatType", 1));
        assertShown("聊天对象不存在");
        assertTrue(nobody.isFinishing());
    }
}
