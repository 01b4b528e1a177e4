/*
 * Asks the system media scanner to index newly saved files and drops the connection once every
 * requested path has reported back. scanFiles records the arrays and adds the paths to the pending
 * set. It then scans at once if already connected, or connects and leaves the scanning to
 * onMediaScannerConnected. onScanCompleted removes each finished path and disconnects when the set
 * is empty. The pending set is only touched under its own lock.
 */
package service;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.HashSet;
import java.util.Set;

/**
 * 让系统媒体库扫描新保存的文件，相册里就能看到。扫完全部文件后断开连接。
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private final MediaScannerConnection mConnection;
    /**
     * Holds only the latest call's arrays, while mPending accumulates paths across calls.
     */
    private String[] mFilePaths;
    private String[] mFileTypes;
    /**
     * 还没扫完的文件路径
     */
    private final Set<String> mPending = new HashSet<>();

    public MediaScanner(Context context) {
        mConnection = new MediaScannerConnection(context.getApplicationContext(), this);
    }

    /**
     * 扫描文件
     *
     * @param filePaths 文件路径
     * @param fileTypes 对应的文件类型，扩展名（如 ".jpg"）或 MIME 类型，可为 null
     */
    public void scanFiles(String[] filePaths, String[] fileTypes) {
        mFilePaths = filePaths;
        mFileTypes = fileTypes;
        synchronized (mPending) {
            for (String path : filePaths) {
                mPending.add(path);
            }
        }
        if (mConnection.isConnected()) {
            onMediaScannerConnected();
        } else {
            mConnection.connect();
        }
    }

    @Override
    public void onMediaScannerConnected() {
        for (int i = 0; i < mFilePaths.length; i++) {
            // fileTypes may be null or shorter than filePaths. A missing entry gives a null type,
            // which the scanner then works out from the file itself.
            String type = mFileTypes != null && i < mFileTypes.length ? mFileTypes[i] : null;
            mConnection.scanFile(mFilePaths[i], toMimeType(type));
        }
    }

    /**
     * 一个文件扫完；不是本次扫描的路径不影响连接
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        boolean done;
        synchronized (mPending) {
            // For example, when scanning a.jpg and b.png, the first callback leaves b.png pending,
            // and the second empties the set and allows the disconnect.
            done = mPending.remove(path) && mPending.isEmpty();
        }
        if (done && mConnection.isConnected()) {
            mConnection.disconnect();
        }
    }

    private static String toMimeType(String type) {
        // A value containing a slash is taken as a MIME type already. Otherwise ".jpg" becomes
        // "jpg" and is looked up, which yields null for extensions MimeTypeMap does not know.
        if (type == null || type.contains("/")) {
            return type;
        }
        String extension = type.startsWith(".") ? type.substring(1) : type;
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
