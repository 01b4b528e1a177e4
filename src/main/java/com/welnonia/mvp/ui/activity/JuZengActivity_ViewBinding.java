/*
 * Binds the four text views of JuZengActivity by ID and clears them again on unbind. The
 * one-argument constructor searches the activity's decor view. Each lookup fails if a view is
 * missing or has another type, so the layout and the fields must match.
 */
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnonia.R;

public class JuZengActivity_ViewBinding implements Unbinder {
  private JuZengActivity target;

  @UiThread
  public JuZengActivity_ViewBinding(JuZengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuZengActivity_ViewBinding(JuZengActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTxtSchool = Utils.findRequiredViewAsType(source, R.id.tv_txt_school, "field 'tvTxtSchool'", TextView.class);
    target.tvTxtBank = Utils.findRequiredViewAsType(source, R.id.tv_txt_bank, "field 'tvTxtBank'", TextView.class);
    target.tvTxtAccount = Utils.findRequiredViewAsType(source, R.id.tv_txt_account, "field 'tvTxtAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of repeating the work.
    JuZengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvTxtSchool = null;
    target.tvTxtBank = null;
    target.tvTxtAccount = null;
  }
}
