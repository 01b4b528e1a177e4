// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SchoolListActivity's right-toolbar views, search field, list and title; two views send
 * clicks to onViewClicked(View), one of them with no field.
 */
public class SchoolListActivity_ViewBinding implements Unbinder {
  private SchoolListActivity target;

  /**
   * Right-toolbar layout view, kept for listener removal.
   */
  private View view2131296625;

  /**
   * Right-toolbar back view; it exists only here, since the activity has no field for it.
   */
  private View view2131296623;

  @UiThread
  public SchoolListActivity_ViewBinding(SchoolListActivity target) {
    // The decor view is the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolListActivity_ViewBinding(final SchoolListActivity target, View source) {
    this.target = target;

    View view;
    // A plain text view lookup; it throws if the view is missing or is not a TextView.
    target.righttoolbarTxtright = Utils.findRequiredViewAsType(source, R.id.righttoolbar_txtright, "field 'righttoolbarTxtright'", TextView.class);
    // This layout is both a field and a click source, so it is found untyped, cast, and kept.
    view = Utils.findRequiredView(source, R.id.righttoolbar_rlright, "field 'righttoolbar_rlright' and method 'onViewClicked'");
    target.righttoolbar_rlright = Utils.castView(view, R.id.righttoolbar_rlright, "field 'righttoolbar_rlright'", RelativeLayout.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The field recyclerview is looked up under recyclerView with a capital V, and toolbarTitle
    // under righttoolbar_title, so field and id names differ here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.righttoolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description mentions only the method because the back view fills no field; it still
    // throws if the view is missing.
    view = Utils.findRequiredView(source, R.id.righttoolbar_back, "method 'onViewClicked'");
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolListActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears five fields; the back view has no field, so only its listener is cleared below.
    target.righttoolbarTxtright = null;
    target.righttoolbar_rlright = null;
    target.etSearch = null;
    target.recyclerview = null;
    target.toolbarTitle = null;

    // Both listeners are removed so neither view keeps the activity reachable.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
  }
}
