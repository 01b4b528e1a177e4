// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine views of an AddActThreeActivity. The title text is only looked up. The time and
 * number rows, the next button, the number input, the unit text, both hint texts and the time text
 * each get a debounced click listener that passes the clicked view to onViewClicked(View). Each
 * clickable view is also kept in a private field here, because unbind needs those references to
 * detach the listeners after it has nulled the activity's fields. The constructor must run before
 * unbind, and unbind may run just once.
 */
public class AddActThreeActivity_ViewBinding implements Unbinder {
  private AddActThreeActivity target;

  /**
   * Holds the time row so unbind can clear its click listener; each view field below does the same
   * for one other clickable view.
   */
  private View view2131296416;

  private View view2131296419;

  private View view2131296415;

  private View view2131296422;

  private View view2131296421;

  private View view2131296420;

  private View view2131296417;

  private View view2131296418;

  @UiThread
  public AddActThreeActivity_ViewBinding(AddActThreeActivity target) {
    // Looks views up under the window's decor view, which needs the activity's content view to be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActThreeActivity_ViewBinding(final AddActThreeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // findRequiredView throws if the layout lacks this id, quoting the description string so the
    // message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    // castView then checks that the found view is a RelativeLayout before it is assigned.
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked, so the view passed as p0 is the only
        // thing that tells one source from another.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_number, "field 'rlNumber' and method 'onViewClicked'");
    target.rlNumber = Utils.castView(view, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_actnumber, "field 'etActnumber' and method 'onViewClicked'");
    // The number input is cast to EditText and, like the rows, gets a click listener of its own.
    target.etActnumber = Utils.castView(view, R.id.et_actnumber, "field 'etActnumber'", EditText.class);
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_number, "field 'tvHintNumber' and method 'onViewClicked'");
    target.tvHintNumber = Utils.castView(view, R.id.tv_hint_number, "field 'tvHintNumber'", TextView.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_time, "field 'tvHintTime' and method 'onViewClicked'");
    target.tvHintTime = Utils.castView(view, R.id.tv_hint_time, "field 'tvHintTime'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_txt_time, "field 'tvTxtTime' and method 'onViewClicked'");
    target.tvTxtTime = Utils.castView(view, R.id.tv_txt_time, "field 'tvTxtTime'", TextView.class);
    view2131296418 = view;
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
    AddActThreeActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer keeps the activity reachable.
    this.target = null;

    target.toolbarTitle = null;
    target.rlTime = null;
    target.rlNumber = null;
    target.btnNext = null;
    target.etActnumber = null;
    target.tvUnit = null;
    target.tvHintNumber = null;
    target.tvHintTime = null;
    target.tvTxtTime = null;

    // Listeners are detached in the order they were attached; each one captured target, so leaving
    // one in place would keep the activity referenced from its view.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
