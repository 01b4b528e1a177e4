// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import photopicker.widget.BGAImageView;

/**
 * Wires an ActGroupHolder's three views from its item view. No listeners are attached, so unbind
 * only has to clear fields.
 */
public class ActGroupHolder_ViewBinding implements Unbinder {
  private ActGroupHolder target;

  @UiThread
  public ActGroupHolder_ViewBinding(ActGroupHolder target, View source) {
    this.target = target;

    // A missing id or a wrongly typed view throws IllegalStateException naming the quoted field,
    // so the item layout must contain all three.
    target.ivAva = Utils.findRequiredViewAsType(source, R.id.iv_ava, "field 'ivAva'", BGAImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActGroupHolder target = this.target;
    // The first unbind already cleared target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAva = null;
    target.tvName = null;
    target.rl_item = null;
  }
}
