/*
 * Shows a web page in a child browser fragment inside a dialog that spans the screen width and
 * sits at the top, pushed down by a given offset. setOffsetAndUrl must be called before showing.
 * The values live in plain fields and are not written to the saved state.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.xh5.XBrowserFragment;

public class PeakInstructionDialog extends DialogFragment {

    /**
     * The page to load and the extra vertical offset in pixels; both are read later in
     * onCreateView and onStart.
     */
    String url;
    int topMargin = 0;

    public void setOffsetAndUrl(int topMargin, String url) {
        this.topMargin = topMargin;
        this.url = url;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_peak_instruction, null);

        // A browser fragment is added only when none was restored into the container.
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            XBrowserFragment fragment = XBrowserFragment.newInstance(url, null);
            // The child transaction commits asynchronously, so the browser appears once the child
            // manager runs it.
            getChildFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }

        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();


        // With TOP gravity, y is measured down from the top edge. For example, a topMargin of 100
        // plus 5dp at density 3 (15 px) places the window 115 px down. The height is fixed at
        // 340dp, there is no dim, and tapping outside closes the dialog.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP | Gravity.END);
        window.setDimAmount(0);
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = window.getAttributes();

        params.y = DensityUtils.dp2px(5) + topMargin;
        int height = DensityUtils.dp2px(340);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = height;
        window.setAttributes(params);
    }

}
