// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import photopicker.widget.BGAImageView;
import photopicker.widget.BGANinePhotoLayout;

/**
 * Binds ten views of UserInfoActivity's layout to its fields. The photo row, the "more" row and
 * the enter button also get click listeners that all call onViewClicked(View); the avatar, texts,
 * photo grid and toolbar views get none.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view; there is one such field for
   * each of the three clickable views.
   */
  private View view2131296518;

  private View view2131296520;

  private View view2131296521;

  /**
   * Uses the window's decor view as the search root, which holds the layout only after
   * setContentView.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view has a different type. A layout
   * change that drops or retypes one of these views therefore fails here during binding rather
   * than later.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The avatar and the photo grid must be the photo picker widget types; a plain ImageView at
    // those ids would fail the type check.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", BGAImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvXiaoyouhao = Utils.findRequiredViewAsType(source, R.id.tv_xiaoyouhao, "field 'tvXiaoyouhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_userinfo_photo, "field 'll_userinfo_photo' and method 'onViewClicked'");
    target.ll_userinfo_photo = Utils.castView(view, R.id.ll_userinfo_photo, "field 'll_userinfo_photo'", LinearLayout.class);
    view2131296518 = view;
    // The same handler serves all three clickable views, so the view passed in is the only way
    // onViewClicked can tell which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ninePhotoLayout = Utils.findRequiredViewAsType(source, R.id.npl_item_moment_photos, "field 'ninePhotoLayout'", BGANinePhotoLayout.class);
    target.tvUserinfoArea = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_area, "field 'tvUserinfoArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_userinfo_more, "field 'llUserinfoMore' and method 'onViewClicked'");
    target.llUserinfoMore = Utils.castView(view, R.id.ll_userinfo_more, "field 'llUserinfoMore'", LinearLayout.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_userinfo_enter, "field 'btnUserinfoEnter' and method 'onViewClicked'");
    target.btnUserinfoEnter = Utils.castView(view, R.id.btn_userinfo_enter, "field 'btnUserinfoEnter'", Button.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_btn, "field 'toolbarBtn'", Button.class);
  }

  /**
   * Nulls target first so a second call throws. It then clears every bound field and removes the
   * three listeners, each of which refers back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvXiaoyouhao = null;
    target.ll_userinfo_photo = null;
    target.ninePhotoLayout = null;
    target.tvUserinfoArea = null;
    target.llUserinfoMore = null;
    target.btnUserinfoEnter = null;
    target.toolbarTitle = null;
    target.toolbarBtn = null;

    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
  }
}
