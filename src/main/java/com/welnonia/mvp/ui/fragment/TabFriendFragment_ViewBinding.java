/*
 * ButterKnife binding for TabFriendFragment. The constructor looks up five views in the source
 * view, assigns them to the fragment's fields, and attaches click listeners to the picture button
 * and the two tab texts, all routed to onViewClicked. Those three clickable views are kept here so
 * that unbind can detach their listeners and clear every bound field.
 */
package com.welnonia.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnonia.R;

public class TabFriendFragment_ViewBinding implements Unbinder {
  private TabFriendFragment target;

  private View ivPhotoPickerView;
  private View tabLeftTvView;
  private View tabRightTvView;

  @UiThread
  public TabFriendFragment_ViewBinding(final TabFriendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description if the id is missing, so each
    // id here must exist in the source view's hierarchy.
    view = Utils.findRequiredView(source, R.id.iv_photo_picker, "field 'ivPhotoPicker' and method 'onViewClicked'");
    target.ivPhotoPicker = Utils.castView(view, R.id.iv_photo_picker, "field 'ivPhotoPicker'", ImageView.class);
    ivPhotoPickerView = view;
    // The debouncing listener filters closely repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpLayout = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vpLayout'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_left_tv, "field 'tabLeftTv' and method 'onViewClicked'");
    target.tabLeftTv = Utils.castView(view, R.id.tab_left_tv, "field 'tabLeftTv'", TextView.class);
    tabLeftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_right_tv, "field 'tabRightTv' and method 'onViewClicked'");
    target.tabRightTv = Utils.castView(view, R.id.tab_right_tv, "field 'tabRightTv'", TextView.class);
    tabRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lltopTabLayout = Utils.findRequiredViewAsType(source, R.id.lltop_tab_layout, "field 'lltopTabLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFriendFragment target = this.target;
    // A second unbind throws because the first one nulled target. Clearing target first also stops
    // this binding from touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoPicker = null;
    target.vpLayout = null;
    target.tabLeftTv = null;
    target.tabRightTv = null;
    target.lltopTabLayout = null;

    // Removing the listeners means these views no longer hold the anonymous listeners that
    // reference the fragment.
    ivPhotoPickerView.setOnClickListener(null);
    ivPhotoPickerView = null;
    tabLeftTvView.setOnClickListener(null);
    tabLeftTvView = null;
    tabRightTvView.setOnClickListener(null);
    tabRightTvView = null;
  }
}
