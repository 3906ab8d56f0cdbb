/*
 * Bottom-sheet dialog for editing a signature. The current text arrives through the arguments, and
 * submit sends the trimmed text to UserSettingPresenter. The presenter's onValueModified callback
 * then closes the dialog and broadcasts the new value over the event bus. initData attaches this
 * dialog to the presenter as its view.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.presenter4.UserSettingPresenter;
import com.quatatec.plus.statistic.contract3.UserSettingContract;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;

public class ModifySignDialog extends BaseDialogFragment<UserSettingPresenter> implements UserSettingContract.View {

	@BindView(R.id.et_sign)
	EditText mSignEt;

	public static final String EXTRA_SIGN = "extra_sign";

	/**
	 * Stores the sign under EXTRA_SIGN in the fragment arguments so it survives fragment
	 * re-creation; initData reads it back.
	 */
	public static ModifySignDialog newInstance(String sign) {
		ModifySignDialog modifySignDialog = new ModifySignDialog();
		Bundle args     = new Bundle();
		args.putString(EXTRA_SIGN, sign);
		modifySignDialog.setArguments(args);
		return modifySignDialog;
	}

	@Override
	public void onValueModified(String sign) {
		// Closes the dialog before posting EVENT_MODIFY_SIGN_SUCCESS. dismissAllowingStateLoss
		// avoids an IllegalStateException if the callback lands after state was saved.
		dismissAllowingStateLoss();
		EventBusUtils.post("EVENT_MODIFY_SIGN_SUCCESS", sign);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_modify_sign;
	}

	@Override
	public void initData() {
		presenter.attachView(this);
		String sign = getArguments().getString(EXTRA_SIGN);
		// An empty or missing sign leaves the field blank and skips the text-size adjustment.
		if (!TextUtils.isEmpty(sign)) {
			CommonUtils.adjustTextSize("1", mSignEt);
			mSignEt.setText(sign);
			mSignEt.setSelection(sign.length());
		}
		// The filter is installed after setText, so a preset signature over 20 characters is shown
		// in full. The cap applies only to later edits.
		mSignEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
	}

	@Override
	protected void initView(View rootView) {
	}

	@Override
	public void initListeners() {
	}

	@OnClick({com.huancai.shuangyu.R.id.tv_cancel, com.huancai.shuangyu.R.id.tv_submit})
	public void onClick(View v) {
		switch (v.getId()) {
			case com.huancai.shuangyu.R.id.tv_cancel:
				dismissAllowingStateLoss();
				break;
			case com.huancai.shuangyu.R.id.tv_submit:
				String sign = mSignEt.getText().toString().trim();
				// Whitespace-only input trims to empty, shows a toast and returns without calling
				// the presenter.
				if (TextUtils.isEmpty(sign)) {
					ToastUtils.show("请输入您的签名");
					return;
				}
				presenter.modifyValue(sign);
				break;
		}
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		super.onDismiss(dialog);
		// Runs on every dismissal path, cancel and success alike.
		toggleKeyboard();
	}

	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		// Anchors the dialog to the screen bottom at full width and content height, with the
		// ActionSheetStyle animation.
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.ActionSheetStyle);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
