// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import com.welnonia.mvp.ui.widget.ClearInput;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife unbinder for LoginActivity. The constructor finds each view by id under a root view
 * and stores it in the activity's field. The six clickable views get debouncing listeners that all
 * call onViewClicked with the tapped view, and unbind undoes both the fields and the listeners.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The first unbind sets this to null, which is how a second unbind is detected and rejected.
   */
  private LoginActivity target;

  /**
   * Holds the retrieve_password view (field retrievePassword) so unbind can detach its listener.
   */
  private View view2131296473;

  /**
   * Holds the btn_login_enter view (btnLoginEnter) for listener removal in unbind.
   */
  private View view2131296471;

  /**
   * Holds the wechat_login_icon view (wechatLoginIcon) for listener removal.
   */
  private View view2131296474;

  /**
   * Holds the qq_login_icon view (qqLoginIcon) for listener removal.
   */
  private View view2131296475;

  /**
   * Holds the sina_login_icon view (sinaLoginIcon) for listener removal.
   */
  private View view2131296476;

  /**
   * Holds the rtv_register view, which has no field on the activity, so this is the only reference
   * unbind can use to clear its listener.
   */
  private View view2131296472;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; otherwise
    // the required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if et_name is missing or is not a ClearInput; the quoted text only names the field in
    // the error message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearInput.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", TextInputEditText.class);
    // The view is found once as a plain View, cast for the field, then kept, so the same instance
    // gets the listener and is cleared later.
    view = Utils.findRequiredView(source, R.id.retrieve_password, "field 'retrievePassword' and method 'onViewClicked'");
    target.retrievePassword = Utils.castView(view, R.id.retrieve_password, "field 'retrievePassword'", TextView.class);
    view2131296473 = view;
    // A debouncing listener ignores a click that arrives in quick succession after another, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_enter, "field 'btnLoginEnter' and method 'onViewClicked'");
    target.btnLoginEnter = Utils.castView(view, R.id.btn_login_enter, "field 'btnLoginEnter'", Button.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_login_icon, "field 'wechatLoginIcon' and method 'onViewClicked'");
    target.wechatLoginIcon = Utils.castView(view, R.id.wechat_login_icon, "field 'wechatLoginIcon'", ImageView.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login_icon, "field 'qqLoginIcon' and method 'onViewClicked'");
    target.qqLoginIcon = Utils.castView(view, R.id.qq_login_icon, "field 'qqLoginIcon'", ImageView.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sina_login_icon, "field 'sinaLoginIcon' and method 'onViewClicked'");
    target.sinaLoginIcon = Utils.castView(view, R.id.sina_login_icon, "field 'sinaLoginIcon'", ImageView.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar title and right-hand text are bound without listeners, so unbind only nulls
    // them.
    target.righttoolbar_title = Utils.findRequiredViewAsType(source, R.id.righttoolbar_title, "field 'righttoolbar_title'", TextView.class);
    target.righttoolbar_txtright = Utils.findRequiredViewAsType(source, R.id.righttoolbar_txtright, "field 'righttoolbar_txtright'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_register, "method 'onViewClicked'");
    view2131296472 = view;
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
    LoginActivity target = this.target;
    // Because this.target is cleared before the fields, unbind works only once; a second call
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPwd = null;
    target.retrievePassword = null;
    target.btnLoginEnter = null;
    target.wechatLoginIcon = null;
    target.qqLoginIcon = null;
    target.sinaLoginIcon = null;
    target.righttoolbar_title = null;
    target.righttoolbar_txtright = null;

    // Each listener captures the activity, so detaching it stops the views from keeping the
    // activity reachable after unbinding.
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
