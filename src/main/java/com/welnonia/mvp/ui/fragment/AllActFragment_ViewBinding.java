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
 * Binds AllActFragment's refresh layout, recycler view and empty-content layout, with no click
 * handlers.
 */
public class AllActFragment_ViewBinding implements Unbinder {
  private AllActFragment target;

  /**
   * The only constructor takes the root view, so the fragment must pass its own inflated view.
   * Each lookup throws if the id is missing or the view has another type.
   */
  @UiThread
  public AllActFragment_ViewBinding(AllActFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.eclLayout = Utils.findRequiredViewAsType(source, R.id.ecl_layout, "field 'eclLayout'", ZJEmptyContentLayout.class);
  }

  /**
   * Nulls target before clearing the three fields, so a second call throws instead of clearing
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    AllActFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
    target.eclLayout = null;
  }
}
