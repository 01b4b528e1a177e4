// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import com.welnonia.mvp.ui.widget.ClearInput;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five fields of a CreateSchoolActivity and wires debounced clicks on two views, the next
 * button and the right toolbar's back area, to onViewClicked(View). The back area gets a listener
 * but no field in the activity, so it is reachable only through this binding's private reference
 * when unbind detaches it. unbind clears the five fields and both listeners, and may be called
 * once.
 */
public class CreateSchoolActivity_ViewBinding implements Unbinder {
  private CreateSchoolActivity target;

  private View view2131296415;

  private View view2131296623;

  @UiThread
  public CreateSchoolActivity_ViewBinding(CreateSchoolActivity target) {
    // The decor view serves as the root, so the content view must exist first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSchoolActivity_ViewBinding(final CreateSchoolActivity target, View source) {
    this.target = target;

    View view;
    // toolbarTitle is looked up under the righttoolbar_title id, so the layout must contain the
    // right toolbar; a missing id throws.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.righttoolbar_title, "field 'toolbarTitle'", TextView.class);
    target.righttoolbarTxtright = Utils.findRequiredViewAsType(source, R.id.righttoolbar_txtright, "field 'righttoolbarTxtright'", TextView.class);
    target.righttoolbar_rlright = Utils.findRequiredViewAsType(source, R.id.righttoolbar_rlright, "field 'righttoolbar_rlright'", RelativeLayout.class);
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
    // The description names only the method, since this view is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.righttoolbar_back, "method 'onViewClicked'");
    view2131296623 = view;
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
    CreateSchoolActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.righttoolbarTxtright = null;
    target.righttoolbar_rlright = null;
    target.etActname = null;
    target.btnNext = null;

    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    // This private reference is how the back area's listener gets detached, as no activity field
    // is bound to that view.
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
  }
}
