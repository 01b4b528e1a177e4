// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a ClassListHolder's container and text view from its item view. It attaches no listeners.
 */
public class ClassListHolder_ViewBinding implements Unbinder {
  private ClassListHolder target;

  @UiThread
  public ClassListHolder_ViewBinding(ClassListHolder target, View source) {
    this.target = target;

    // Both ids must exist in source with these types, or IllegalStateException is thrown naming
    // the quoted field.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both view fields are cleared so the holder keeps no views after unbinding.
    target.itemLayout = null;
    target.tvCity = null;
  }
}
