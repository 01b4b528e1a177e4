// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import photopicker.widget.BGAImageView;

/**
 * Binds a GroupHolder's container, avatar and group name from one item view. It attaches no
 * listeners, so unbinding only clears these three fields.
 */
public class GroupHolder_ViewBinding implements Unbinder {
  private GroupHolder target;

  @UiThread
  public GroupHolder_ViewBinding(GroupHolder target, View source) {
    this.target = target;

    // Each lookup needs its id in source with the given type, for example iv_avatar as a
    // BGAImageView. Otherwise IllegalStateException names the quoted field.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", BGAImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHolder target = this.target;
    // target was nulled by the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder drop its views.
    target.itemLayout = null;
    target.ivAvatar = null;
    target.tvGroupName = null;
  }
}
