/*
 * Binds ActivityDetailActivity's layout views to its fields and routes clicks on six views to
 * onViewClicked. The one-argument constructor searches the activity's decor view, while the
 * two-argument one searches a given root. Each clickable view is kept in a field so that unbind
 * can detach its listener. unbind also nulls the ten bound fields and throws IllegalStateException
 * on a second call.
 */
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import banner.Banner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnonia.R;

import view.NoScrollGridView;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  private ActivityDetailActivity target;

  /**
   * Clickable views held only so that unbind can clear their listeners.
   */
  private View view2131689714;

  private View view2131689715;

  private View view2131689716;

  private View view2131689719;

  private View view2131689709;

  private View view2131689718;

  @UiThread
  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
    // Uses the activity's whole window as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the view is missing or has a different type, so the layout and the
    // activity's fields must agree.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", Banner.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    // Views that are both a field and a click target are found untyped first. That reference is
    // kept for the listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_activity_group_name, "field 'tvActivityGroupName' and method 'onViewClicked'");
    target.tvActivityGroupName = Utils.castView(view, R.id.tv_activity_group_name, "field 'tvActivityGroupName'", TextView.class);
    view2131689714 = view;
    // Every listener forwards to onViewClicked, which tells the views apart by id. The debouncing
    // base drops a click that comes right after another before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_group, "field 'btnAddGroup' and method 'onViewClicked'");
    target.btnAddGroup = Utils.castView(view, R.id.btn_add_group, "field 'btnAddGroup'", Button.class);
    view2131689715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_er_code, "field 'rlActivityErCode' and method 'onViewClicked'");
    target.rlActivityErCode = Utils.castView(view, R.id.rl_activity_er_code, "field 'rlActivityErCode'", RelativeLayout.class);
    view2131689716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgridview = Utils.findRequiredViewAsType(source, R.id.rgridview, "field 'rgridview'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_chamore, "field 'tvChamore' and method 'onViewClicked'");
    target.tvChamore = Utils.castView(view, R.id.tv_chamore, "field 'tvChamore'", TextView.class);
    view2131689719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_group_introduce, "field 'tvGroupIntroduce'", TextView.class);
    target.toolbarBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_btn, "field 'toolbarBtn'", Button.class);
    // toolbar_back and im_right only get listeners; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_right, "method 'onViewClicked'");
    view2131689718 = view;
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
    ActivityDetailActivity target = this.target;
    // target is cleared on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbind, then detaches each
    // click listener.
    target.toolbarTitle = null;
    target.imgBanner = null;
    target.tvActivityName = null;
    target.tvActivityGroupName = null;
    target.btnAddGroup = null;
    target.rlActivityErCode = null;
    target.rgridview = null;
    target.tvChamore = null;
    target.tvGroupIntroduce = null;
    target.toolbarBtn = null;

    view2131689714.setOnClickListener(null);
    view2131689714 = null;
    view2131689715.setOnClickListener(null);
    view2131689715 = null;
    view2131689716.setOnClickListener(null);
    view2131689716 = null;
    view2131689719.setOnClickListener(null);
    view2131689719 = null;
    view2131689709.setOnClickListener(null);
    view2131689709 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;
  }
}
