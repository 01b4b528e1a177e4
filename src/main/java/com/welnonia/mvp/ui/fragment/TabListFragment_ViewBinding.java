// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import com.welnonia.mvp.ui.widget.TouchableRecyclerView;
import com.welnonia.mvp.ui.widget.ZSideBar;
import java.lang.IllegalStateException;
import java.lang.Override;
import layout.SmartRefreshLayout;

/**
 * Binds TabListFragment's views from its inflated layout and sends clicks on eight of them to
 * onViewClicked. unbind undoes both and may run only once.
 */
public class TabListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats the null as its already-cleared marker.
   */
  private TabListFragment target;

  /**
   * Each of these eight fields keeps one clickable view, so unbind can reach it again to detach
   * its listener.
   */
  private View view2131296611;

  private View view2131296612;

  private View view2131296613;

  private View view2131296609;

  private View view2131296607;

  private View view2131296606;

  private View view2131296610;

  private View view2131296627;

  @UiThread
  public TabListFragment_ViewBinding(final TabListFragment target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view. The view is found once, cast into the
    // fragment field, saved in a binding field and given a listener.
    View view;
    // If an id is absent from source, each required lookup throws IllegalStateException naming the
    // quoted field. A layout missing any of these views therefore fails while binding.
    target.indexStrickView = Utils.findRequiredViewAsType(source, R.id.indexStrickView, "field 'indexStrickView'", TouchableRecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.indexSidebar, "field 'mSideBar'", ZSideBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.unreadMsgNumber = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unreadMsgNumber'", TextView.class);
    // Lookup and cast are separate here so the same View can be both stored on the fragment and
    // kept for listener removal. castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.school_list, "field 'schoolList' and method 'onViewClicked'");
    target.schoolList = Utils.castView(view, R.id.school_list, "field 'schoolList'", TextView.class);
    view2131296611 = view;
    // The debouncing listener ignores clicks repeated in quick succession. The anonymous class
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked with the clicked view. Telling the
        // sources apart is left to that method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classroom_list, "field 'classroomList' and method 'onViewClicked'");
    target.classroomList = Utils.castView(view, R.id.classroom_list, "field 'classroomList'", TextView.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_list, "field 'friendList' and method 'onViewClicked'");
    target.friendList = Utils.castView(view, R.id.friend_list, "field 'friendList'", TextView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_layout, "field 'groupLayout' and method 'onViewClicked'");
    target.groupLayout = Utils.castView(view, R.id.group_layout, "field 'groupLayout'", LinearLayout.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_layout, "field 'messageLayout' and method 'onViewClicked'");
    target.messageLayout = Utils.castView(view, R.id.message_layout, "field 'messageLayout'", LinearLayout.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", LinearLayout.class);
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_layout, "field 'serviceLayout' and method 'onViewClicked'");
    target.serviceLayout = Utils.castView(view, R.id.service_layout, "field 'serviceLayout'", LinearLayout.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right toolbar image has no fragment field. It is looked up only for its click, and
    // view2131296627 is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.righttoolbar_imgright, "method 'onViewClicked'");
    view2131296627 = view;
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
    // Clearing this.target before anything else makes a second unbind throw at the check instead
    // of touching the views again.
    TabListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the view hierarchy while the fragment object itself remains.
    target.indexStrickView = null;
    target.mSideBar = null;
    target.refreshLayout = null;
    target.unreadMsgNumber = null;
    target.schoolList = null;
    target.classroomList = null;
    target.friendList = null;
    target.groupLayout = null;
    target.messageLayout = null;
    target.search = null;
    target.serviceLayout = null;

    // Removing each listener drops the fragment reference that the views held through it.
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
