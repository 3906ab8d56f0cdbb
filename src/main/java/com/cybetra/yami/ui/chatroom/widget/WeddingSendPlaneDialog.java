/*
 * Shows a bottom sheet where the user picks a wedding declaration and starts a paid send, priced
 * from a gift passed in the arguments. newInstance stores the gift under "weddingGift".
 * initListeners reads it back, shows a tip line with its price, then asks the presenter for
 * declarations, which arrive in showWeddingWords and fill wordsList. The change button cycles
 * through that list, and the open button runs a risk check on the shown text with a callback that
 * holds this dialog. showConfirmDialog asks for confirmation, posts the text on the event bus and
 * closes both dialogs.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.contract.WeddingWordsContract;
import com.quatatec.plus.statistic.presenter3.WeddingWordsPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.chatroom.model.WeddingGiftBean;
import com.cybetra.yami.ui.chatroom.model.WeddingWordsBean;

import java.util.ArrayList;
import java.util.List;

public class WeddingSendPlaneDialog extends BaseDialogFragment<WeddingWordsPresenter> implements WeddingWordsContract.View {

    @BindView(R.id.tv_wedding_words)
    TextView mTvWeddingWords;
    @BindView(R.id.tv_yf_tips)
    TextView mTvYfTips;

    /**
     * Set only when arguments exist; both the tip line and showConfirmDialog read its price.
     */
    private WeddingGiftBean giftBean;
    /**
     * Position in wordsList of the declaration now shown; the change button advances it and wraps
     * it back to 0.
     */
    private int currentIndex = 0;
    /**
     * Starts empty, so the change button does nothing until showWeddingWords supplies a non-empty
     * list.
     */
    private List<WeddingWordsBean> wordsList = new ArrayList<>();

    @Override
    protected void initData() {
        // Registers this dialog as the view whose showWeddingWords receives the presenter's
        // results.
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {
        // Without arguments giftBean stays null and the tip keeps the layout's text.
        if (getArguments() != null) {
            giftBean = (WeddingGiftBean) getArguments().getSerializable("weddingGift");
            mTvYfTips.setText("这将会花费你" + giftBean.getGiftPrice() + "音符");
        }
        presenter.loadWeddingWords();
    }

    @OnClick({R.id.iv_open, R.id.tv_change})
    public void onClick(View view) {
        // Taps that CommonUtils.isQuickTap reports return at once, on top of the binding's own
        // debouncing.
        if (CommonUtils.isQuickTap()) return;
        switch (view.getId()) {
            case R.id.iv_open:
                // The text comes from the TextView, so the declaration currently on screen is what
                // gets checked and later sent.
                String mWeddingWords = mTvWeddingWords.getText().toString();
                if (TextUtils.isEmpty(mWeddingWords)) {
                    ToastUtils.show("结婚宣言内容不能为空~");
                    return;
                }
                // Sends the customer id, the text and the channel tag "OATH_CHANNEL"; the callback
                // gets this dialog so it can act on it once the check answers.
                RiskControlManager.getInstance().checkUser(AuthSession.getCustomerId(), mWeddingWords, "OATH_CHANNEL", new WeddingSendPlaneCallback(this));
                break;
            case R.id.tv_change:
                // Cycling example: with 3 entries and currentIndex 2, the increment gives 3, which
                // is not below the size, so the index wraps to 0 and the first entry is shown.
                if (wordsList != null && wordsList.size() > 0) {
                    currentIndex++;
                    if (wordsList.size() > currentIndex) {
                        mTvWeddingWords.setText(wordsList.get(currentIndex).getDeclaration());
                    } else {
                        currentIndex = 0;
                        mTvWeddingWords.setText(wordsList.get(currentIndex).getDeclaration());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.flower_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Window settings go in onStart, when the dialog's window exists: pinned to the bottom
        // edge, full width, height fitting the content.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.BottomDialogAnimation);    //dialog出入动画
    }

    @Override
    public void showWeddingWords(List<WeddingWordsBean> wordsList) {
        // Null or empty results are ignored, keeping the previous list and text; a usable list
        // replaces it and shows its first entry.
        if (wordsList != null && wordsList.size() > 0) {
            this.wordsList = wordsList;
            mTvWeddingWords.setText(wordsList.get(0).getDeclaration());
        }
    }

    /**
     * Cancelable prompt showing the gift price; confirm posts "EVENT_WEDDING_SEND_PLANE" with the
     * shown text, then dismisses the prompt and this dialog, while cancel closes only the prompt.
     */
    final void showConfirmDialog() {
        PromptDialog.builder(context)
                .setCancelable(true).setCanceledOnTouchOutside(true)
                .setContent("帅气的新郎\n是否花费" + giftBean.getGiftPrice() + "音符开飞机接新娘", R.color.color_262626, R.dimen.dimen_16sp)
                .setContentPadding(R.dimen.dimen_16dp, R.dimen.dimen_23dp, R.dimen.dimen_16dp, R.dimen.dimen_23dp).setContentGravity(Gravity.CENTER)
                .setConfirmStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.color_FFFFFF)
                .setConfirmButton("确认", (dialog, which) -> {
                    EventBusUtils.post("EVENT_WEDDING_SEND_PLANE", mTvWeddingWords.getText().toString());
                    dialog.dismiss();
                    dismiss();
                })
                .setCancelStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .setCancelButton("取消", (dialog, which) -> dialog.dismiss())
                .getDialog().show();
    }

    /**
     * The gift travels in the arguments bundle under "weddingGift", the key initListeners reads,
     * so it survives the fragment being recreated.
     */
    public static WeddingSendPlaneDialog newInstance(WeddingGiftBean weddingGiftBean) {
        WeddingSendPlaneDialog dialog = new WeddingSendPlaneDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("weddingGift",weddingGiftBean);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wedding_send_plane_layout;
    }

}
