// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the title text, name input and next button of an AddActActivity in a root view, stores
 * them in the activity's fields and routes the button's clicks to its onViewClicked; unbind
 * reverses all of it. The button is also kept here so unbind can detach its listener, and unbind
 * may run only once.
 */
public class AddActActivity_ViewBinding implements Unbinder {
  private AddActActivity target;

  private View view2131296415;

  @UiThread
  public AddActActivity_ViewBinding(AddActActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActActivity_ViewBinding(final AddActActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etActname = Utils.findRequiredViewAsType(source, R.id.et_actname, "field 'etActname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddActActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etActname = null;
    target.btnNext = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
  }
}
