// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills an ActHolder's seven view fields from one item view in a single pass. No click listeners
 * are set, so unbinding is only field clearing.
 */
public class ActHolder_ViewBinding implements Unbinder {
  private ActHolder target;

  @UiThread
  public ActHolder_ViewBinding(ActHolder target, View source) {
    this.target = target;

    // Lookups search only within source, so each of the seven ids must exist in that item layout.
    // The first missing or wrongly typed one throws IllegalStateException with the quoted field in
    // its message.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_images = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'll_images'", LinearLayout.class);
    // ll_item is type-checked as a RelativeLayout, so the layout element must be one.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", RelativeLayout.class);
    target.glideivTop = Utils.findRequiredViewAsType(source, R.id.glideiv_top, "field 'glideivTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated unbind throw rather
    // than run twice.
    ActHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references lets the holder outlive its views without keeping them alive.
    target.tvLocation = null;
    target.tv_money = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.ll_images = null;
    target.ll_item = null;
    target.glideivTop = null;
  }
}
