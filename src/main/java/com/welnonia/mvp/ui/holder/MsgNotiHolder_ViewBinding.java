// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import photopicker.widget.BGAImageView;

/**
 * Binds a MsgNotiHolder's name, content, avatar, two buttons and row container from one item view.
 * No listeners are attached to btnAgree or btnRefuse here, so any click handling on them is set up
 * outside this binding.
 */
public class MsgNotiHolder_ViewBinding implements Unbinder {
  private MsgNotiHolder target;

  @UiThread
  public MsgNotiHolder_ViewBinding(MsgNotiHolder target, View source) {
    this.target = target;

    // All six lookups require their id and type in source. The first one missing or mistyped
    // throws IllegalStateException naming the quoted field.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", BGAImageView.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", Button.class);
    target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields means a second unbind throws instead of repeating the
    // work.
    MsgNotiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the holder keeps no reference to its views.
    target.username = null;
    target.contentTv = null;
    target.ivAvatar = null;
    target.btnAgree = null;
    target.btnRefuse = null;
    target.itemLayout = null;
  }
}
