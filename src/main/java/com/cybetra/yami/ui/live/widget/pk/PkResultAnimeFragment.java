/*
 * Dialog fragment that plays one SVGA result animation from the app assets, chosen by a winState
 * integer kept in its arguments. newInstance stores the value in the Bundle. onCreateView reads it
 * back, attaches a PkResultAnimeCallback and calls one of three show methods. Each of those passes
 * an asset path to playSvga, which decodes it through a lazily created SVGAParser and hands the
 * result to PkResultParseCallback with a loop count of 1. onStart dims the screen behind the
 * dialog, and show and dismissAllowingStateLoss catch exceptions instead of letting them
 * propagate.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.core.dialog.util.DialogShowHelper;

public class PkResultAnimeFragment extends DialogFragment {
    SVGAImageView svgaView;
    private SVGAParser svgaParser;
    int winState;

    /**
     * Arguments survive fragment re-creation, so winState is read from the Bundle in onCreateView
     * rather than passed to a constructor.
     */
    public static PkResultAnimeFragment newInstance(int winState) {
        Bundle args = new Bundle();
        args.putInt("winState", winState);
        PkResultAnimeFragment fragment = new PkResultAnimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            // Any exception from dismissing is printed and swallowed, so callers never see a
            // failed dismiss.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pk_result, container, false);
        // getDialog() must be non-null here, so the fragment only works when shown as a dialog.
        // The transparent background leaves just the animation and the dim visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        svgaView = view.findViewById(R.id.svga_pk);
        winState = getArguments().getInt("winState");
        svgaView.setCallback(new PkResultAnimeCallback(this));
        // winState 0 plays the draw asset, 1 the victory asset and 2 the defeated asset. Any other
        // value starts no animation and leaves the dialog showing the empty layout.
        if (winState == 0) {
            showDrawAnime();
        } else if (winState == 1) {
            showVictoryAnime();
        } else if (winState == 2) {
            showDefeatedAnime();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that was never created before clearAnimation is called on
        // the player.
        if (null != svgaView)
            svgaView.clearAnimation();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributesParams = window.getAttributes();
        // dimAmount ranges from 0, no dimming, to 1, fully dark; 0.7 darkens the content behind
        // the dialog heavily.
        attributesParams.dimAmount = 0.7f;
        window.setAttributes(attributesParams);
    }

    private void playSvga(SVGAImageView imageView, String anime, int loopCount) {
        // The parser is created on first use and reused by later calls on this fragment.
        if (null == svgaParser) svgaParser = new SVGAParser(getContext());

        svgaParser.decodeFromAssets(anime, new PkResultParseCallback(this, imageView, loopCount));
    }

    private void showDrawAnime() {
       playSvga(svgaView, "svga/pk_draw.svga", 1);
    }

    private void showVictoryAnime() {
       playSvga(svgaView, "svga/pk_victory.svga", 1);
    }

    private void showDefeatedAnime() {
       playSvga(svgaView, "svga/pk_defeated.svga", 1);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // When DialogShowHelper reports a fragment already added under this tag, nothing is
            // shown, so repeated calls do not stack dialogs.
            if(!DialogShowHelper.isDialogAdded(manager,tag)){
                super.show(manager, tag);
                // Running the pending commit at once means an immediate second show call already
                // sees this fragment as added.
                manager.executePendingTransactions();
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }

    }
}
