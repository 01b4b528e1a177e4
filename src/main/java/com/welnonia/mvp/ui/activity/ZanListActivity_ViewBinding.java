// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import com.zhy.autolayout.AutoRelativeLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ZanListActivity's toolbar back area, toolbar title and recycler view, with a click
 * listener only on the back area.
 */
public class ZanListActivity_ViewBinding implements Unbinder {
  private ZanListActivity target;

  /**
   * Holds the back area so unbind can remove its listener.
   */
  private View view2131296427;

  @UiThread
  public ZanListActivity_ViewBinding(ZanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The back area is found as a plain view, then cast to the auto-layout relative layout type; any
   * other type at that id makes the cast throw.
   */
  @UiThread
  public ZanListActivity_ViewBinding(final ZanListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    view2131296427 = view;
    // Unlike the other bindings, this handler calls onViewClicked with no argument, so the
    // activity's handler receives no view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  /**
   * A second call throws since target is already null. Removing the listener stops the back area
   * from referring to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.recyclerview = null;

    view2131296427.setOnClickListener(null);
    view2131296427 = null;
  }
}
