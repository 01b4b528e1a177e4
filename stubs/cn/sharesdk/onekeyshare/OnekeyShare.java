/*
 * Stand-in for ShareSDK's OnekeyShare: the one-click share. The setters fill in what is shared; show(Context)
 * records the share (no platform is reached), and getShownShares() lists what was shown.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OnekeyShare {

    private static final List<HashMap<String, Object>> shown = new ArrayList<>();

    private final HashMap<String, Object> params = new HashMap<>();

    /** 关闭 sso 授权 */
    public void disableSSOWhenAuthorize() {
        params.put("disableSSO", true);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setComment(String comment) {
        params.put("comment", comment);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    /**
     * 启动分享 GUI: records the share with what was set.
     */
    public void show(Context context) {
        synchronized (shown) {
            shown.add(new HashMap<>(params));
        }
    }

    /** The shares shown so far, each as its field name → value. */
    public static List<HashMap<String, Object>> getShownShares() {
        synchronized (shown) {
            return new ArrayList<>(shown);
        }
    }
}
