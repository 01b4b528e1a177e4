/*
 * Static helpers that look up a chat user through EaseUI's profile provider and fill avatar and
 * nickname views. The avatar path is built from the username and loaded with Glide, which shows
 * the default avatar drawable while loading and on error.
 */
package easeui.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnonia.R;
import com.welnonia.app.utils.Utils;
import com.bumptech.glide.request.RequestOptions;

import easeui.EaseUI;
import easeui.domain.EaseUser;

import glideimageview.GlideImageLoader;

public class EaseUserUtils {

    /**
     * Read once, when the class is first used; a provider registered with EaseUI after that point
     * is not seen here.
     */
    static EaseUI.EaseUserProfileProvider userProvider = EaseUI.getInstance().getUserProfileProvider();

    /**
     * get EaseUser according username
     */
    public static EaseUser getUserInfo(String username) {
        // Without a provider, every lookup returns null.
        if (userProvider != null)
            return userProvider.getUser(username);

        return null;
    }

    /**
     * set user avatar
     */
    public static void setUserAvatar(Context context, String username, ImageView imageView) {

        // The path is the username with a leading slash, so "alice" becomes "/alice" before it is
        // passed, with the default drawable id, to Utils.StrParse.
        String userid = "/" + username;
        String TouImg = userid;

        String Img = Utils.StrParse(TouImg, R.drawable.avatar_default_big);
        //调用图片加载框架，展示图片
        GlideImageLoader loader = new GlideImageLoader(imageView);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.avatar_default_big);
        requestOptions.error(R.drawable.avatar_default_big);
        loader.load(Img, requestOptions);
    }

    /**
     * set user's nickname
     */
    public static void setUserNick(String username, TextView textView) {
        // The username itself is shown; no profile lookup is made.
        textView.setText(username);
    }
}
