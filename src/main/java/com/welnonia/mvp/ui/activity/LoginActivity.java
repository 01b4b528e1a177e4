/*
 * Runs the login screen: it restores saved credentials, checks the typed account and password and
 * passes them to the injected presenter, or starts ShareSDK authorization for WeChat, QQ or Weibo
 * and forwards the returned user id to the presenter as a registration-status query. The presenter
 * reports back through the LoginContract.View methods here, such as showLoading, hideLoading,
 * saveUser, NoAuthUserHandler, launchActivity and killMyself. If the launching Intent carries a
 * conflict, account_removed or user_forbidden flag, initData shows a logout dialog that the user
 * cannot cancel, and isExceptionDialogShow keeps a second one from opening. A click sets type
 * before authorize is called, and the platform callback sets thirdUserId, so thirdLogin reads
 * values from both steps.
 */
package com.welnonia.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import chat.DemoHelper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerLoginComponent;
import com.welnonia.di.module.LoginModule;
import com.welnonia.mvp.contract.LoginContract;
import com.welnonia.mvp.presenter.LoginPresenter;
import com.welnonia.mvp.ui.util.Utils;
import com.welnonia.mvp.ui.util.ViewUtils;
import com.welnonia.mvp.ui.widget.ClearInput;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.welnonia.mvp.ui.widget.ZJReminderDialog;
import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;
import com.qihoo.appstore.common.updatesdk.lib.UpdateHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

	@BindView(R.id.et_name)
	ClearInput etName;
	@BindView(R.id.et_pwd)
	TextInputEditText etPwd;
	@BindView(R.id.retrieve_password)
	TextView retrievePassword;
	@BindView(R.id.btn_login_enter)
	Button btnLoginEnter;
	@BindView(R.id.wechat_login_icon)
	ImageView wechatLoginIcon;
	@BindView(R.id.qq_login_icon)
	ImageView qqLoginIcon;
	@BindView(R.id.sina_login_icon)
	ImageView sinaLoginIcon;
	@BindView(R.id.righttoolbar_title)
	TextView righttoolbar_title;
	@BindView(R.id.righttoolbar_txtright)
	TextView righttoolbar_txtright;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		// Builds the component with LoginModule(this), so the module receives this activity as the
		// view, then injects into it.
		DaggerLoginComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.loginModule(new LoginModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		// The ButterKnife bindings above expect every bound id to exist in this layout.
		return R.layout.activity_login;
	}

	/**
	 * Enter and exit animations for NormalDialogStyleOne; they are only created in initData.
	 */
	private BaseAnimatorSet mBasIn;
	private BaseAnimatorSet mBasOut;

	@Override
	public void initData() {
		mBasIn = new BounceTopEnter();
		mBasOut = new SlideBottomExit();

		righttoolbar_title.setText("登录");
		righttoolbar_txtright.setText("");

		// Handled before the fields are filled; the conflict case logs out of the chat client here
		// and again through showExceptionDialog.
		showExceptionDialogFromIntent(getIntent());
		ViewUtils.EditTextinputEnable(etName, btnLoginEnter);

		// Values written by saveUser prefill the form; TextUtils.isEmpty is true for both null and
		// "", so a missing entry leaves the field as it is.
		String name = SecureSharedPreferences.getString("name");
		String pwd = SecureSharedPreferences.getString("pwd");
		if (!TextUtils.isEmpty(name)) {
			etName.setText(name);
		}
		if (!TextUtils.isEmpty(pwd)) {
			etPwd.setText(pwd);
		}

		// The update check runs only once the storage and phone-state permissions are granted; a
		// denial shows a message and nothing more.
		requestUpdate();
	}

	public void requestUpdate() {
		PermissionUtil mPermissionUtil = new PermissionUtil(LoginActivity.this);
		mPermissionUtil.requestPermissions(new String[]{ //要申请的权限
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_PHONE_STATE
		}, new PermissionListener() {
			@Override
			public void onGranted() {//用户授予了权限
				UpdateHelper.getInstance().autoUpdate("com.example.user", false, 10*1000);
			}

			@Override
			public void onDenied(List<String> deniedPermission) {//用户拒绝了权限
				showMessage("您拒绝了权限");
			}

			@Override
			public void onShouldShowRationale(List<String> deniedPermission) {//用户选中了不在提示此权限当用户拒绝后再次申请会执行
				// Only the first entry of the denied list is named in the message.
				showMessage("这个权限" + deniedPermission.get(0) + "勾选了不在提示，要像用户解释为什么需要这权限");
			}
		});
	}


	@Override
	public void NoAuthUserHandler(String flag) {
		// Flag "1" and flag "2" each pick a message; any other flag reaches showDialogRemind with
		// msg still null.
		String msg=null;
		if ("1".equals(flag)){
			msg="该账号已冻结，无法登录。\n请致电000-12345678可解除冻结。";
		}else if ("2".equals(flag)){
			msg="您申请开通的学校已被拒绝。\n请致电000-12345678可申诉。";
		}
		showDialogRemind(msg);

	}

	/**
	 * The confirm button requests CALL_PHONE and then dials, and the cancel button finishes this
	 * activity.
	 */
	public void showDialogRemind(String msg) {
		ZJReminderDialog reminderDialog = new ZJReminderDialog(getThis());
		reminderDialog.setStrMsg(msg);
		reminderDialog.setStrConfirm("拨打");
		reminderDialog.setStrCancle("取消");
		reminderDialog.setOnconfirmclicklistener(new ZJReminderDialog.OnConfirmClickListener() {
			@Override
			public void onOKClick() {
				PermissionUtil mPermissionUtil = new PermissionUtil(LoginActivity.this);
				mPermissionUtil.requestPermissions(new String[]{ //要申请的权限
						Manifest.permission.CALL_PHONE
				}, new PermissionListener() {
					@Override
					public void onGranted() {//用户授予了权限
						// Android refuses ACTION_CALL, which places the call without the dialer
						// asking first, unless CALL_PHONE is held, so the grant is checked again
						// before dialing.
						if (ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
							Intent intentDial = new Intent(Intent.ACTION_CALL);
							Uri data = Uri.parse("tel:" + "000-12345678");
							intentDial.setData(data);
							startActivity(intentDial);
						}
					}

					@Override
					public void onDenied(List<String> deniedPermission) {//用户拒绝了权限
						showMessage("您拒绝了拨打电话权限");
					}

					@Override
					public void onShouldShowRationale(List<String> deniedPermission) {//用户选中了不在提示此权限当用户拒绝后再次申请会执行
						showMessage("这个权限" + deniedPermission.get(0) + "勾选了不在提示，要像用户解释为什么需要这权限");
					}
				});
			}
		});
		reminderDialog.setOncancleclicklistener(new ZJReminderDialog.OnCancleClickListener() {
			@Override
			public void onCancleClick() {
				// Cancelling closes the login screen itself, not just the dialog.
				killMyself();
			}
		});
		reminderDialog.show();
	}


	private void showExceptionDialogFromIntent(Intent intent) {
		Log.e(TAG, "showExceptionDialogFromIntent");
		// Only the first matching flag is handled, in the order conflict, account_removed,
		// user_forbidden, and none is handled while an exception dialog is already open.
		if (!isExceptionDialogShow && intent.getBooleanExtra("conflict", false)) {
			logout();
			showExceptionDialog("conflict");//账号在另一台设备登录
		} else if (!isExceptionDialogShow && intent.getBooleanExtra("account_removed", false)) {
			showExceptionDialog("account_removed");//账号被删除
		} else if (!isExceptionDialogShow && intent.getBooleanExtra("user_forbidden", false)) {
			showExceptionDialog("user_forbidden");
		}
	}

	private void logout() {
		// Success and progress are ignored; only a failure leaves a trace, in the log.
		EMClient.getInstance().logout(true, new EMCallBack() {
			@Override
			public void onSuccess() {
			}

			@Override
			public void onProgress(int i, String s) {
			}

			@Override
			public void onError(int i, String s) {
				// 退出失败时记录日志
				Log.e(TAG, "logout onError: " + i + " " + s);
			}
		});
	}


	/**
	 * showLoading replaces this reference on each call, so hideLoading and onDestroy reach only
	 * the latest dialog.
	 */
	LoadingDialog loadingDialog = null;

	@Override
	public void showLoading() {
		loadingDialog = new LoadingDialog(getThis());
		loadingDialog.show();
	}

	@Override
	public void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog.cancel();
		}
	}

	@Override
	protected void onDestroy() {
		// The dialog is dismissed before super.onDestroy so its window does not outlive the
		// activity it belongs to.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog.cancel();
			loadingDialog = null;
		}
		super.onDestroy();
	}


	/**
	 * The same pair reaches the presenter twice: as the request map under account/password and in
	 * a Bundle under name/pwd.
	 */
	public void reqLoginBeanMethod(String name, String pwd) {
		Map<String, String> hashp = new HashMap<>();
		hashp.put("account", name);
		hashp.put("password", pwd);

		Bundle bundle = new Bundle();
		bundle.putString("name", name);
		bundle.putString("pwd", pwd);

		mPresenter.requestLoginBeanMethod(bundle, hashp);
	}

	/**
	 * 显示信息
	 *
	 * @param message -
	 */
	@Override
	public void showMessage(@NonNull String message) {
		// Throws on null before any snackbar is shown.
		Preconditions.checkNotNull(message);
		UiUtils.snackbarText(message);
	}

	/**
	 * 跳转Activity            *
	 *
	 * @param clazz
	 */
	@Override
	public void launchActivity(@NonNull Class clazz) {
		Intent intent = new Intent(getThis(), clazz);
		UiUtils.startActivity(intent);
	}

	/**
	 * 跳转Activity            *
	 *
	 * @param clazz
	 */
	@Override
	public void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle) {
		Intent intent = new Intent(getThis(), clazz);
		// The target activity must read the extras from the "bundle" key; for example, the
		// register tap sends type "0" this way.
		intent.putExtra("bundle", bundle);
		UiUtils.startActivity(intent);
	}

	/**
	 * 杀死自己
	 */
	@Override
	public void killMyself() {
		finish();
	}

	@Override
	public Context getThis() {
		return this;
	}

	@Override
	public void saveUser(String name, String pwd,
						 String userid, String imUserId, String imPsw, String nickname, String truename) {
		// The name and pwd keys match the ones initData reads back to prefill the form.
		SecureSharedPreferences.putString("name", name);
		SecureSharedPreferences.putString("pwd", pwd);
		SecureSharedPreferences.putString("userid", userid);
		SecureSharedPreferences.putString("nickname", nickname);
		SecureSharedPreferences.putString("truename", truename);
		SecureSharedPreferences.putString("imuserid", imUserId);
		SecureSharedPreferences.putString("impwd", imPsw);
	}

	@OnClick({R.id.btn_login_enter, R.id.rtv_register, R.id.retrieve_password
			, R.id.wechat_login_icon, R.id.qq_login_icon, R.id.sina_login_icon})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_login_enter:
				// Both values are trimmed, so input of only spaces counts as empty; the name is
				// checked first, so a user who leaves both fields blank sees only the name prompt.
				String name = etName.getText().toString().trim();
				String pwd = etPwd.getText().toString().trim();

				if (TextUtils.isEmpty(name)) {
					showMessage("请输入用户名");
					return;
				}
				if (TextUtils.isEmpty(pwd)) {
					showMessage("请输入密码");
					return;
				}

				reqLoginBeanMethod(name, pwd);
				break;
			case R.id.rtv_register:
				Bundle bundle = new Bundle();
				bundle.putString("type", "0");
				launchActivity(RegisterOneActivity.class, bundle);
				break;
			case R.id.retrieve_password:
				Intent intent = new Intent(getThis(), ForgetPassWordActivity.class);
				UiUtils.startActivity(intent);
				break;
			case R.id.wechat_login_icon:
				// type is set before the install check, so it changes even when the app is
				// missing; thirdLogin sends it as status: 1 QQ, 2 WeChat, 3 Weibo.
				type = 2;
				boolean isAvilible = Utils.isWeixinAvilible(getThis());
				if (isAvilible) {
					thridLogin(Wechat.NAME);
				} else {
					showMessage("您未安装微信");
				}
				break;
			case R.id.qq_login_icon:
				type = 1;
				if (Utils.isQQAvilible(getThis())) {
					thridLogin(QQ.NAME);
				} else {
					showMessage("您未安装QQ");
				}
				break;
			case R.id.sina_login_icon:
				type = 3;
				if (Utils.isWeiBoAvilible((getThis()))) {
					thridLogin(SinaWeibo.NAME);
				} else {
					showMessage("您未安装新浪微博");
				}
				break;
		}
	}

	@Override
	public void OnEventBus(MessageEvent messageEvent) {
		super.OnEventBus(messageEvent);
	}

	private Platform mPlatform;
	/**
	 * On success, the listener copies the platform's stored account data into the fields below and
	 * then starts the server-side check through thirdLogin.
	 */
	public PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
		@Override
		public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
			PlatformDb platDB = platform.getDb();//获取数平台数据DB
			userId = platDB.getUserId();
			userName = platDB.getUserName();
			expiresTime = 0;
			expiresTime = (int) platDB.getExpiresTime() / 1000;
			// userId and thirdUserId get the same platform id; of these fields, only thirdUserId
			// and type go into the request.
			thirdUserId = platDB.getUserId();
			token = platDB.getToken();
			thirdLogin();
		}

		@Override
		public void onError(Platform platform, int i, Throwable throwable) {
			// Authorization errors are only logged; the user sees no message, unlike on cancel.
			Log.e("--329---i-", i + "--" + throwable.getMessage());
			Log.e("i", i + "");
			Log.e("i", "" + throwable.getMessage());
		}

		@Override
		public void onCancel(Platform platform, int i) {
			Toast.makeText(getBaseContext(), "登录取消", Toast.LENGTH_LONG).show();
		}
	};
	private long expiresTime;
	private String userId;
	private String userName;

	public void thridLogin(String plateformName) {
		// If getPlatform returns null, for example because that platform is not set up, the tap
		// does nothing.
		mPlatform = ShareSDK.getPlatform(plateformName);
		if (mPlatform != null) {
			mPlatform.setPlatformActionListener(mPlatformActionListener);
			mPlatform.SSOSetting(false);
			mPlatform.authorize();
		}
	}

	private int type;
	private String thirdUserId;
	private String token;


	//type=1 qq    type=2  微信   type=3  微博
	private void thirdLogin() {
		// For a QQ tap, the body becomes status "1" and userName set to the platform user id, and
		// the Bundle repeats both under type and userName.
		Log.e("--329---thirdLogin-", "thirdLogin");
		Map<String, String> requestBody = new HashMap<>();
		requestBody.put("status", type + "");
		requestBody.put("userName", thirdUserId);

		Bundle bundle = new Bundle();
		bundle.putString("type", type + "");
		bundle.putString("userName", thirdUserId + "");

		mPresenter.getRegisterStatesMethod(bundle, requestBody);
		Log.e("--329---thirdLogin-", "thirdLogin");
	}

	private void NormalDialogStyleOne() {
		// The first button only dismisses; the second dismisses, then follows the same CALL_PHONE
		// request and dial steps as showDialogRemind.
		final NormalDialog dialog = new NormalDialog(getThis());
		dialog.content("请致电 000-12345678")//
				.showAnim(mBasIn)//
				.dismissAnim(mBasOut)//
				.show();

		dialog.setOnBtnClickL(
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
					}
				},
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
						PermissionUtil mPermissionUtil = new PermissionUtil(LoginActivity.this);
						mPermissionUtil.requestPermissions(new String[]{ //要申请的权限
								Manifest.permission.CALL_PHONE
						}, new PermissionListener() {
							@Override
							public void onGranted() {//用户授予了权限
								if (ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
									Intent intentDial = new Intent(Intent.ACTION_CALL);
									Uri data = Uri.parse("tel:" + "000-12345678");
									intentDial.setData(data);
									startActivity(intentDial);
								}
							}

							@Override
							public void onDenied(List<String> deniedPermission) {//用户拒绝了权限
								showMessage("您拒绝了拨打电话权限");
							}

							@Override
							public void onShouldShowRationale(List<String> deniedPermission) {//用户选中了不在提示此权限当用户拒绝后再次申请会执行
								showMessage("这个权限" + deniedPermission.get(0) + "勾选了不在提示，要像用户解释为什么需要这权限");
							}
						});
					}
				});
	}


	/**
	 * Kept between calls and reused if present; only the OK handler sets it back to null.
	 */
	private AlertDialog.Builder exceptionBuilder;
	/**
	 * Set when an exception dialog is opened and cleared only by its OK button; it gates
	 * showExceptionDialogFromIntent.
	 */
	private boolean isExceptionDialogShow = false;
	public boolean isConflict = false;

	private void showExceptionDialog(String exceptionType) {
		isExceptionDialogShow = true;
		// The logout runs before the isFinishing check, so the session ends even when no dialog
		// can be shown.
		DemoHelper.getInstance().logout(true, null);
		String st = getResources().getString(R.string.Logoff_notification);

		if (!isFinishing()) {
			// Any exception while building or showing the dialog is swallowed;
			// isExceptionDialogShow then stays true, so later flags are not shown.
			try {
				if (exceptionBuilder == null)
					exceptionBuilder = new AlertDialog.Builder(this);
				exceptionBuilder.setTitle(st);
				exceptionBuilder.setMessage(getExceptionMessageId(exceptionType));
				exceptionBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
						exceptionBuilder = null;
						isExceptionDialogShow = false;
					}
				});
				// The dialog cannot be cancelled, so the OK button is the only way to close it and
				// reset the flag and the builder.
				exceptionBuilder.setCancelable(false);
				exceptionBuilder.create().show();
				isConflict = true;
			} catch (Exception e) {
			}
		}
	}

	private int getExceptionMessageId(String exceptionType) {
		// equals is called on the argument, so it must not be null; every caller here passes a
		// literal, and any type not listed falls back to Network_error.
		if (exceptionType.equals("conflict")) {
			return R.string.connect_conflict;
		} else if (exceptionType.equals("account_removed")) {
			return R.string.em_user_remove;
		} else if (exceptionType.equals("user_forbidden")) {
			return R.string.user_forbidden;
		}
		return R.string.Network_error;
	}
}
