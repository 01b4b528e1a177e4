/*
 * Binds MoreUserinfoActivity's toolbar and profile text views from a root view and attaches click
 * handling. The back area and the school label each get a debouncing listener that forwards to
 * onViewClicked. Both views are held here so unbind can remove those listeners; the other views
 * are only looked up and cast. unbind nulls every bound field and listener reference, and a second
 * call throws IllegalStateException.
 */
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnonia.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MoreUserinfoActivity_ViewBinding implements Unbinder {
  private MoreUserinfoActivity target;

  private View toolbarBackView;

  private View tvTxtSchoolView;

  @UiThread
  public MoreUserinfoActivity_ViewBinding(MoreUserinfoActivity target) {
    // Uses the window's decor view, so this binding only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreUserinfoActivity_ViewBinding(final MoreUserinfoActivity target, View source) {
    this.target = target;

    View view;
    // Views that need a listener are fetched raw and then cast, because the raw view is kept for
    // unbind. Plain fields use findRequiredViewAsType instead.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    toolbarBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_txt_school, "field 'tvTxtSchool' and method 'onViewClicked'");
    target.tvTxtSchool = Utils.castView(view, R.id.tv_txt_school, "field 'tvTxtSchool'", TextView.class);
    tvTxtSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTxtZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_txt_zhuanye, "field 'tvTxtZhuanye'", TextView.class);
    target.tvTxtClass = Utils.findRequiredViewAsType(source, R.id.tv_txt_class, "field 'tvTxtClass'", TextView.class);
    target.tvTxtCompany = Utils.findRequiredViewAsType(source, R.id.tv_txt_company, "field 'tvTxtCompany'", TextView.class);
    target.tvTxtZhiwu = Utils.findRequiredViewAsType(source, R.id.tv_txt_zhiwu, "field 'tvTxtZhiwu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreUserinfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTxtSchool = null;
    target.tvTxtZhuanye = null;
    target.tvTxtClass = null;
    target.tvTxtCompany = null;
    target.tvTxtZhiwu = null;

    // The listeners capture target, so they are removed to stop the views from keeping the
    // activity reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvTxtSchoolView.setOnClickListener(null);
    tvTxtSchoolView = null;
  }
}
