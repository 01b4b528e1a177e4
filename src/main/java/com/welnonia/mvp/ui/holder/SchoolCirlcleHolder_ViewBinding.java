/*
 * ButterKnife binding for SchoolCirlcleHolder. The constructor looks up each annotated view id in
 * the item view and stores the view in the matching holder field, and unbind clears them. A
 * binding can be cleared only once: after unbind the target is null and a second call throws.
 */
package com.welnonia.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnonia.R;

import photopicker.widget.BGAImageView;
import photopicker.widget.BGANinePhotoLayout;

public class SchoolCirlcleHolder_ViewBinding implements Unbinder {
    private SchoolCirlcleHolder target;

    @UiThread
    public SchoolCirlcleHolder_ViewBinding(SchoolCirlcleHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field from the description string, when the id
        // is absent or the view is not of the given class. A layout change must therefore keep
        // these ids and types.
        target.ivItemMomentAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_moment_avatar, "field 'ivItemMomentAvatar'", BGAImageView.class);
        target.tvItemMomentUsername = Utils.findRequiredViewAsType(source, R.id.tv_item_moment_username, "field 'tvItemMomentUsername'", TextView.class);
        target.tvItemMomentContent = Utils.findRequiredViewAsType(source, R.id.tv_item_moment_content, "field 'tvItemMomentContent'", TextView.class);
        target.nplItemMomentPhotos = Utils.findRequiredViewAsType(source, R.id.npl_item_moment_photos, "field 'nplItemMomentPhotos'", BGANinePhotoLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SchoolCirlcleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so the binding no longer
        // holds the holder and later calls hit the guard above.
        this.target = null;

        target.ivItemMomentAvatar = null;
        target.tvItemMomentUsername = null;
        target.tvItemMomentContent = null;
        target.nplItemMomentPhotos = null;
    }
}
