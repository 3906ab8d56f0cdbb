/*
 * Shows a bottom dialog where the user picks a declaration text and sends it at the price shown
 * from the gift. initData attaches the presenter. initListener2 reads the gift, shows its price
 * and asks the presenter for texts, and onWordsLoaded shows the first text it gets back. The
 * change tap cycles through the loaded texts. The open tap sends the current text on
 * "OATH_CHANNEL" with an OathSendCallback. showConfirmDialog asks for confirmation, then posts
 * EVENT_WEDDING_SEND_PLANE with the text and closes both dialogs.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ToastUtils2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.mvp.contract.chatroom.WeddingSendPlaneContract;
import com.cybetra.yami.net.im.channel.ChannelMessageSender;
import com.cybetra.yami.ui.chatroom.model.WeddingGiftBean;
import com.cybetra.yami.ui.chatroom.model.WeddingWordsBean;
import com.cybetra.yami.ui.chatroom.presenter.WeddingSendPlanePresenter;

import java.util.ArrayList;
import java.util.List;

// 发送婚礼声明弹框
public class WeddingSendPlaneDialog extends BaseDialogFragment<WeddingSendPlanePresenter> implements WeddingSendPlaneContract.IView {

    @BindView(R.id.tv_wedding_words)
    TextView mTvWeddingWords;

    @BindView(R.id.tv_yf_tips)
    TextView mTvYfTips;
    /**
     * Position in wordsList of the text on screen. It starts at 0, which matches the text
     * onWordsLoaded shows first.
     */
    private int currentWordIndex;
    private WeddingGiftBean gift;
    /**
     * Starts out empty, so the change tap does nothing until texts have been loaded.
     */
    private List<WeddingWordsBean> wordsList = new ArrayList<>();


    public static WeddingSendPlaneDialog newInstance(WeddingGiftBean gift) {
        WeddingSendPlaneDialog fragment = new WeddingSendPlaneDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("weddingGift", gift);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_wedding_send_plane_layout;
    }

    @OnClick({R.id.iv_open, R.id.tv_change})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.tv_change:
                // Moves to the next text and wraps to the start. With three texts and the index at
                // 2, it steps to 3, which is out of range, so it resets to 0 and shows the first
                // text.
                if (wordsList != null && wordsList.size() > 0) {
                    currentWordIndex++;
                    if (wordsList.size() > currentWordIndex) {
                        mTvWeddingWords.setText(wordsList.get(currentWordIndex).getDeclaration());
                    } else {
                        currentWordIndex = 0;
                        mTvWeddingWords.setText(wordsList.get(currentWordIndex).getDeclaration());
                    }
                }
                break;
            case R.id.iv_open:
                String wordsValue = mTvWeddingWords.getText().toString();
                // An empty text is rejected with a toast before anything is sent.
                if (TextUtils.isEmpty(wordsValue)) {
                    ToastUtils2.show("结婚宣言内容不能为空~");
                    return;
                }
                // The send goes out under the logged-in user's id. The callback is given this
                // dialog.
                ChannelMessageSender.getInstance().send(UserUtils.getCustomerId(), wordsValue, "OATH_CHANNEL", new OathSendCallback(this));
                break;
        }
    }

    /**
     * 显示二次确认框
     */
    final void showConfirmDialog() {
        // The prompt reads the price from gift, so gift must have been loaded from the arguments.
        PromptDialog.builder(context)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setContent("帅气的新郎\n是否花费" + gift.getGiftPrice() + "鱼翅开飞机接新娘", R.color.color_262626, R.dimen.dimen_16sp)
                .setContentPadding(R.dimen.dimen_16dp, R.dimen.dimen_23dp, R.dimen.dimen_16dp, R.dimen.dimen_23dp)
                .setContentGravity(Gravity.CENTER)
                .setConfirmStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.color_FFFFFF)
                .setConfirmButton("确认", (dialog, which) -> {
                    // Posts the text that is currently shown, which may differ from the one that
                    // was sent if it changed in between.
                    EventBusHelper.post("EVENT_WEDDING_SEND_PLANE", mTvWeddingWords.getText().toString());
                    dialog.dismiss();
                    // Closes the prompt first and then this dialog.
                    dismiss();
                })
                .setCancelStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .setCancelButton("取消", (dialog, which) -> dialog.dismiss())
                .build().showDialog();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.flower_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        // Shown at the bottom at full width, with its height wrapping the content and a slide
        // animation.
        win.setGravity(Gravity.BOTTOM);  //显示在底部
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        win.setWindowAnimations(R.style.BottomDialogAnimation);
    }


    @Override
    protected void initListener2() {
        if (getArguments() != null) {
            gift = (WeddingGiftBean) getArguments().getSerializable("weddingGift");
            // The price tip is set only when arguments exist. Without them, gift stays null.
            mTvYfTips.setText("这将会花费你" + gift.getGiftPrice() + "鱼翅");
        }
        presenter.loadWeddingWords();
    }


    @Override
    public void onWordsLoaded(List<WeddingWordsBean> req) {
        if (req != null && req.size() > 0) {
            // Replaces the list and shows its first text. An index left from an earlier list does
            // no harm, because the change handler resets any out-of-range index to 0.
            wordsList = req;
            mTvWeddingWords.setText(req.get(0).getDeclaration());
        }
    }


}
