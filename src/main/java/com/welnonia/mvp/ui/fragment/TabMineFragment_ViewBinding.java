// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import photopicker.widget.BGAImageView;

/**
 * Looks up TabMineFragment's profile views and clickable rows, and sends every click to
 * onViewClicked. unbind reverses this and may run only once.
 */
public class TabMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses the null as its already-cleared
   * marker.
   */
  private TabMineFragment target;

  /**
   * These seven fields exist so unbind can reach each clickable view again to remove its listener.
   * That includes rl_invite, which the fragment never stores.
   */
  private View view2131296616;

  private View view2131296619;

  private View view2131296620;

  private View view2131296621;

  private View view2131296617;

  private View view2131296622;

  private View view2131296505;

  @UiThread
  public TabMineFragment_ViewBinding(final TabMineFragment target, View source) {
    this.target = target;

    View view;
    // The first four lookups are display-only: each view is found and type-checked, with no
    // listener. iv_avatar must be a BGAImageView or the check throws.
    target.roundimageview = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'roundimageview'", BGAImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTruename = Utils.findRequiredViewAsType(source, R.id.tv_truename, "field 'tvTruename'", TextView.class);
    target.tvXiaoyouhao = Utils.findRequiredViewAsType(source, R.id.tv_xiaoyouhao, "field 'tvXiaoyouhao'", TextView.class);
    // Lookup and cast are split because the untyped View is also needed for the listener and the
    // binding field. The quoted description names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.ll_userinfo, "field 'llUserinfo' and method 'onViewClicked'");
    target.llUserinfo = Utils.castView(view, R.id.ll_userinfo, "field 'llUserinfo'", RelativeLayout.class);
    view2131296616 = view;
    // The anonymous listener holds target. It would keep the fragment reachable from the view
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row reports to the same onViewClicked with the clicked view, so that method
        // decides which row was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo_layout, "field 'rlPhotoLayout' and method 'onViewClicked'");
    target.rlPhotoLayout = Utils.castView(view, R.id.rl_photo_layout, "field 'rlPhotoLayout'", RelativeLayout.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_donate_layout, "field 'rlDonateLayout' and method 'onViewClicked'");
    target.rlDonateLayout = Utils.castView(view, R.id.rl_donate_layout, "field 'rlDonateLayout'", RelativeLayout.class);
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_layout, "field 'rlSettingLayout' and method 'onViewClicked'");
    target.rlSettingLayout = Utils.castView(view, R.id.rl_setting_layout, "field 'rlSettingLayout'", RelativeLayout.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_layout, "field 'llInfoLayout' and method 'onViewClicked'");
    target.llInfoLayout = Utils.castView(view, R.id.ll_info_layout, "field 'llInfoLayout'", LinearLayout.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exit text view is bound like the rows: it is stored as tab_mine_exit and routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tab_mine_exit, "field 'tab_mine_exit' and method 'onViewClicked'");
    target.tab_mine_exit = Utils.castView(view, R.id.tab_mine_exit, "field 'tab_mine_exit'", TextView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_invite is bound only for its click, and no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.rl_invite, "method 'onViewClicked'");
    view2131296505 = view;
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
    // Nulling this.target first makes a second call fail at the check above instead of running
    // again.
    TabMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundimageview = null;
    target.tvUsername = null;
    target.tvTruename = null;
    target.tvXiaoyouhao = null;
    target.llUserinfo = null;
    target.rlPhotoLayout = null;
    target.rlDonateLayout = null;
    target.rlSettingLayout = null;
    target.llInfoLayout = null;
    target.tab_mine_exit = null;

    // Removing each listener and forgetting the view ends the binding's hold on both the views and
    // the fragment.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
  }
}
