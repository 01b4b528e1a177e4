/*
 * Binds ModUserInfoActivity's views from a root view and wires its click handlers. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the activity.
 * The back and right toolbar areas also get a debouncing listener that forwards to onViewClicked,
 * and they are kept here so unbind can detach those listeners. unbind clears every bound field and
 * both listeners; it works once, and a second call throws IllegalStateException.
 */
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnonia.R;
import com.welnonia.mvp.ui.widget.ClearInput;

public class ModUserInfoActivity_ViewBinding implements Unbinder {
  private ModUserInfoActivity target;

  private View rightToolbarBackView;

  private View rightToolbarRlrightView;

  @UiThread
  public ModUserInfoActivity_ViewBinding(ModUserInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModUserInfoActivity_ViewBinding(final ModUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is absent or has the wrong view type, and the failure
    // message names the field.
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", ClearInput.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.righttoolbar_back, "field 'righttoolbar_back' and method 'onViewClicked'");
    target.righttoolbar_back = Utils.castView(view, R.id.righttoolbar_back, "field 'righttoolbar_back'", RelativeLayout.class);
    rightToolbarBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous click has been
    // handled, so a quick double tap on back or save reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.righttoolbar_imgright = Utils.findRequiredViewAsType(source, R.id.righttoolbar_imgright, "field 'righttoolbar_imgright'", ImageView.class);
    target.righttoolbar_txtright = Utils.findRequiredViewAsType(source, R.id.righttoolbar_txtright, "field 'righttoolbar_txtright'", TextView.class);
    view = Utils.findRequiredView(source, R.id.righttoolbar_rlright, "field 'righttoolbar_rlright' and method 'onViewClicked'");
    target.righttoolbar_rlright = Utils.castView(view, R.id.righttoolbar_rlright, "field 'righttoolbar_rlright'", RelativeLayout.class);
    rightToolbarRlrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.righttoolbar_title = Utils.findRequiredViewAsType(source, R.id.righttoolbar_title, "field 'righttoolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModUserInfoActivity target = this.target;
    // Clearing target first marks the binding as released, which is what this second-call check
    // relies on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etText = null;
    target.tvHint = null;
    target.righttoolbar_back = null;
    target.righttoolbar_imgright = null;
    target.righttoolbar_txtright = null;
    target.righttoolbar_rlright = null;
    target.righttoolbar_title = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // otherwise keep the activity reachable from its view.
    rightToolbarBackView.setOnClickListener(null);
    rightToolbarBackView = null;
    rightToolbarRlrightView.setOnClickListener(null);
    rightToolbarRlrightView = null;
  }
}
