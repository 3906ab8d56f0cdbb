/*
 * Shows the egg game's rules text in a dialog anchored to the bottom of the screen. On creation it
 * asks FlowerGamePresenter to load the egg configuration. The text comes back through
 * showDescription or showInstruction, and both write into the same TextView. The presenter is
 * released in onDestroyView, and the remaining view callbacks do nothing.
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

public class EggGameIntroduceFragment extends DialogFragment implements FlowerGameContract.FlowerGameView {
    private ImageView closeImage;
    private TextView contentText;
    private FlowerGamePresenter presenter;

    public static EggGameIntroduceFragment newInstance() {
        EggGameIntroduceFragment fragment = new EggGameIntroduceFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_egg_game_introduce_fragment, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Uses the bottom-dialog enter and exit animation and pins the window to the screen
        // bottom.
        getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        closeImage = view.findViewById(R.id.img_close);
        contentText = view.findViewById(R.id.tvContent);
        presenter = new FlowerGamePresenter(this);
        closeImage.setOnClickListener((v) -> dismiss());
        // The request is sent only after contentText is bound, so the reply always has a view to
        // fill.
        presenter.loadEggConfig();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter together with the view, since the presenter only exists to fill
        // contentText.
        presenter.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.f;
        window.setAttributes(params);
        // The window fills the full width and is 323 dp tall, and the content behind it is not
        // dimmed.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 323));
    }

    @Override
    public String getSourcePage() {
        return null;
    }

    @Override
    public void showDescription(String desc) {
        if (contentText != null) {
            contentText.setText(desc);
        }
    }

    @Override
    public void showInstruction(String instruction) {
        // Instruction text replaces the description in the same TextView, so whichever arrives
        // last is shown.
        showDescription(instruction);
    }

    @Override
    public void onStatusMessage(String message) {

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
    public void showLoading() {

    }

    @Override
    public void requestCustomerService(String data) {

    }

    @Override
    public void shareRoom(String extra, String configSource) {

    }
}
