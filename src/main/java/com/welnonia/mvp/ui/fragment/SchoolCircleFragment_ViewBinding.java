// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnonia.R;
import com.welnonia.mvp.ui.widget.ZJEmptyContentLayout;
import java.lang.IllegalStateException;
import java.lang.Override;
import layout.SmartRefreshLayout;

/**
 * Binds SchoolCircleFragment's recycler view, refresh layout and empty-content layout. No
 * listeners are set, so nothing besides the target needs to be kept.
 */
public class SchoolCircleFragment_ViewBinding implements Unbinder {
  private SchoolCircleFragment target;

  /**
   * The caller supplies the fragment's root view as source, since no constructor searches a
   * window. A missing or wrongly typed view makes binding throw.
   */
  @UiThread
  public SchoolCircleFragment_ViewBinding(SchoolCircleFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.eclLayout = Utils.findRequiredViewAsType(source, R.id.ecl_layout, "field 'eclLayout'", ZJEmptyContentLayout.class);
  }

  /**
   * The first call clears the three fields; any later call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SchoolCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.eclLayout = null;
  }
}
