/*
 * Shows a non-cancelable, centered notice dialog with a "no longer remind" toggle and cancel and
 * confirm buttons, and reports the choice to an optional listener. showIfDue reads the
 * "sp_expedition_notice" preference, where -1 means never show again and any other value is the
 * last time shown. It shows the dialog only when at least ten minutes have passed, and it writes
 * the current time first. initView turns the text between 《 and 》 in the notes string into a blue
 * link handled by NoticeLinkSpan. Each button goes through dismissWithResult, which calls the
 * listener, stores -1 when the toggle is checked, then dismisses.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.app.App;

public class WealthExpeditionNoticeFragment extends BaseDialogFragment {

    @BindView(R.id.tv_expedition_no_tips)
    TextView mTvNoLongerTips;

    @BindView(R.id.tv_wexpedition_content_notes)
    TextView mTvDescribeContentNotes;
    // 是否选中不再提示;
    private boolean noLongerTipsChecked = false;

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set here to a 12dp square;
     * without them the icon would not show at the intended size.
     */
    private void updateTipsChecked(boolean isChecked) {
        noLongerTipsChecked = isChecked;
        Drawable drawable = ContextCompat.getDrawable(getContext(), noLongerTipsChecked ? R.mipmap.icon_wexpedition_select : R.mipmap.icon_wexpedition_select_un);
        int size = DensityUtils.dp2px(getContext(), 12);
        drawable.setBounds(0, 0, size, size);
        mTvNoLongerTips.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    protected void initView(View view) {
        // Resets the toggle each time the view is built, so the field and the icon agree from the
        // start.
        updateTipsChecked(false);
        String content = getResources().getString(R.string.str_wealth_expedition_notice_notes);
        // The string must contain 《 before 》, otherwise the indices are invalid and setSpan
        // throws; for "ab《cd》e" startIndex is 2 and endIndex is 6, covering "《cd》".
        int startIndex = content.indexOf("《");
        int endIndex = content.indexOf("》") + 1;
        SpannableStringBuilder spanContent = new SpannableStringBuilder();
        spanContent.append(content);
        // 《》中的文字可点击并高亮
        spanContent.setSpan(new NoticeLinkSpan(WealthExpeditionNoticeFragment.this), startIndex, endIndex, 33);
        spanContent.setSpan(new ForegroundColorSpan(Color.parseColor("#3798FA")), startIndex, endIndex, 33);
        // Without a movement method, the text view does not pass taps to the link span.
        mTvDescribeContentNotes.setMovementMethod(LinkMovementMethod.getInstance());
        mTvDescribeContentNotes.setText(spanContent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weath_expedition_notice;
    }

    @OnClick({R.id.tv_expedition_notice_cancel, R.id.tv_expedition_notice_sure, R.id.tv_expedition_no_tips})
    public void onClicks(View v) {
        // Taps that CommonUtils reports as repeats within 300 ms are dropped, so a double tap
        // cannot fire the listener twice or flip the toggle back.
        if (CommonUtils.isRepeatedWithin(300L)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_expedition_notice_cancel:
                dismissWithResult(false /*不继续*/);
                break;
            case R.id.tv_expedition_notice_sure:
                dismissWithResult(true /*继续*/);
                break;
            case R.id.tv_expedition_no_tips:
                // Only updates the field and icon; the choice is saved when a button calls
                // dismissWithResult.
                updateTipsChecked(!noLongerTipsChecked);
                break;
        }
    }

    public interface OnNoticeResultListener {
        void onResult(boolean isContinue);
    }

    private OnNoticeResultListener listener;

    /**
     * Order is listener, then preference, then dismiss; the -1 is written whichever button was
     * chosen, and dismissAllowingStateLoss avoids an exception if the host state is already saved.
     */
    final void dismissWithResult(boolean isContinue) {
        if (listener != null) {
            listener.onResult(isContinue);
        }
        // 不再提示点击;
        if (noLongerTipsChecked) {
            SpHelper.putLong(App.getInstance(), "sp_expedition_notice", -1L);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close the dialog, so it ends only through the two
        // buttons.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Width is the screen width minus 20dp on each side; on a 1080px-wide screen at density 3
        // that gives 1080 - 120 = 960px.
        getDialog().getWindow().setLayout((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(getContext(), 20) * 2), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnItemClickListener(OnNoticeResultListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null when the dialog is not shown, so callers must check before setting a listener.
     */
    public static WealthExpeditionNoticeFragment showIfDue(Fragment fragment) {
        // 上次提示的时间戳, -1 表示不再提示; 超过指定时长继续提示;
        long nextTime = SpHelper.getLong(App.getInstance(), "sp_expedition_notice", 0L);
        if (nextTime == -1) {
            return null;
        }

        long now = System.currentTimeMillis();
        // The window is 600000 ms; on the first call the stored default 0 makes the difference
        // large, so the dialog shows.
        if (now - nextTime < 10 * 60 * 1000) {
            return null;
        }
        SpHelper.putLong(App.getInstance(), "sp_expedition_notice", now);
        WealthExpeditionNoticeFragment fragmentDialog = new WealthExpeditionNoticeFragment();
        fragmentDialog.show(fragment.getChildFragmentManager(), "");

        return fragmentDialog;
    }
}
