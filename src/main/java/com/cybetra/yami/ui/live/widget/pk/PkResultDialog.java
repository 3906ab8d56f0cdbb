/*
 * A dialog fragment that plays a one-shot SVGA result animation chosen by a winState argument,
 * then closes itself. newInstance stores winState in the arguments, and onCreateView reads it and
 * starts loading the matching asset. PkResultSvgaLoadCallback starts playback once parsing
 * completes, and PkResultSvgaCallback dismisses the dialog when playback finishes.
 */
package com.cybetra.yami.ui.live.widget.pk;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.cybetra.yami.R;

public class PkResultDialog extends DialogFragment {

    SVGAImageView svgaView;
    int winState;
    private SVGAParser svgaParser;

    public static PkResultDialog newInstance(int winState) {
        Bundle bundle = new Bundle();
        bundle.putInt("winState", winState);
        PkResultDialog dialog = new PkResultDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The parser is created on first use and then reused. Decoding runs asynchronously, and
     * playback starts in the load callback.
     */
    private void playSvga(SVGAImageView image,String svgaUrl,int loopCount){
        if (svgaParser == null) {
            svgaParser = new SVGAParser(getContext());
        }
        svgaParser.decodeFromAssets(svgaUrl, new PkResultSvgaLoadCallback(this, image, loopCount));

    }

    private void playDefeatAnimation() {
        // A loop count of 1 plays the animation once, after which the finish callback dismisses
        // the dialog.
        playSvga(svgaView,"svga/pk_defeated.svga",1);
    }

    private void playDrawAnimation() {
        playSvga(svgaView,"svga/pk_draw.svga",1);
    }

    private void playVictoryAnimation() {
        playSvga(svgaView,"svga/pk_victory.svga",1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pk_result, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//透明背景
        svgaView = view.findViewById(R.id.svga_pk);
        winState = getArguments().getInt("winState");
        svgaView.setCallback(new PkResultSvgaCallback(this));
        // 0 plays the draw animation, 1 the victory animation and 2 the defeat animation. Any
        // other value plays nothing, so no finish callback arrives to dismiss the dialog.
        if (winState == 0) {
            playDrawAnimation();
        } else if (winState == 1) {
            playVictoryAnimation();
        } else if (winState == 2) {
            playDefeatAnimation();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (svgaView != null) {
            svgaView.clearAnimation();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        //这行代码用来设置背景昏暗度，即背景不是全透明，有阴影。
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.7f;
        window.setAttributes(windowParams);
    }
}
