// Generated code from Butter Knife. Do not modify!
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
import com.welnonia.mvp.ui.widget.ZJEmptyContentLayout;
import java.lang.IllegalStateException;
import java.lang.Override;
import layout.SmartRefreshLayout;

/**
 * Binds seven views of a ClassListActivity into its fields, among them an empty-content layout, a
 * RecyclerView and a SmartRefreshLayout from the layout package. Three toolbar views, the back
 * area, the right-hand text and the right-hand area, route debounced clicks to onViewClick(View),
 * and each is also kept in a private field here. unbind clears all seven fields and the three
 * listeners, and throws if it runs a second time.
 */
public class ClassListActivity_ViewBinding implements Unbinder {
  private ClassListActivity target;

  /**
   * Back area of the right toolbar, kept only so unbind can detach its listener; the next two
   * fields do the same for the right text and the right area.
   */
  private View view2131296623;

  private View view2131296626;

  private View view2131296625;

  @UiThread
  public ClassListActivity_ViewBinding(ClassListActivity target) {
    // Uses the decor view as the lookup root, which holds these views only once the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassListActivity_ViewBinding(final ClassListActivity target, View source) {
    this.target = target;

    View view;
    target.eclLayout = Utils.findRequiredViewAsType(source, R.id.ecl_layout, "field 'eclLayout'", ZJEmptyContentLayout.class);
    // The description names both the field and the handler, so a missing id produces a message
    // that points at both.
    view = Utils.findRequiredView(source, R.id.righttoolbar_back, "field 'righttoolbar_back' and method 'onViewClick'");
    target.righttoolbar_back = Utils.castView(view, R.id.righttoolbar_back, "field 'righttoolbar_back'", RelativeLayout.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.righttoolbar_title = Utils.findRequiredViewAsType(source, R.id.righttoolbar_title, "field 'righttoolbar_title'", TextView.class);
    // The refresh layout is typed as layout.SmartRefreshLayout, and the lookup throws if the view
    // under refresh_layout is of another class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.righttoolbar_txtright, "field 'righttoolbar_txtright' and method 'onViewClick'");
    target.righttoolbar_txtright = Utils.castView(view, R.id.righttoolbar_txtright, "field 'righttoolbar_txtright'", TextView.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both right-side toolbar views share onViewClick with the back area, so the activity can
        // only separate them by the view passed in.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.righttoolbar_rlright, "field 'righttoolbar_rlright' and method 'onViewClick'");
    target.righttoolbar_rlright = Utils.castView(view, R.id.righttoolbar_rlright, "field 'righttoolbar_rlright'", RelativeLayout.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListActivity target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eclLayout = null;
    target.righttoolbar_back = null;
    target.recyclerview = null;
    target.righttoolbar_title = null;
    target.refreshLayout = null;
    target.righttoolbar_txtright = null;
    target.righttoolbar_rlright = null;

    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
  }
}
