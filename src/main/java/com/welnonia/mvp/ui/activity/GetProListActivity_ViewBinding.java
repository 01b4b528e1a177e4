/*
 * Binds GetProListActivity's toolbar and list views to its fields, and sends clicks on the back
 * view, the right container and the right text to onViewClick. The constructor looks up all views
 * once. unbind reverses this by clearing the fields and removing the click listeners, and it may
 * run only once.
 */
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnonia.R;

public class GetProListActivity_ViewBinding implements Unbinder {
  private GetProListActivity target;

  private View backView;
  private View rlrightView;
  private View txtrightView;

  @UiThread
  public GetProListActivity_ViewBinding(GetProListActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetProListActivity_ViewBinding(final GetProListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this ID. The description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.righttoolbar_back, "field 'righttoolbar_back' and method 'onViewClick'");
    target.righttoolbar_back = Utils.castView(view, R.id.righttoolbar_back, "field 'righttoolbar_back'", RelativeLayout.class);
    // Each clickable view is kept so unbind can detach its listener later.
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onViewClick does not fire twice for
    // one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.righttoolbar_rlright, "field 'righttoolbar_rlright' and method 'onViewClick'");
    target.righttoolbar_rlright = Utils.castView(view, R.id.righttoolbar_rlright, "field 'righttoolbar_rlright'", RelativeLayout.class);
    rlrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.righttoolbar_txtright, "field 'righttoolbar_txtright' and method 'onViewClick'");
    target.righttoolbar_txtright = Utils.castView(view, R.id.righttoolbar_txtright, "field 'righttoolbar_txtright'", TextView.class);
    txtrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.righttoolbar_title = Utils.findRequiredViewAsType(source, R.id.righttoolbar_title, "field 'righttoolbar_title'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetProListActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.righttoolbar_back = null;
    target.righttoolbar_rlright = null;
    target.righttoolbar_txtright = null;
    target.righttoolbar_title = null;
    target.recyclerview = null;

    // Removing the listeners stops the views from holding a reference back to the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
    rlrightView.setOnClickListener(null);
    rlrightView = null;
    txtrightView.setOnClickListener(null);
    txtrightView = null;
  }
}
