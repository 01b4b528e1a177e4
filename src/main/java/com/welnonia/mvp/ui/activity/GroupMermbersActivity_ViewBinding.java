// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the rgridview RecyclerView and the title text of a GroupMermbersActivity into its fields
 * and nulls them again in unbind; there are no click bindings.
 */
public class GroupMermbersActivity_ViewBinding implements Unbinder {
  private GroupMermbersActivity target;

  @UiThread
  public GroupMermbersActivity_ViewBinding(GroupMermbersActivity target) {
    // Views are found under the decor view, so this needs the content view set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMermbersActivity_ViewBinding(GroupMermbersActivity target, View source) {
    this.target = target;

    // Throws if rgridview is missing or is not a RecyclerView.
    target.rgridview = Utils.findRequiredViewAsType(source, R.id.rgridview, "field 'rgridview'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMermbersActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgridview = null;
    target.toolbarTitle = null;
  }
}
