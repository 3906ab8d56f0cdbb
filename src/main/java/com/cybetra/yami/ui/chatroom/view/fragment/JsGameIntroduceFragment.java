/*
 * Bottom-sheet dialog that shows how to play the flower game. On creation it asks the presenter to
 * load the game config, which a dedicated subscriber turns into the text shown. Description and
 * instruction callbacks also write into the same text view. The dialog has no dimmed backdrop,
 * spans the full width and is 323 dp tall. The presenter is released when the view is destroyed.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import com.quatatec.plus.statistic.contract.FlowerGameContract;
import com.quatatec.plus.statistic.presenter3.FlowerGamePresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;

/**
 * 游戏玩法介绍弹框
 */
public class JsGameIntroduceFragment extends DialogFragment implements FlowerGameContract.FlowerGameView {
    private ImageView closeButton;
    private FlowerGamePresenter presenter;
    TextView contentView;

    public static JsGameIntroduceFragment newInstance() {
        return new JsGameIntroduceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_js_game_introduce_fragment, container, false);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);// 设置dialog显示的位置

        closeButton = view.findViewById(R.id.img_close);
        contentView = view.findViewById(R.id.tvContent);
        // The presenter is created in every onCreateView, which onDestroyView relies on when it
        // calls onDestroy without a null check.
        presenter = new FlowerGamePresenter(this);
        closeButton.setOnClickListener(view1 -> dismiss());
        //加载配置信息
        presenter.loadFlowerConfig(new HowToPlaySubscriber(this));
        return view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        //去除遮罩
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0f;
        window.setAttributes(layoutParams);

        // Unlike the other game dialogs, which size to their content or to half the screen, this
        // one has a fixed height.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 323));
    }

    @Override
    public void onStatusMessage(String message) {

    }

    /**
     * The null check covers calls that arrive before the view is built.
     */
    @Override
    public void showDescription(String desc) {
        if (contentView != null) {
            contentView.setText(desc);
        }
    }

    @Override
    public void showInstruction(String instruction) {
        // Instructions and descriptions share one text view, so whichever arrives last is what is
        // shown.
        showDescription(instruction);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showTitledMessage(String msg, String title) {

    }

    @Override
    public void onRequestComplete() {

    }

    @Override
    public String getSourcePage() {
        return null;
    }

    @Override
    public void shareRoom(String couponId, String shareRoomId) {

    }

    @Override
    public void requestCustomerService(String orderNo) {

    }
}
