/*
 * Shows a bottom action sheet offering to take a photo, pick a photo, or cancel. onCreateView
 * inflates the layout and routes the three buttons to onClick, which dismisses and then calls the
 * matching CameraSelectListener method. onStart stretches the window to full width at the bottom
 * of the screen. Without a listener set through setOnCameraSelectListener, the two photo options
 * do nothing, while cancel still dismisses.
 */
package com.quatatec.plus.statistic.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.framework.res.R;

public class CameraSelectDialog extends DialogFragment implements View.OnClickListener {
    private CameraSelectListener listener;

    public interface CameraSelectListener {

        void onTakePhoto();

        void onSelectPhoto();
    }

    private void bindClickListeners(View container) {
        container.findViewById(R.id.txt_photo).setOnClickListener(this);
        container.findViewById(R.id.txt_photo_select).setOnClickListener(this);
        container.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public static CameraSelectDialog newInstance() {
        CameraSelectDialog dialog = new CameraSelectDialog();
        return dialog;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txt_photo) {
            if (listener != null) {
                // Dismissing comes first, so the sheet is already closing before the listener's
                // code runs.
                dismiss();
                listener.onTakePhoto();
            }
        } else if (id == R.id.txt_photo_select) {
            if (listener != null) {
                dismiss();
                listener.onSelectPhoto();
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.component_dialog_camera_select, container, true);
        // A tap outside the sheet closes it without any listener callback.
        getDialog().setCanceledOnTouchOutside(true);
        bindClickListeners(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart, when the dialog's window exists: bottom gravity,
        // full width, height wrapped to content, and the action-sheet enter and exit animation.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    public void setOnCameraSelectListener(CameraSelectListener listener) {
        this.listener = listener;
    }
}
