// Generated code from Butter Knife. Do not modify!
package com.welnonia.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welnonia.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import photopicker.widget.BGAImageView;

/**
 * Binds the profile screen of MyUserInfoActivity: 37 view fields, 32 of which also get a
 * debouncing listener that calls onViewClicked with the tapped view. Most rows have three views:
 * the value text (tvTxt...), the hint (tvHint...) and the row layout (rl...). All three views of
 * such a row are clickable, so onViewClicked may receive any of the three ids for one row. The
 * phone row, ll_contain and toolbar_title get no listener.
 */
public class MyUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The first unbind clears this; a second call then finds null and throws.
   */
  private MyUserInfoActivity target;

  /**
   * Holds the iv_avatar view (ivAvatar); unbind uses these holder fields to detach each listener.
   */
  private View view2131296514;

  /**
   * Holds the rl_ava view (rlAva), detached in unbind.
   */
  private View view2131296522;

  /**
   * Holds the tv_txt_nickname view (tvTxtNickname), detached in unbind.
   */
  private View view2131296525;

  /**
   * Holds the tv_hint_nickname view (tvHintNickname), detached in unbind.
   */
  private View view2131296524;

  /**
   * Holds the rl_nickname view (rlNickname), detached in unbind.
   */
  private View view2131296523;

  /**
   * Holds the tv_txt_realname view (tvTxtRealname), detached in unbind.
   */
  private View view2131296528;

  /**
   * Holds the tv_hint_realname view (tvHintRealname), detached in unbind.
   */
  private View view2131296527;

  /**
   * Holds the rl_realname view (rlRealname), detached in unbind.
   */
  private View view2131296526;

  /**
   * Holds the tv_txt_sex view (tvTxtSex), detached in unbind.
   */
  private View view2131296531;

  /**
   * Holds the tv_hint_sex view (tvHintSex), detached in unbind.
   */
  private View view2131296530;

  /**
   * Holds the rl_sex view (rlSex), detached in unbind.
   */
  private View view2131296529;

  /**
   * Holds the tv_txt_school view (tvTxtSchool), detached in unbind.
   */
  private View view2131296466;

  /**
   * Holds the tv_hint_school view (tvHintSchool), detached in unbind.
   */
  private View view2131296543;

  /**
   * Holds the rl_school view (rlSchool), detached in unbind.
   */
  private View view2131296542;

  /**
   * Holds the tv_txt_zhuanye view (tvTxtZhuanye), detached in unbind.
   */
  private View view2131296481;

  /**
   * Holds the tv_hint_zhuanye view (tvHintZhuanye), detached in unbind.
   */
  private View view2131296545;

  /**
   * Holds the rl_zhuanye view (rlZhuanye), detached in unbind.
   */
  private View view2131296544;

  /**
   * Holds the tv_txt_class view (tvTxtClass), detached in unbind.
   */
  private View view2131296482;

  /**
   * Holds the tv_hint_class view (tvHintClass), detached in unbind.
   */
  private View view2131296547;

  /**
   * Holds the rl_class view (rlClass), detached in unbind.
   */
  private View view2131296546;

  /**
   * Holds the tv_txt_company view (tvTxtCompany), detached in unbind.
   */
  private View view2131296483;

  /**
   * Holds the tv_hint_company view (tvHintCompany), detached in unbind.
   */
  private View view2131296549;

  /**
   * Holds the rl_company view (rlCompany), detached in unbind.
   */
  private View view2131296548;

  /**
   * Holds the tv_txt_zhiwu view (tvTxtZhiwu), detached in unbind.
   */
  private View view2131296484;

  /**
   * Holds the tv_hint_zhiwu view (tvHintZhiwu), detached in unbind.
   */
  private View view2131296551;

  /**
   * Holds the rl_zhiwu view (rlZhiwu), detached in unbind.
   */
  private View view2131296550;

  /**
   * Holds the tv_txt_city view (tvTxtCity), detached in unbind.
   */
  private View view2131296540;

  /**
   * Holds the tv_hint_city view (tvHintCity), detached in unbind.
   */
  private View view2131296539;

  /**
   * Holds the rl_city view (rlCity), detached in unbind.
   */
  private View view2131296538;

  /**
   * Holds the img_txt_qrcode view (imgTxtQrcode), detached in unbind.
   */
  private View view2131296537;

  /**
   * Holds the tv_hint_qrcode view (tvHintQrcode), detached in unbind.
   */
  private View view2131296536;

  /**
   * Holds the rl_qrcode view (rlQrcode), detached in unbind.
   */
  private View view2131296535;

  @UiThread
  public MyUserInfoActivity_ViewBinding(MyUserInfoActivity target) {
    // Searches from the window's decor view, so setContentView must have run before binding, or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUserInfoActivity_ViewBinding(final MyUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Every clickable view below follows the same steps: find it once as a View, cast it for the
    // field (this throws if the class differs), keep the instance in its holder field, then attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", BGAImageView.class);
    view2131296514 = view;
    // A debouncing listener ignores a click that arrives in quick succession after another, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ava, "field 'rlAva' and method 'onViewClicked'");
    target.rlAva = Utils.castView(view, R.id.rl_ava, "field 'rlAva'", RelativeLayout.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Nickname row: the value text, hint and row layout all share one handler, so onViewClicked
    // receives whichever of the three was tapped and has to recognise all three ids to cover the
    // row.
    view = Utils.findRequiredView(source, R.id.tv_txt_nickname, "field 'tvTxtNickname' and method 'onViewClicked'");
    target.tvTxtNickname = Utils.castView(view, R.id.tv_txt_nickname, "field 'tvTxtNickname'", TextView.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_nickname, "field 'tvHintNickname' and method 'onViewClicked'");
    target.tvHintNickname = Utils.castView(view, R.id.tv_hint_nickname, "field 'tvHintNickname'", TextView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rlNickname' and method 'onViewClicked'");
    target.rlNickname = Utils.castView(view, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The real-name row is wired the same three-view way as the nickname row.
    view = Utils.findRequiredView(source, R.id.tv_txt_realname, "field 'tvTxtRealname' and method 'onViewClicked'");
    target.tvTxtRealname = Utils.castView(view, R.id.tv_txt_realname, "field 'tvTxtRealname'", TextView.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_realname, "field 'tvHintRealname' and method 'onViewClicked'");
    target.tvHintRealname = Utils.castView(view, R.id.tv_hint_realname, "field 'tvHintRealname'", TextView.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_realname, "field 'rlRealname' and method 'onViewClicked'");
    target.rlRealname = Utils.castView(view, R.id.rl_realname, "field 'rlRealname'", RelativeLayout.class);
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sex row also has three clickable views that share the handler.
    view = Utils.findRequiredView(source, R.id.tv_txt_sex, "field 'tvTxtSex' and method 'onViewClicked'");
    target.tvTxtSex = Utils.castView(view, R.id.tv_txt_sex, "field 'tvTxtSex'", TextView.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_sex, "field 'tvHintSex' and method 'onViewClicked'");
    target.tvHintSex = Utils.castView(view, R.id.tv_hint_sex, "field 'tvHintSex'", TextView.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone number row is bound without any listener, so taps on it never reach onViewClicked,
    // and unbind only nulls its three fields.
    target.tvTxtTelnumber = Utils.findRequiredViewAsType(source, R.id.tv_txt_telnumber, "field 'tvTxtTelnumber'", TextView.class);
    target.tvHintTelnumber = Utils.findRequiredViewAsType(source, R.id.tv_hint_telnumber, "field 'tvHintTelnumber'", TextView.class);
    target.rlTelnumber = Utils.findRequiredViewAsType(source, R.id.rl_telnumber, "field 'rlTelnumber'", RelativeLayout.class);
    // The school, zhuanye, class, company, zhiwu and city rows that follow each repeat the three
    // clickable views of the nickname row.
    view = Utils.findRequiredView(source, R.id.tv_txt_school, "field 'tvTxtSchool' and method 'onViewClicked'");
    target.tvTxtSchool = Utils.castView(view, R.id.tv_txt_school, "field 'tvTxtSchool'", TextView.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_school, "field 'tvHintSchool' and method 'onViewClicked'");
    target.tvHintSchool = Utils.castView(view, R.id.tv_hint_school, "field 'tvHintSchool'", TextView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_school, "field 'rlSchool' and method 'onViewClicked'");
    target.rlSchool = Utils.castView(view, R.id.rl_school, "field 'rlSchool'", RelativeLayout.class);
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_txt_zhuanye, "field 'tvTxtZhuanye' and method 'onViewClicked'");
    target.tvTxtZhuanye = Utils.castView(view, R.id.tv_txt_zhuanye, "field 'tvTxtZhuanye'", TextView.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_zhuanye, "field 'tvHintZhuanye' and method 'onViewClicked'");
    target.tvHintZhuanye = Utils.castView(view, R.id.tv_hint_zhuanye, "field 'tvHintZhuanye'", TextView.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhuanye, "field 'rlZhuanye' and method 'onViewClicked'");
    target.rlZhuanye = Utils.castView(view, R.id.rl_zhuanye, "field 'rlZhuanye'", RelativeLayout.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_txt_class, "field 'tvTxtClass' and method 'onViewClicked'");
    target.tvTxtClass = Utils.castView(view, R.id.tv_txt_class, "field 'tvTxtClass'", TextView.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_class, "field 'tvHintClass' and method 'onViewClicked'");
    target.tvHintClass = Utils.castView(view, R.id.tv_hint_class, "field 'tvHintClass'", TextView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_class, "field 'rlClass' and method 'onViewClicked'");
    target.rlClass = Utils.castView(view, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_txt_company, "field 'tvTxtCompany' and method 'onViewClicked'");
    target.tvTxtCompany = Utils.castView(view, R.id.tv_txt_company, "field 'tvTxtCompany'", TextView.class);
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_company, "field 'tvHintCompany' and method 'onViewClicked'");
    target.tvHintCompany = Utils.castView(view, R.id.tv_hint_company, "field 'tvHintCompany'", TextView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company, "field 'rlCompany' and method 'onViewClicked'");
    target.rlCompany = Utils.castView(view, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_txt_zhiwu, "field 'tvTxtZhiwu' and method 'onViewClicked'");
    target.tvTxtZhiwu = Utils.castView(view, R.id.tv_txt_zhiwu, "field 'tvTxtZhiwu'", TextView.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_zhiwu, "field 'tvHintZhiwu' and method 'onViewClicked'");
    target.tvHintZhiwu = Utils.castView(view, R.id.tv_hint_zhiwu, "field 'tvHintZhiwu'", TextView.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhiwu, "field 'rlZhiwu' and method 'onViewClicked'");
    target.rlZhiwu = Utils.castView(view, R.id.rl_zhiwu, "field 'rlZhiwu'", RelativeLayout.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_txt_city, "field 'tvTxtCity' and method 'onViewClicked'");
    target.tvTxtCity = Utils.castView(view, R.id.tv_txt_city, "field 'tvTxtCity'", TextView.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_city, "field 'tvHintCity' and method 'onViewClicked'");
    target.tvHintCity = Utils.castView(view, R.id.tv_hint_city, "field 'tvHintCity'", TextView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onViewClicked'");
    target.rlCity = Utils.castView(view, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_contain and toolbar_title are plain bindings with no listener.
    target.ll_contain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'll_contain'", LinearLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // QR code row: the image, the hint and the layout are all clickable and share the handler.
    view = Utils.findRequiredView(source, R.id.img_txt_qrcode, "field 'imgTxtQrcode' and method 'onViewClicked'");
    target.imgTxtQrcode = Utils.castView(view, R.id.img_txt_qrcode, "field 'imgTxtQrcode'", ImageView.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_qrcode, "field 'tvHintQrcode' and method 'onViewClicked'");
    target.tvHintQrcode = Utils.castView(view, R.id.tv_hint_qrcode, "field 'tvHintQrcode'", TextView.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qrcode, "field 'rlQrcode' and method 'onViewClicked'");
    target.rlQrcode = Utils.castView(view, R.id.rl_qrcode, "field 'rlQrcode'", RelativeLayout.class);
    view2131296535 = view;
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
    MyUserInfoActivity target = this.target;
    // Because target is cleared before the fields, unbind works only once; a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 37 activity fields, including the five bound without listeners, so the activity
    // keeps no view references after unbinding.
    target.ivAvatar = null;
    target.rlAva = null;
    target.tvTxtNickname = null;
    target.tvHintNickname = null;
    target.rlNickname = null;
    target.tvTxtRealname = null;
    target.tvHintRealname = null;
    target.rlRealname = null;
    target.tvTxtSex = null;
    target.tvHintSex = null;
    target.rlSex = null;
    target.tvTxtTelnumber = null;
    target.tvHintTelnumber = null;
    target.rlTelnumber = null;
    target.tvTxtSchool = null;
    target.tvHintSchool = null;
    target.rlSchool = null;
    target.tvTxtZhuanye = null;
    target.tvHintZhuanye = null;
    target.rlZhuanye = null;
    target.tvTxtClass = null;
    target.tvHintClass = null;
    target.rlClass = null;
    target.tvTxtCompany = null;
    target.tvHintCompany = null;
    target.rlCompany = null;
    target.tvTxtZhiwu = null;
    target.tvHintZhiwu = null;
    target.rlZhiwu = null;
    target.tvTxtCity = null;
    target.tvHintCity = null;
    target.rlCity = null;
    target.ll_contain = null;
    target.toolbar_title = null;
    target.imgTxtQrcode = null;
    target.tvHintQrcode = null;
    target.rlQrcode = null;

    // Then detaches each of the 32 listeners, nulling each holder field as it goes. Every listener
    // captures the activity, so without this the views would keep the activity reachable.
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
  }
}
