// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnonia.R;
import com.welnonia.mvp.ui.widget.ClearInput;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills three fields of a CreatGroupNameActivity from a root view: the title text, a ClearInput
 * name field and the next button. unbind sets them back to null; no listeners are attached.
 */
public class CreatGroupNameActivity_ViewBinding implements Unbinder {
  private CreatGroupNameActivity target;

  @UiThread
  public CreatGroupNameActivity_ViewBinding(CreatGroupNameActivity target) {
    // The decor view is the root, so call this after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatGroupNameActivity_ViewBinding(CreatGroupNameActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // findRequiredViewAsType throws if et_actname is missing or is not a ClearInput.
    target.etActname = Utils.findRequiredViewAsType(source, R.id.et_actname, "field 'etActname'", ClearInput.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatGroupNameActivity target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etActname = null;
    target.btnNext = null;
  }
}
