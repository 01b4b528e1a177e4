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
 * Binds SettingActivity's title and its setting rows; five views send clicks to onViewClick(View),
 * two of them with no field, and unbind clears four fields and five listeners.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Version text view, kept so unbind can remove its listener.
   */
  private View view2131296507;

  /**
   * Password row, kept for listener removal.
   */
  private View view2131296504;

  /**
   * Version row, kept for listener removal.
   */
  private View view2131296506;

  /**
   * Invite row; it exists only here because the activity has no field for it.
   */
  private View view2131296505;

  /**
   * Logout row; also kept only here, with no activity field.
   */
  private View view2131296508;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The handler is onViewClick, not onViewClicked as in the other bindings, and renaming either
    // side breaks the lookup.
    view = Utils.findRequiredView(source, R.id.tv_txt_version, "field 'tv_txt_version' and method 'onViewClick'");
    target.tv_txt_version = Utils.castView(view, R.id.tv_txt_version, "field 'tv_txt_version'", TextView.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Each clickable view is found untyped, cast for its field, and kept for the listener; a wrong
    // type throws with the field named.
    view = Utils.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd' and method 'onViewClick'");
    target.rlPwd = Utils.castView(view, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here reaches this one method, so the activity must branch on the
        // view it receives.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rl_version' and method 'onViewClick'");
    target.rl_version = Utils.castView(view, R.id.rl_version, "field 'rl_version'", RelativeLayout.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The description names only the method because this row fills no field; a missing view still
    // throws.
    view = Utils.findRequiredView(source, R.id.rl_invite, "method 'onViewClick'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_loginout, "method 'onViewClick'");
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Four fields are cleared; the invite and logout rows never had fields, so only their
    // listeners are removed below.
    target.toolbarTitle = null;
    target.tv_txt_version = null;
    target.rlPwd = null;
    target.rl_version = null;

    // Each of the five listeners is removed and its field nulled, so no row keeps the activity
    // reachable.
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
  }
}
