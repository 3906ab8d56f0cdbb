/*
 * Shows a centred confirmation for exchanging a gift, either for oneself or to send to a friend.
 * The caller must call setParams before the dialog is shown. onCreate dismisses a dialog that has
 * no params. onCreateView binds the views and fills them from the params. Confirming closes the
 * dialog and then calls the caller's listener, and onDestroy releases the view bindings.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;

public class ExchangeConfirmDialog extends DialogFragment {

    @BindView(R.id.iv_tab)
    ImageView ivTabTitle;

    @BindView(R.id.tv_prompt_message)
    TextView tvTitle;

    @BindView(com.huancai.shuangyu.R.id.tv_submit)
    TextView positiveBtn;

    @BindView(R.id.ll_receive_contain)
    ViewGroup recevierContain;

    @BindView(R.id.iv_receiver_head)
    ImageView ivRecevierHead;
    @BindView(R.id.tv_receiver_name)
    TextView tvRecevierName;

    private DialogParams params;
    private Unbinder unbinder;

    /**
     * A plain holder for the caller's data. sendToFriend selects the title image, the receiver row
     * and the button label.
     */
    public static class DialogParams {
        /**
         * is send to friend?
         */
        public boolean sendToFriend;
        public int giftCount;
        public int cost;
        public String giftName;

        /**
         * Optional. If it is set, it receives the clicked button view after the dialog has begun
         * dismissing.
         */
        public View.OnClickListener confirmListener;
        public String receiverName;
        public String receiverAvatar;
    }

    public ExchangeConfirmDialog() {
    }

    /**
     * params lives only in this field and is never saved to a Bundle. A fragment the framework
     * recreates therefore has null params and dismisses itself in onCreate.
     */
    public void setParams(DialogParams params) {
        this.params = params;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogTheme);
        //必须设置数据参数才能展现
        if (null == params) {
            dismissAllowingStateLoss();
        }
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container,
                             @androidx.annotation.Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_exchange_confirm_layout, null);
        unbinder = ButterKnife.bind(this, rootView);
        if (null != params) {
            // The null check keeps a dialog whose params are missing from crashing in
            // populateViews while its dismissal is pending.
            populateViews();
        }
        return rootView;
    }

    private void populateViews() {
        SpanUtils spanUtils = new SpanUtils();
        // In SpanUtils, each setForegroundColor colours the segment appended just before it. The
        // count, the cost and "猫爪" are orange, the final "。" uses 6B40DB, and the rest keeps the
        // default colour. For example, giftName "X", giftCount 2 and cost 50 give "确认兑换X2个?"
        // followed by "共花费50猫爪。" on a new line.
        spanUtils.append("确认兑换").append(params.giftName).append(params.giftCount + "个")
                .setForegroundColor(getResources().getColor(R.color.color_FF5D00)).append("?\n")
                .append("共花费").append(String.valueOf(params.cost))
                .setForegroundColor(getResources().getColor(R.color.color_FF5D00)).append("猫爪")
                .setForegroundColor(getResources().getColor(R.color.color_FF5D00)).append("。")
                .setForegroundColor(getResources().getColor(R.color.color_6B40DB))
        ;
        tvTitle.setText(spanUtils.create());

        if (params.sendToFriend) {
            ivTabTitle.setImageResource(R.drawable.icon_exchange_send_friend_title);
            recevierContain.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(ivRecevierHead, params.receiverAvatar);
            tvRecevierName.setText(params.receiverName);
            positiveBtn.setText("确认兑换");
        } else {
            ivTabTitle.setImageResource(R.drawable.icon_exchange_send_myself_title);
            recevierContain.setVisibility(View.GONE);
            positiveBtn.setText("确认");
        }

        positiveBtn.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so the listener may open another
            // dialog without this one still on screen.
            dismissAllowingStateLoss();
            if (null != params && null != params.confirmListener) {
                params.confirmListener.onClick(v);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a dialog destroyed before onCreateView ever bound its views.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // The width is 0.7866667 of the screen width, truncated to an int; a 1080 px screen gives
        // 849 px. The height wraps the content.
        int width = (int) (DensityUtils.getScreenWidth(getContext()) * 0.7866667f);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.picker_view_scale_anim);
    }
}
