// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import com.welnonia.mvp.ui.widget.ClearInput;
import com.zhy.autolayout.AutoRelativeLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five views of a CreateProActivity and sends debounced clicks from three of them, the
 * toolbar back area, the next button and the tiaoguo text, to onViewClicked(View). The title text
 * and the ClearInput name field are only looked up. Each clickable view is kept in a private field
 * so unbind can remove its listener after clearing the activity's fields, and unbind runs at most
 * once.
 */
public class CreateProActivity_ViewBinding implements Unbinder {
  private CreateProActivity target;

  private View view2131296427;

  private View view2131296415;

  private View view2131296439;

  @UiThread
  public CreateProActivity_ViewBinding(CreateProActivity target) {
    // Looks views up under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateProActivity_ViewBinding(final CreateProActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    // The back area must be an AutoRelativeLayout from the autolayout library, or castView throws.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners feed one handler, so the clicked view p0 is the only way it can tell
        // back, next and tiaoguo apart.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etActname = Utils.findRequiredViewAsType(source, R.id.et_actname, "field 'etActname'", ClearInput.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiaoguo, "field 'tvTiaoguo' and method 'onViewClicked'");
    target.tvTiaoguo = Utils.castView(view, R.id.tv_tiaoguo, "field 'tvTiaoguo'", TextView.class);
    view2131296439 = view;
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
    CreateProActivity target = this.target;
    // A null target signals an earlier unbind and makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.etActname = null;
    target.btnNext = null;
    target.tvTiaoguo = null;

    // Removing each listener ends the views' hold on the activity through the captured target.
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
