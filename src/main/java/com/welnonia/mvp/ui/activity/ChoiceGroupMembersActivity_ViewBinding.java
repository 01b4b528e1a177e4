/*
 * Butter Knife binding for ChoiceGroupMembersActivity. The constructor looks up the two toolbar
 * text views, the back layout and the RecyclerView by id and assigns them to the activity's
 * fields; unbind clears them again.
 */
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnonia.R;

public class ChoiceGroupMembersActivity_ViewBinding implements Unbinder {
  private ChoiceGroupMembersActivity target;

  @UiThread
  public ChoiceGroupMembersActivity_ViewBinding(ChoiceGroupMembersActivity target) {
    // Without an explicit root view, the lookups search from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceGroupMembersActivity_ViewBinding(ChoiceGroupMembersActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is absent or has another type.
    target.righttoolbar_title = Utils.findRequiredViewAsType(source, R.id.righttoolbar_title, "field 'righttoolbar_title'", TextView.class);
    target.righttoolbar_txtright = Utils.findRequiredViewAsType(source, R.id.righttoolbar_txtright, "field 'righttoolbar_txtright'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.righttoolbar_back = Utils.findRequiredViewAsType(source, R.id.righttoolbar_back, "field 'righttoolbar_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceGroupMembersActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.righttoolbar_title = null;
    target.righttoolbar_txtright = null;
    target.recyclerView = null;
    target.righttoolbar_back = null;
  }
}
