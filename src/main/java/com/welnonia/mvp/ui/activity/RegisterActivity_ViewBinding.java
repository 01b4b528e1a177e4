// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import com.welnonia.mvp.ui.widget.ClearInput;
import com.zhy.autolayout.AutoRelativeLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five RegisterActivity views; the toolbar back view and the login button both send clicks
 * to onViewClicked(View), and unbind undoes the fields and both listeners.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Toolbar back view, kept for listener removal in unbind.
   */
  private View view2131296427;

  /**
   * Login button view, kept for the same reason.
   */
  private View view2131296471;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view, so setContentView must come before this binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView run as two steps because the untyped view is also stored in
    // the listener field; a wrong view type throws with the field named.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    view2131296427 = view;
    // The debouncing listener filters rapid repeat taps before doClick forwards the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // etName must be a ClearInput and etPwd a TextInputEditText in the layout, or the typed lookup
    // throws.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearInput.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login_enter, "field 'btnLoginEnter' and method 'onViewClicked'");
    target.btnLoginEnter = Utils.castView(view, R.id.btn_login_enter, "field 'btnLoginEnter'", Button.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The login button shares onViewClicked with the back view, so the activity branches on
        // the passed view.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.etName = null;
    target.etPwd = null;
    target.btnLoginEnter = null;

    // Each listener is cleared and its field then set to null, so the views stop referring to the
    // activity.
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
