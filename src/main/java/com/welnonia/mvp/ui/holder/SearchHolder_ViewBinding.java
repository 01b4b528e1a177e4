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
 * Binds the three views of one search-result row into a SearchHolder's fields, and unbind releases
 * them again.
 */
public class SearchHolder_ViewBinding implements Unbinder {
  private SearchHolder target;

  @UiThread
  public SearchHolder_ViewBinding(SearchHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has another type, and the
    // quoted field name goes into that exception's message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", BGAImageView.class);
    target.tabListContentTv = Utils.findRequiredViewAsType(source, R.id.tab_list_content_tv, "field 'tabListContentTv'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer refers to the row's views.
    target.ivAvatar = null;
    target.tabListContentTv = null;
    target.itemLayout = null;
  }
}
