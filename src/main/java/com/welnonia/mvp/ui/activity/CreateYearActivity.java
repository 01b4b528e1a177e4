/*
 * Collects a class name and an enrolment year for a user whose university and speciality arrive in
 * the launching intent's "bundle" extra. It then passes a URL-encoded request map and a bundle of
 * display names to the presenter. The year is set only by picking an item in an action sheet
 * opened from the year field. The next button checks the class name, then the year, before
 * building the request. The skip link sends no request: it posts the university and speciality on
 * the default EventBus and finishes.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerCreateYearComponent;
import com.welnonia.di.module.CreateYearModule;
import com.welnonia.mvp.contract.CreateYearContract;
import com.welnonia.mvp.model.RespBean.ModUserInfoRespBean;
import com.welnonia.mvp.presenter.CreateYearPresenter;
import com.welnonia.mvp.ui.util.ViewUtils;
import com.welnonia.mvp.ui.widget.ClearInput;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class CreateYearActivity extends BaseActivity<CreateYearPresenter> implements CreateYearContract.View {
	/**
	 * These four fields are filled once in initData from the intent bundle; the two IDs go into
	 * the request map, and the two names go into the presenter bundle or the skip event.
	 */
	String UserSpecialityID;
	String UserUniversityID;
	String UserSpeciality;
	String UserUniversity;
	@BindView(R.id.toolbar_back)
	AutoRelativeLayout toolbarBack;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.et_classname)
	ClearInput etClassname;
	@BindView(R.id.et_nian)
	TextInputEditText etNian;
	@BindView(R.id.btn_next)
	Button btnNext;
	@BindView(R.id.tv_tiaoguo)
	TextView tvTiaoguo;
	/**
	 * showLoading replaces this with a new dialog on each call; hideLoading and onDestroy only
	 * dismiss one that is still showing.
	 */
	LoadingDialog loadingDialog = null;
	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// The injection done here sets mPresenter through the generated members injector, so
		// presenter calls work only after this has run.
		DaggerCreateYearComponent
				.builder()
				.appComponent(appComponent)
				.createYearModule(new CreateYearModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_create_year;
	}

	@Override
	public void initData() {
		toolbarTitle.setText("请选择年份和班级");
		// Requires the launching intent to carry a Bundle under "bundle", the same key
		// launchActivity(Class, Bundle) uses; without it getBundleExtra returns null and the
		// getString calls fail.
		Bundle bundle = this.getIntent().getBundleExtra("bundle");
		UserSpecialityID = bundle.getString("UserSpecialityID");
		UserUniversityID = bundle.getString("UserUniversityID");
		UserSpeciality = bundle.getString("UserSpeciality");
		UserUniversity = bundle.getString("UserUniversity");
		ViewUtils.EditTextinputEnable(etClassname, btnNext);
	}

	@Override
	public void showLoading() {
		loadingDialog = new LoadingDialog(getThis());
		loadingDialog.show();
	}

	@Override
	public void hideLoading() {
		// The guard makes hideLoading a no-op when called before any showLoading or called twice.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog.cancel();
		}
	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		UiUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(@NonNull Class clazz) {
		Intent intent = new Intent(getThis(), clazz);
		UiUtils.startActivity(intent);
	}

	@Override
	public void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle) {
		Intent intent = new Intent(getThis(), clazz);
		intent.putExtra("bundle", bundle);
		UiUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {
		finish();
	}

	@Override
	public Context getThis() {
		return this;
	}

	/**
	 * UserYear stays null until a picker item is chosen, and the empty check in onViewClicked
	 * relies on that to detect that no year was picked.
	 */
	String UserClass = null;
	String UserYear = null;

	public void reqCreateYearBeanMethod() {
		String userid = SecureSharedPreferences.getString("userid");
		Map<String, String> requestBody = new HashMap<String, String>();
		// Both fields are sent in their UTF-8 URL-encoded form (UserYear via a local copy), so in a year like "2020春"
		// the 春 is sent as %-escapes. UserClass is non-empty here because onViewClicked checks it
		// first.
		try {
			// UserClass is overwritten with its encoded form, but each next click re-reads it from
			// etClassname first, so it is never encoded twice.
			UserClass = URLEncoder.encode(UserClass, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String encodedYear = UserYear;
		try {
			encodedYear = URLEncoder.encode(UserYear, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		requestBody.put("UserClass", UserClass);
		requestBody.put("UserID", userid);
		requestBody.put("UserSpecialityID", UserSpecialityID);
		requestBody.put("UserUniversityID", UserUniversityID);
		requestBody.put("UserYear", encodedYear);
		
		// Only the display names travel in this bundle; the IDs and the user id go in the map.
		Bundle bundle = new Bundle();
		bundle.putString("UserSpeciality",UserSpeciality);
		bundle.putString("UserUniversity",UserUniversity);
		mPresenter.requestCreateYearBeanMethod(bundle, requestBody);
	}

	@Override
	protected void onDestroy() {
		// Nulling the reference after dismissing keeps the destroyed activity from holding on to
		// the dialog.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog.cancel();
			loadingDialog = null;
		}
		super.onDestroy();
	}

	@OnClick({R.id.btn_next, R.id.tv_tiaoguo, R.id.et_nian, R.id.toolbar_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_next:
				// Trimming makes whitespace-only input count as empty; the class name is checked
				// before the year, so one click shows at most one message.
				UserClass = etClassname.getText().toString().trim();
				if (TextUtils.isEmpty(UserClass)) {
					showMessage("请输入专业名称");
				} else if (TextUtils.isEmpty(UserYear)) {
					showMessage("请选择入学年份");
				} else {
					reqCreateYearBeanMethod();
				}
				break;
			case R.id.tv_tiaoguo:
				// The event carries code FINISHCreate and a ModUserInfoRespBean holding only the
				// university and speciality, for any subscriber on the default EventBus.
				ModUserInfoRespBean mod = new ModUserInfoRespBean();
				mod.setUserUniversity(UserUniversity);
				mod.setUserSpeciality(UserSpeciality);
				MessageEvent messageEvent = new MessageEvent();
				messageEvent.obj = mod;
				messageEvent.code = MessageEvent.FINISHCreate;
				EventBus.getDefault().post(messageEvent);
				killMyself();
				break;
			case R.id.et_nian:
				ChooseYears(getThis());
				break;
			case R.id.toolbar_back:
				killMyself();
				break;
		}
	}


	/**
	 * Lists years from the current one down to 1988, three entries per year: bare, 春 and 秋. In
	 * 2024 that is 37 × 3 = 111 entries: "2024", "2024春", "2024秋", "2023", and so on. If the clock
	 * gives a year before 1988, the list starts at 2032 instead; only the sign of size is used.
	 */
	public void ChooseYears(final Context context) {
		Date date = new Date();
		// Date.getYear() counts from 1900
		int year = date.getYear() + 1900;
		int size = year - 1988;
		if (size < 0 ){
			year = 2032;
			size = year - 1988;
		}
		final ArrayList<String> itemList = new ArrayList<>();
		{
			for (int j = year; j >= 1988; j--) {
				itemList.add(String.valueOf(j));
				itemList.add(String.valueOf(j + "春"));
				itemList.add(String.valueOf(j + "秋"));
			}
			// ActionSheetDialog takes a String[], so the list is copied into one in the same
			// order.
			String[] sitems = new String[itemList.size()];
			for (int j = 0; j < itemList.size(); j++) {
				sitems[j] = itemList.get(j);
			}
			final ActionSheetDialog dialog = new ActionSheetDialog(context, sitems, null);
			dialog.setlistHeight(600); // 设置列表高度
			dialog.title("选择年份").titleTextSize_SP(14.5f).cancelText("取消").show();
			dialog.setOnOperItemClickL(new OnOperItemClickL() {
				@Override
				public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
					dialog.dismiss();
					// position indexes itemList directly because the sheet was built from it in
					// the same order; the field and the text view get the same string.
					UserYear = itemList.get(position);
					etNian.setText(itemList.get(position));
				}
			});
		}
	}
}
