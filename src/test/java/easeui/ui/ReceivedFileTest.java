/*
 * Tests the chat screen that opens a received file. receive() has one account send the file to
 * another through the chat client, then returns the message the receiver sees last. That message
 * is passed to EaseShowNormalFileActivity as its "msg" extra. The activity either downloads the
 * file to the local URL in the message body and hands it to a viewing app, or shows the download
 * error and finishes.
 */
package easeui.ui;

import android.content.Intent;
import android.net.Uri;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.welnonia.StandInTestCase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A file received in a chat: downloaded and opened with another app, or the failure shown. */
public class ReceivedFileTest extends StandInTestCase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aReceivedFileIsDownloadedAndOpened() throws Exception {
        File sent = folder.newFile("notes.txt");
        Files.write(sent.toPath(), "聚会名单".getBytes(StandardCharsets.UTF_8));
        EMMessage received = receive(sent);
        // The local URL in the message body is where the download is expected to land, and it is
        // checked after the activity opens the file.
        File local = new File(((EMFileMessageBody) received.getBody()).getLocalUrl());

        EaseShowNormalFileActivity show = start(EaseShowNormalFileActivity.class,
                new Intent(app(), EaseShowNormalFileActivity.class).putExtra("msg", received));
        waitUntil("file opened", show::isFinishing);
        // The viewing intent uses ACTION_VIEW with a file Uri of that local path, and the file
        // holds the bytes that were sent.
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.fromFile(local), open.getData());
        assertEquals("聚会名单", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aFileThatCannotBeDownloadedShowsWhyAndLeavesNothing() throws Exception {
        File sent = folder.newFile("gone.txt");
        EMMessage received = receive(sent);
        // The file is deleted only after it has been sent, so the download in the activity fails.
        assertTrue(sent.delete());

        EaseShowNormalFileActivity show = start(EaseShowNormalFileActivity.class,
                new Intent(app(), EaseShowNormalFileActivity.class).putExtra("msg", received));
        // The toast is the string resource followed directly by the error text that names the
        // missing file.
        assertShown(app().getString(com.welnonia.R.string.Failed_to_download_file) + "attachment not found: " + sent);
        assertTrue(show.isFinishing());
        assertFalse(new File(((EMFileMessageBody) received.getBody()).getLocalUrl()).exists());
    }

    /** 13800000002 sends the file to 13800000001, who signs in: the conversation's last message. */
    private EMMessage receive(File file) throws Exception {
        // The sender logs in with a null callback, and the receiver then signs in to read the
        // conversation.
        EMClient.getInstance().login("13800000002", "secret2", null);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createFileSendMessage(file.getAbsolutePath(), "13800000001"));
        signIn("13800000001", "secret1");
        return EMClient.getInstance().chatManager().getConversation("13800000002").getLastMessage();
    }
}
