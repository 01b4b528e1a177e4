// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import com.zhy.autolayout.AutoRelativeLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five QcodeDetailActivity views; only the toolbar back view gets a click listener, and
 * unbind clears the fields and that listener.
 */
public class QcodeDetailActivity_ViewBinding implements Unbinder {
  private QcodeDetailActivity target;

  /**
   * Holds the toolbar back view so unbind can remove its listener.
   */
  private View view2131296427;

  @UiThread
  public QcodeDetailActivity_ViewBinding(QcodeDetailActivity target) {
    // @UiThread marks both constructors as main-thread only; this one searches the decor view,
    // which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QcodeDetailActivity_ViewBinding(final QcodeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same object can be cast for the field and also kept for
    // the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike most bindings here, onViewClicked takes no argument, because only this one view
        // sends clicks to it.
        target.onViewClicked();
      }
    });
    // The other four views are only looked up and typed; each must be in the layout or
    // construction throws.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTxtTitle = Utils.findRequiredViewAsType(source, R.id.tv_txt_title, "field 'tvTxtTitle'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvTxtCreate = Utils.findRequiredViewAsType(source, R.id.tv_txt_create, "field 'tvTxtCreate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QcodeDetailActivity target = this.target;
    // Throws on a second unbind; @CallSuper means a subclass override must still call this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTxtTitle = null;
    target.ivCode = null;
    target.tvTxtCreate = null;

    // Removing the listener ends the back view's hold on the activity.
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
  }
}
