/*
 * Binds AddActTwoActivity's views. Each field is looked up by id under the given root view and
 * cast to its type, and the next button and location row get click listeners that forward to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it can run only
 * once.
 */
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnonia.R;

import photopicker.widget.BGASortableNinePhotoLayout;

public class AddActTwoActivity_ViewBinding implements Unbinder {
  private AddActTwoActivity target;

  private View btnNextView;
  private View rlLocationView;

  @UiThread
  public AddActTwoActivity_ViewBinding(AddActTwoActivity target) {
    // Without an explicit root, the window's decor view is searched, so the whole layout is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActTwoActivity_ViewBinding(final AddActTwoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    // The debouncing listener drops clicks that arrive too soon after one already handled, then
    // passes the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMomentAddContent = Utils.findRequiredViewAsType(source, R.id.et_moment_add_content, "field 'etMomentAddContent'", EditText.class);
    target.snplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'snplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rl_location' and method 'onViewClicked'");
    target.rl_location = Utils.castView(view, R.id.rl_location, "field 'rl_location'", RelativeLayout.class);
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_text_location = Utils.findRequiredViewAsType(source, R.id.tv_text_location, "field 'tv_text_location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddActTwoActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_next = null;
    target.etMomentAddContent = null;
    target.snplMomentAddPhotos = null;
    target.toolbarTitle = null;
    target.rl_location = null;
    target.tv_text_location = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
  }
}
