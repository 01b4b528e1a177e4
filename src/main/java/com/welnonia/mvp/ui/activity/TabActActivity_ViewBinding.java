// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five views of TabActActivity's layout to its fields. Clicks on the two tab labels, the
 * photo picker icon and the back icon all go to the same onViewClicked(View), so the activity
 * tells them apart by the view it receives.
 */
public class TabActActivity_ViewBinding implements Unbinder {
  private TabActActivity target;

  /**
   * Each clickable view is kept only so unbind can remove the listener set on it.
   */
  private View view2131296510;

  private View view2131296511;

  private View view2131296512;

  private View view2131296509;

  /**
   * Searches the window's decor view, so it finds the views only after the activity has called
   * setContentView. A missing required view makes the lookup throw.
   */
  @UiThread
  public TabActActivity_ViewBinding(TabActActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabActActivity_ViewBinding(final TabActActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_left_tv, "field 'tabLeftTv' and method 'onViewClicked'");
    target.tabLeftTv = Utils.castView(view, R.id.tab_left_tv, "field 'tabLeftTv'", TextView.class);
    view2131296510 = view;
    // The debouncing listener drops clicks that come right after another one, until the main
    // thread runs again, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_right_tv, "field 'tabRightTv' and method 'onViewClicked'");
    target.tabRightTv = Utils.castView(view, R.id.tab_right_tv, "field 'tabRightTv'", TextView.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view pager is bound without a listener, so unbind has nothing to detach from it.
    target.vpLayout = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vpLayout'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_photo_picker, "field 'ivPhotoPicker' and method 'onViewClicked'");
    target.ivPhotoPicker = Utils.castView(view, R.id.iv_photo_picker, "field 'ivPhotoPicker'", ImageView.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Target is nulled first, so a second call throws. Removing the listeners cuts the links from
   * the views back to the activity that the listeners capture.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabActActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLeftTv = null;
    target.tabRightTv = null;
    target.vpLayout = null;
    target.ivPhotoPicker = null;
    target.img_back = null;

    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
  }
}
