// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnonia.R;
import com.welnonia.mvp.ui.widget.ZJEmptyContentLayout;
import java.lang.IllegalStateException;
import java.lang.Override;
import layout.SmartRefreshLayout;

/**
 * Binds the toolbar title, empty-content layout, RecyclerView and SmartRefreshLayout fields of
 * MsgNotificationActivity by id. It sets no click listeners and nulls the fields again in unbind.
 */
public class MsgNotificationActivity_ViewBinding implements Unbinder {
  private MsgNotificationActivity target;

  @UiThread
  public MsgNotificationActivity_ViewBinding(MsgNotificationActivity target) {
    // Uses the window's decor view as the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgNotificationActivity_ViewBinding(MsgNotificationActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view is not the requested class; the
    // quoted string only labels the field in that message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.eclLayout = Utils.findRequiredViewAsType(source, R.id.ecl_layout, "field 'eclLayout'", ZJEmptyContentLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, unbind works only once; a second call throws at the check
    // above.
    this.target = null;

    target.toolbarTitle = null;
    target.eclLayout = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
