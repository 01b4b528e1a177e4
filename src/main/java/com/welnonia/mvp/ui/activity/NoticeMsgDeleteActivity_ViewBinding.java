// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Implements Unbinder for NoticeMsgDeleteActivity by filling two of its view fields and sending
 * both views' clicks to one handler; unbind reverses each of these steps.
 */
public class NoticeMsgDeleteActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private NoticeMsgDeleteActivity target;

  /**
   * Keeps the bottom layout view so unbind can still reach it to remove the listener after the
   * activity's own field has been cleared.
   */
  private View view2131296485;

  private View view2131296486;

  @UiThread
  public NoticeMsgDeleteActivity_ViewBinding(NoticeMsgDeleteActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeMsgDeleteActivity_ViewBinding(final NoticeMsgDeleteActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the view is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    view2131296485 = view;
    // Both views call onViewClicked with the clicked view, so the activity has to tell them apart
    // from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131296486 = view;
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
    NoticeMsgDeleteActivity target = this.target;
    // A repeat call fails here rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottom = null;
    target.tvDelete = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
  }
}
