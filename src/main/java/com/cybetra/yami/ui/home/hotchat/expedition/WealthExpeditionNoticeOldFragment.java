/*
 * Shows a centered notice dialog that cannot be dismissed by back or outside taps; its cancel and
 * confirm buttons report false or true to a caller-supplied listener, and a toggle can silence the
 * notice permanently. showIfDue is the entry point. It reads a stored timestamp from SpUtils and
 * returns null when the stored value is -1 or the notice was shown within the last ten minutes.
 * Otherwise it records the current time, shows a new instance under the given parent and returns
 * it, so the caller can attach its listener. dismissWithResult calls that listener and, if the
 * toggle is on, stores -1 so later showIfDue calls return null.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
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

import com.libalum.shortvideo.util.DpUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.ui.app.App;

public class WealthExpeditionNoticeOldFragment extends BaseDialogFragment {
    @BindView(R.id.tv_wexpedition_content_notes)
    TextView mTvDescribeContentNotes;
    @BindView(R.id.tv_expedition_no_tips)
    TextView mTvNoLongerTips;
    private boolean noLongerTips = false; //是否不再提示

    /**
     * May stay null, in which case dismissing reports nothing.
     */
    private OnNoticeResultListener listener;

    public interface OnNoticeResultListener {
        void onResult(boolean isSure);
    }

    @OnClick({R.id.tv_expedition_notice_cancel, R.id.tv_expedition_notice_sure, R.id.tv_expedition_no_tips})
    public void onClicks(View v) {
        // Returns early when ClickUtils.isFastClick(300L) flags the tap as too quick, so none of
        // the three actions runs for it.
        if (ClickUtils.isFastClick(300L)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_expedition_no_tips:
                // Flipping the toggle only changes the in-memory flag and its icon; nothing is
                // persisted until a button dismisses the dialog.
                updateNoLongerTipsIcon(!noLongerTips);
                break;
            case R.id.tv_expedition_notice_cancel:
                dismissWithResult(false);
                break;
            case R.id.tv_expedition_notice_sure:
                dismissWithResult(true);
                break;
        }
    }

    private void updateNoLongerTipsIcon(boolean select) {
        noLongerTips = select;
        Drawable deleteDrawable = ContextCompat.getDrawable(getContext(), noLongerTips ? R.mipmap.icon_wexpedition_select : R.mipmap.icon_wexpedition_select_un);
        int deltaDraWidth = DpUtils.dp2px(getContext(), 12);
        // setCompoundDrawables draws a drawable only within bounds set on it, so the icon is sized
        // here to a 12 dp square before it is attached to the left of the label.
        deleteDrawable.setBounds(0, 0, deltaDraWidth, deltaDraWidth);
        mTvNoLongerTips.setCompoundDrawables(deleteDrawable, null, null, null);
    }

    /**
     * The listener runs first, then persistence: with the toggle on, -1 overwrites the time
     * showIfDue stored, whether the user cancelled or confirmed. dismissAllowingStateLoss lets
     * this close the dialog even after the host state was saved.
     */
    final void dismissWithResult(boolean isSure) {
        //回调结果
        if (listener != null) {
            listener.onResult(isSure);
        }
        //是否不再提示
        if (noLongerTips) {
            SpUtils.putLong(App.getInstance(),
                    WealthExpeditionNoticeOldFragment.SP_EXPEDITION_NOTICE_TIME,
                    -1L);
        }
        //关闭弹窗
        dismissAllowingStateLoss();
    }


    /**
     * With cancel disabled, back presses and outside taps leave the dialog open, so the two
     * buttons are the way out and both report through the listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止触摸空白处关闭弹窗
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on every start, once the dialog window exists: centered, 290 dp wide and as tall as
        // its content.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        //设置弹窗宽高
        getDialog().getWindow().setLayout(DpUtils.dp2px(context, 290), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnItemClickListener(OnNoticeResultListener listener) {
        this.listener = listener;
    }


    @Override
    protected void initView(View view) {
        // Starts the toggle icon unselected, matching noLongerTips starting false.
        updateNoLongerTipsIcon(false);
        String describeContent = getResources().getString(R.string.str_wealth_expedition_notice_notes);
        // The resource must contain 《 before 》. The span runs from the opening bracket through the
        // closing one inclusive; for example, brackets at 5 and 10 give the range 5 to 11.
        int clickStartIndex = describeContent.indexOf("《");
        int clickEndIndex = describeContent.indexOf("》") + 1;
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(describeContent);
        spanBuilder.setSpan(new NoticeClickSpan(this), clickStartIndex, clickEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3798FA")), clickStartIndex, clickEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not route taps to the span on the
        // bracketed text.
        mTvDescribeContentNotes.setMovementMethod(LinkMovementMethod.getInstance());
        mTvDescribeContentNotes.setText(spanBuilder);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener2() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_weath_expedition_notice_old;
    }

    private static final String SP_EXPEDITION_NOTICE_TIME = "sp_expedition_notice";

    /**
     * 是否显示提示，@return 返回非空则表示显示了提示弹窗
     */
    public static WealthExpeditionNoticeOldFragment showIfDue(Fragment parentFragment) {
        // Defaults to 0 when nothing is stored, so on first use currentTime minus 0 is far past
        // the window and the notice shows.
        long noticeTime = SpUtils.getLong(App.getInstance(), SP_EXPEDITION_NOTICE_TIME, 0L);
        //永久不再提示
        if (noticeTime == -1) {
            return null;
        }
        long currentTime = System.currentTimeMillis();
        //10分钟 内不再提示
        if (currentTime - noticeTime < 10 * 60 * 1000) {
            return null;
        }
        //缓存时间
        SpUtils.putLong(App.getInstance(), SP_EXPEDITION_NOTICE_TIME, currentTime);
        //显示 fragment
        WealthExpeditionNoticeOldFragment noticeFragment =
                new WealthExpeditionNoticeOldFragment();
        noticeFragment.show(parentFragment.getChildFragmentManager(), "");
        return noticeFragment;
    }
}
