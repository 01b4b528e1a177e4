/*
 * Binds ResetPwdActivity's views. The constructor finds each required view under the source view
 * and casts it into the matching activity field. The four clickable toolbar views also get a
 * debouncing click listener that forwards to onViewClicked, and they are kept in fields so unbind
 * can remove those listeners. unbind nulls the activity's fields and may run only once.
 */
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnonia.R;
import com.welnonia.mvp.ui.widget.ClearInput;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private ResetPwdActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the three fields below serve the
   * same purpose for the other clickable views.
   */
  private View view2131690213;

  private View view2131690216;

  private View view2131690217;

  private View view2131690215;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // With no source view given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the error that is raised when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.righttoolbar_back, "field 'righttoolbarBack' and method 'onViewClicked'");
    target.righttoolbarBack = Utils.castView(view, R.id.righttoolbar_back, "field 'righttoolbarBack'", RelativeLayout.class);
    view2131690213 = view;
    // The listener passes the clicked view to onViewClicked, where its id chooses the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, because no view field has to
    // be kept for them.
    target.righttoolbarTitle = Utils.findRequiredViewAsType(source, R.id.righttoolbar_title, "field 'righttoolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.righttoolbar_imgright, "field 'righttoolbarImgright' and method 'onViewClicked'");
    target.righttoolbarImgright = Utils.castView(view, R.id.righttoolbar_imgright, "field 'righttoolbarImgright'", ImageView.class);
    view2131690216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.righttoolbar_txtright, "field 'righttoolbarTxtright' and method 'onViewClicked'");
    target.righttoolbarTxtright = Utils.castView(view, R.id.righttoolbar_txtright, "field 'righttoolbarTxtright'", TextView.class);
    view2131690217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.righttoolbar_rlright, "field 'righttoolbarRlright' and method 'onViewClicked'");
    target.righttoolbarRlright = Utils.castView(view, R.id.righttoolbar_rlright, "field 'righttoolbarRlright'", RelativeLayout.class);
    view2131690215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTxtTel = Utils.findRequiredViewAsType(source, R.id.tv_txt_tel, "field 'tvTxtTel'", TextView.class);
    target.tvTxtOldpwd = Utils.findRequiredViewAsType(source, R.id.tv_txt_oldpwd, "field 'tvTxtOldpwd'", ClearInput.class);
    target.tvTxtNewpwd = Utils.findRequiredViewAsType(source, R.id.tv_txt_newpwd, "field 'tvTxtNewpwd'", ClearInput.class);
    target.tvTxtAginpwd = Utils.findRequiredViewAsType(source, R.id.tv_txt_aginpwd, "field 'tvTxtAginpwd'", ClearInput.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated call fails the check above.
    this.target = null;

    target.righttoolbarBack = null;
    target.righttoolbarTitle = null;
    target.righttoolbarImgright = null;
    target.righttoolbarTxtright = null;
    target.righttoolbarRlright = null;
    target.tvTxtTel = null;
    target.tvTxtOldpwd = null;
    target.tvTxtNewpwd = null;
    target.tvTxtAginpwd = null;

    // Removing the listeners stops the clickable views from referring back to the activity through
    // the captured target.
    view2131690213.setOnClickListener(null);
    view2131690213 = null;
    view2131690216.setOnClickListener(null);
    view2131690216 = null;
    view2131690217.setOnClickListener(null);
    view2131690217 = null;
    view2131690215.setOnClickListener(null);
    view2131690215 = null;
  }
}
