/*
 * ButterKnife binding for ZanListHolder. It looks up the card, avatar, username and time views by
 * id in the item view and assigns them to the holder's fields; unbind clears them again.
 */
package com.welnonia.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnonia.R;
import com.welnonia.mvp.ui.widget.AutoCardView;

import photopicker.widget.BGAImageView;

public class ZanListHolder_ViewBinding implements Unbinder {
    private ZanListHolder target;

    @UiThread
    public ZanListHolder_ViewBinding(ZanListHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested class, so
        // the row layout must keep these ids and view types.
        target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", AutoCardView.class);
        target.ivItemMomentAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_moment_avatar, "field 'ivItemMomentAvatar'", BGAImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvOrderLocation = Utils.findRequiredViewAsType(source, R.id.tv_order_location, "field 'tvOrderLocation'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ZanListHolder target = this.target;
        // The first unbind nulls the target, so a second call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_item = null;
        target.ivItemMomentAvatar = null;
        target.tvUsername = null;
        target.tvOrderLocation = null;
    }
}
