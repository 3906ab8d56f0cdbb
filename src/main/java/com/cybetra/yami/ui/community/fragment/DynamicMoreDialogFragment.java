/*
 * Shows a bottom action sheet for a post, with one set of actions for the viewer's own post
 * (delete, pin or unpin) and another for someone else's (follow, report). newInstance stores the
 * flags as arguments. initListeners reads them back to choose which container is visible and what
 * the labels say. Clicks are forwarded to an optional ActionListener registered through
 * setOnItemClickListener, and any dismissal also reports onCancel to that listener.
 */
package com.cybetra.yami.ui.community.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;

/**
 * 功能描述：动态更多弹窗
 */
public class DynamicMoreDialogFragment extends BaseDialogFragment {
    @BindView(com.huancai.shuangyu.R.id.ll_content)
    LinearLayout mLLContent; // 他人布局根容器view
    @BindView(R.id.llSelf)
    View llSelf; // 自己布局根容器view
    @BindView(R.id.txt_del)
    TextView mTxtDel; // 删除View
    @BindView(R.id.txtTop)
    TextView txtTop; // 置顶View
    @BindView(R.id.txt_attention)
    TextView mTxtAttention; //  关注
    @BindView(R.id.ll_attention)
    LinearLayout mLLAttention; // 关注layout
    private static final String PARAM_IS_SELF = "params_is_self"; // 参数-是否是自己
    private static final String PARAM_ATTENTION_STATUS = "params_attention_status"; // 参数-关注状态
    private static final String PARAM_TOP_STATUS = "params_top_status"; // 参数-置顶状态
    private ActionListener listener;
    /**
     * Copied from the arguments in initListeners and used only to pick the pin label; the pin
     * click itself decides by reading the label text.
     */
    boolean topStatus = false;

    /**
     * @param isSelf 是否是自己
     * @param isAttention 关注状态
     * @param isTop 置顶状态
     * @param isHome 是否来自个人主页
     */
    public static DynamicMoreDialogFragment newInstance(boolean isSelf, boolean isAttention, boolean isTop,boolean isHome) {
        DynamicMoreDialogFragment dynamicMoreDialogFragment = new DynamicMoreDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAM_IS_SELF, isSelf);
        bundle.putBoolean(PARAM_ATTENTION_STATUS, isAttention);
        bundle.putBoolean(PARAM_TOP_STATUS, isTop);
        // This key is a string literal rather than a constant, and initListeners reads it back
        // with the same literal, so the two must change together.
        bundle.putBoolean("Is_From_Personal_Home",isHome);
        dynamicMoreDialogFragment.setArguments(bundle);
        return dynamicMoreDialogFragment;
    }

    @Override
    protected void initView(View view) {};

    @Override
    protected void initData() {};

    @Override
    protected void initListeners() {
        Bundle bundle = getArguments();
        // With no arguments nothing is changed, so every view keeps the visibility and text it was
        // inflated with.
        if (bundle != null){
            boolean isSelf = bundle.getBoolean(PARAM_IS_SELF);
            boolean isAttention = bundle.getBoolean(PARAM_ATTENTION_STATUS);
            topStatus = bundle.getBoolean(PARAM_TOP_STATUS);
            boolean isHome = bundle.getBoolean("Is_From_Personal_Home");
            // The pin action appears only for the viewer's own post opened from the personal home
            // page; an own post opened elsewhere still shows the self container with delete, but
            // without pin.
            if (isHome && isSelf){
                txtTop.setVisibility(View.VISIBLE);
            }else {
                txtTop.setVisibility(View.GONE);
            }
            if (isSelf){
                mLLContent.setVisibility(View.GONE);
                llSelf.setVisibility(View.VISIBLE);
                // For example, a post that is already pinned (topStatus true) gets "取消置顶", and
                // clicking it later sends onTopToggle(false).
                txtTop.setText(topStatus ? "取消置顶" : "置顶");
            }else {
                mLLContent.setVisibility(View.VISIBLE);
                llSelf.setVisibility(View.GONE);
                // When the viewer already follows the author, the whole follow row is hidden, so
                // the "已关注" label set here is not shown.
                if (isAttention){
                    mTxtAttention.setText("已关注");
                    mLLAttention.setVisibility(View.GONE);
                }else {
                    mTxtAttention.setText("关注");
                    mLLAttention.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dynamic_more;
    }


    @OnClick({R.id.txt_cancel, R.id.txt_attention, R.id.txt_report, R.id.txt_del, R.id.txtTop})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Cancel is the only action that closes the dialog itself; the other actions leave it
            // open for the listener to handle.
            case R.id.txt_cancel: // 取消
                if (listener != null) {
                    listener.onCancel();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.txt_attention: // 关注、取消关注
                if (listener != null) {
                    listener.onAttentionToggle();
                }
                break;
            case R.id.txt_report: // 举报
                if (listener != null) {
                    listener.onReport();
                }
                break;
            case R.id.txt_del: // 删除动态
                if (listener != null) {
                    listener.onDelete();
                }
                break;
            case R.id.txtTop: // 置顶
                // The request is taken from the visible label: "置顶" asks to pin (true), and any
                // other text, which initListeners sets to "取消置顶", asks to unpin (false).
                if (TextUtils.equals(txtTop.getText().toString(),"置顶")){
                    if (listener != null) {
                        listener.onTopToggle(true);
                    }
                }else {
                    if (listener != null) {
                        listener.onTopToggle(false);
                    }
                }
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is set up here, before the sheet is shown, so it sits at the bottom of
        // the screen and uses the action-sheet animation.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    /**
     * The listener is optional; each callback is null-checked, so without one the clicks do
     * nothing except cancel's dismissal.
     */
    public void setOnItemClickListener(ActionListener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks for the actions in the sheet; onCancel is sent both for the cancel button and for
     * every dismissal.
     */
    public interface ActionListener {

        void onReport();

        void onDelete();

        /**
         * @param isTop true:置顶，false:取消置顶
         */
        void onTopToggle(boolean isTop);

        void onAttentionToggle();

        void onCancel();
    }
}
