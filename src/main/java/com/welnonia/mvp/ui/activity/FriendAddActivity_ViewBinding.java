/*
 * Connects FriendAddActivity's annotated fields to views found by ID and sends their clicks to
 * onViewClicked. The constructor finds each view under the source root and stores it on the
 * target. For the six clickable views, it also keeps the view in a field of its own and attaches a
 * debouncing listener. unbind reverses all of this by nulling the target's view fields and
 * removing those listeners, and it can succeed only once per binding.
 */
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnonia.R;

import photopicker.widget.BGASortableNinePhotoLayout;

public class FriendAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first and uses null to detect a repeated call.
   */
  private FriendAddActivity target;

  /**
   * Each clickable view is kept only so that unbind can detach its listener.
   */
  private View view2131690213;

  private View view2131690217;

  private View view2131690215;

  private View view2131689727;

  private View view2131689686;

  private View view2131690216;

  @UiThread
  public FriendAddActivity_ViewBinding(FriendAddActivity target) {
    // Uses the activity window's decor view as the lookup root, so any view in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendAddActivity_ViewBinding(final FriendAddActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing or the view is not an EditText; the quoted text names the field
    // in that error.
    target.etMomentAddContent = Utils.findRequiredViewAsType(source, R.id.et_moment_add_content, "field 'etMomentAddContent'", EditText.class);
    target.snplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'snplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
    // The description names both the field and the click method, because this view fills both
    // roles.
    view = Utils.findRequiredView(source, R.id.righttoolbar_back, "field 'righttoolbar_back' and method 'onViewClicked'");
    target.righttoolbar_back = Utils.castView(view, R.id.righttoolbar_back, "field 'righttoolbar_back'", RelativeLayout.class);
    view2131690213 = view;
    // The debouncing listener drops rapid repeat clicks and forwards the view to onViewClicked,
    // which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.righttoolbar_title = Utils.findRequiredViewAsType(source, R.id.righttoolbar_title, "field 'righttoolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.righttoolbar_txtright, "field 'righttoolbar_txtright' and method 'onViewClicked'");
    target.righttoolbar_txtright = Utils.castView(view, R.id.righttoolbar_txtright, "field 'righttoolbar_txtright'", TextView.class);
    view2131690217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.righttoolbar_rlright, "field 'righttoolbar_rlright' and method 'onViewClicked'");
    target.righttoolbar_rlright = Utils.castView(view, R.id.righttoolbar_rlright, "field 'righttoolbar_rlright'", RelativeLayout.class);
    view2131690215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cricle, "field 'rl_cricle' and method 'onViewClicked'");
    target.rl_cricle = Utils.castView(view, R.id.rl_cricle, "field 'rl_cricle'", RelativeLayout.class);
    view2131689727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rl_location' and method 'onViewClicked'");
    target.rl_location = Utils.castView(view, R.id.rl_location, "field 'rl_location'", RelativeLayout.class);
    view2131689686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_text_location = Utils.findRequiredViewAsType(source, R.id.tv_text_location, "field 'tv_text_location'", TextView.class);
    target.tvCricle = Utils.findRequiredViewAsType(source, R.id.tv_cricle, "field 'tvCricle'", TextView.class);
    // The activity has no field for this view; it is looked up only so the click listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.righttoolbar_imgright, "method 'onViewClicked'");
    view2131690216 = view;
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
    FriendAddActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so code that runs after unbind
    // must not use them.
    target.etMomentAddContent = null;
    target.snplMomentAddPhotos = null;
    target.righttoolbar_back = null;
    target.righttoolbar_title = null;
    target.righttoolbar_txtright = null;
    target.righttoolbar_rlright = null;
    target.rl_cricle = null;
    target.rl_location = null;
    target.tv_text_location = null;
    target.tvCricle = null;

    // Removing the listeners stops these views from calling into the cleared target.
    view2131690213.setOnClickListener(null);
    view2131690213 = null;
    view2131690217.setOnClickListener(null);
    view2131690217 = null;
    view2131690215.setOnClickListener(null);
    view2131690215 = null;
    view2131689727.setOnClickListener(null);
    view2131689727 = null;
    view2131689686.setOnClickListener(null);
    view2131689686 = null;
    view2131690216.setOnClickListener(null);
    view2131690216 = null;
  }
}
