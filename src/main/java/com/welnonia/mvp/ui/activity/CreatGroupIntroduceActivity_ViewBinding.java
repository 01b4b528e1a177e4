// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the title text, the introduction input and the group button of a
 * CreatGroupIntroduceActivity and stores them in its fields. No click handlers are wired, so
 * unbind only has to null the three fields.
 */
public class CreatGroupIntroduceActivity_ViewBinding implements Unbinder {
  private CreatGroupIntroduceActivity target;

  @UiThread
  public CreatGroupIntroduceActivity_ViewBinding(CreatGroupIntroduceActivity target) {
    // Takes views from the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatGroupIntroduceActivity_ViewBinding(CreatGroupIntroduceActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.editGroupIntroduce = Utils.findRequiredViewAsType(source, R.id.edit_group_introduce, "field 'editGroupIntroduce'", EditText.class);
    // The button is bound as a field only; any click handling has to be set up by the activity
    // itself.
    target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatGroupIntroduceActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.editGroupIntroduce = null;
    target.btnGroup = null;
  }
}
