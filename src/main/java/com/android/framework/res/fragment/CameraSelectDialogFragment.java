/*
 * Shows a full-width sheet at the bottom of the screen with three rows: take photo, pick from
 * album, and cancel. Each row click goes through onClick. For the two picture rows, it dismisses
 * the dialog and then calls the listener set through setOnCameraSelectListener. Cancel only
 * dismisses. The lifecycle runs in order: onCreate picks the style, onCreateView inflates the
 * layout and binds clicks, and onStart places and animates the window.
 */
package com.android.framework.res.fragment;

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

public class CameraSelectDialogFragment extends DialogFragment implements View.OnClickListener {

    private CameraSelectDialogFragment.OnCameraSelectListener cameraSelectListener;
    private void bindClickListeners(View dialogView){
        dialogView.findViewById(R.id.txt_photo).setOnClickListener(this);
        dialogView.findViewById(R.id.txt_photo_select).setOnClickListener(this);
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }



    public static CameraSelectDialogFragment newInstance() {
        return  new CameraSelectDialogFragment();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_photo) { //拍照
            // If no listener has been set, tapping the photo or album row does nothing at all, not
            // even dismiss. Only cancel, or a touch outside the sheet, closes it then.
            if(cameraSelectListener != null){
                // The dismissal is requested before the callback, so the listener runs while the
                // sheet is already on its way out.
                dismiss();
                cameraSelectListener.onTakePhoto();
            }
        }else if(id == R.id.txt_photo_select) {//从相册选择
            if(cameraSelectListener != null){
                dismiss();
                cameraSelectListener.onSelectFromAlbum();
            }
        }else if(id==R.id.tv_cancel){
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it belongs here and not in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View dialogView = inflater.inflate(R.layout.component_dialog_camera_select, container, true);
        // A touch outside the sheet cancels it, without calling any listener.
        getDialog().setCanceledOnTouchOutside(true);

        bindClickListeners(dialogView);

        return dialogView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window attributes are applied in onStart because the dialog window exists by then.
        // MATCH_PARENT width with WRAP_CONTENT height makes the sheet span the screen and stay
        // only as tall as its rows.
        getDialog().getWindow().setGravity( Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle); // 添加动画

    }

    public void setOnCameraSelectListener(CameraSelectDialogFragment.OnCameraSelectListener cameraSelectListener) {
        this.cameraSelectListener = cameraSelectListener;
    }

    /**
     * 图片
     */
    public interface OnCameraSelectListener {
        void onTakePhoto();

        void onSelectFromAlbum();
    }
}
