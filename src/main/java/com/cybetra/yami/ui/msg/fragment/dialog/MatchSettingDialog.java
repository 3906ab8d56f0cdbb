/*
 * Centered dialog fragment with cancel and OK buttons whose clicks are routed to a listener given
 * through setListener. onCreateView inflates the layout, caches the host activity and wires the
 * two buttons to their click handlers. onStart runs after the view exists, so it can use the
 * cached activity to size the window to the screen width minus 86 dp and apply the centre
 * animation. show adds the fragment in its own transaction instead of using the default show.
 */
package com.cybetra.yami.ui.msg.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.framework.res.view.DialogNormalView;
import com.cybetra.yami.R;

public class MatchSettingDialog extends DialogFragment {
    private Context activity;
    DialogNormalView.DialogListener listener;

    public static MatchSettingDialog newInstance() {
        return new MatchSettingDialog();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.common_dialog_style);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup v, @Nullable Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.dialog_match_setting, v, true);
        this.activity = getActivity();
        inflate.findViewById(R.id.txt_cancel).setOnClickListener(new DialogCancelClickListener(this));
        inflate.findViewById(R.id.txt_ok).setOnClickListener(new DialogConfirmClickListener(this));
        return inflate;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // On a 1080-pixel-wide screen with density 3.0, 86 dp is 258 px, so the window is 822 px
        // wide; -2 is WRAP_CONTENT for the height.
        getDialog().getWindow().setLayout(getScreenWidth(this.activity) - dpToPx(this.activity, 86.0f), -2);
        getDialog().getWindow().setWindowAnimations(R.style.dialog_anim_show_center);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.add(this, tag);
        // Commits even after the host has saved its state, at the cost that the addition may be
        // lost if the activity is restored.
        beginTransaction.commitAllowingStateLoss();
    }

    public void setListener(DialogNormalView.DialogListener b) {
        this.listener = b;
    }

    protected int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int dpToPx(Context context, float f) {
        // Adds 0.5 before truncating so the result rounds to nearest, e.g. 86 dp at density 2.75
        // is 236.5 px, giving 237.
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
