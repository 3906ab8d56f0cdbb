/*
 * Binds the birthday dialog's views. The constructor looks up the picker container and the cancel
 * and submit buttons, and gives each button its own click listener holding this binding and the
 * dialog. unbind clears the field and both listeners and drops the references. The binding can be
 * unbound only once.
 */
package com.cybetra.yami.ui.user.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

/**
 * 生日弹层
 */
public class EditBirthDayDialog_ViewBinding implements Unbinder {
	private EditBirthDayDialog target;

	private View cancelView;
	private View submitView;

	@UiThread
	public EditBirthDayDialog_ViewBinding(EditBirthDayDialog editBirthDayDialog, View view) {
		this.target = editBirthDayDialog;

        // findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout.
        // The description string is used in that error message.
        editBirthDayDialog.mLlTimePicker= Utils.findRequiredViewAsType(view,  R.id.timepicker, "field 'mLlTimePicker'", LinearLayout.class);
		// The cancel and submit buttons get separate listener classes, but both descriptions name
		// onViewClicked.
		View view2 =  Utils.findRequiredView(view, R.id.tv_cancel, "method 'onViewClicked'");
		this.cancelView = view2;
		view2.setOnClickListener(new BirthDayDialogClickListener( this, editBirthDayDialog));
		View view3 =  Utils.findRequiredView(view, R.id.tv_submit, "method 'onViewClicked'");
		this.submitView = view3;
		view3.setOnClickListener(new BirthDayDialogAltClickListener( this, editBirthDayDialog));
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target doubles as a marker that the binding is active; it is cleared before the
		// views.
		EditBirthDayDialog editBirthDayDialog = this.target;
		if (editBirthDayDialog != null) {
			this.target = null;
			editBirthDayDialog.mLlTimePicker = null;

			this.cancelView.setOnClickListener(null);
			this.cancelView = null;
			this.submitView.setOnClickListener(null);
			this.submitView = null;
			return;
		}
		// Reached only when unbind is called a second time.
		throw new IllegalStateException("Bindings already cleared.");
	}
}
