// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import photopicker.widget.BGAImageView;

/**
 * Binds a SchoolNewsHolder's title, date, image and row container from one item view. No listeners
 * are set, so unbind only has to release the four fields.
 */
public class SchoolNewsHolder_ViewBinding implements Unbinder {
  private SchoolNewsHolder target;

  @UiThread
  public SchoolNewsHolder_ViewBinding(SchoolNewsHolder target, View source) {
    this.target = target;

    // The lookups need all four ids in source with these types, for example glideimageview as a
    // BGAImageView. A missing or mistyped one throws IllegalStateException naming the quoted
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.glideimageview = Utils.findRequiredViewAsType(source, R.id.glideimageview, "field 'glideimageview'", BGAImageView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolNewsHolder target = this.target;
    // The first unbind leaves target null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its views.
    target.tvTitle = null;
    target.tvDate = null;
    target.glideimageview = null;
    target.ll_item = null;
  }
}
