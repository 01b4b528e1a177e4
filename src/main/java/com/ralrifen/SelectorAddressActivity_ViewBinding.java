// Generated code from Butter Knife. Do not modify!
package com.ralrifen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnonia.R;
import com.zhy.autolayout.AutoRelativeLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds two toolbar views from the layout into SelectorAddressActivity's fields, and clears them
 * again on unbind.
 */
public class SelectorAddressActivity_ViewBinding implements Unbinder {
  private SelectorAddressActivity target;

  @UiThread
  public SelectorAddressActivity_ViewBinding(SelectorAddressActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorAddressActivity_ViewBinding(SelectorAddressActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is missing or the view has
    // another type.
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorAddressActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call is detected.
    this.target = null;

    // Nulls the fields so the activity no longer refers to the views.
    target.toolbar_back = null;
    target.toolbarTitle = null;
  }
}
