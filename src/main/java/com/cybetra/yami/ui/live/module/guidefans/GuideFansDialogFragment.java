/*
 * A dialog showing the guidance gift's icon, name and price next to the anchor's fan medal name
 * and icon. newInstance puts both beans into the argument Bundle as Serializable, and onCreateView
 * reads them back before filling the views. The send button does no request work itself and only
 * forwards the tap to the SendGiftCallback. In this package that callback is GuideFansPresenter.
 */
package com.cybetra.yami.ui.live.module.guidefans;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.model.GuidanceMedalGiftBean;
import com.cybetra.yami.ui.live.model.HasFansBean;

/**
 * 引导粉丝弹窗提示
 */
public class GuideFansDialogFragment extends DialogFragment {

    //送出按钮
    private ImageView sendButton;
    //引导粉丝礼物icon
    private ImageView giftIcon;
    //粉丝勋章icon
    private ImageView fansIcon;
    //引导粉丝礼物名称
    private TextView giftNameText;
    //粉丝勋章名称
    private TextView fansText;
    //引导粉丝礼物价格
    private TextView giftPriceText;

    //引导粉丝礼物
    private GuidanceMedalGiftBean guidanceGift;
    //是否送过粉丝
    private HasFansBean hasFans;

    /**
     * Set through setSendListener and not stored in the arguments, so a copy of this fragment
     * recreated by the system has it null and its send button does nothing.
     */
    private SendGiftCallback sendListener;

    /**
     * The keys must match the ones read in onCreateView; either bean may be null, and its views
     * then keep their layout defaults.
     */
    public static GuideFansDialogFragment newInstance(GuidanceMedalGiftBean guidanceGift,HasFansBean hasFans) {
        Bundle args = new Bundle();
        args.putSerializable("GuidanceMedalGiftBean", guidanceGift);
        args.putSerializable("HasFansBean",hasFans);
        GuideFansDialogFragment fragment = new GuideFansDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_guide_fans_dialog, container, false);
        // getDialog() is non-null only when the fragment is shown as a dialog; the window is made
        // transparent so only the inflated layout is drawn.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        giftIcon = view.findViewById(R.id.img_gift_icon);
        sendButton = view.findViewById(R.id.img_send);
        fansIcon = view.findViewById(R.id.img_fans);
        giftNameText = view.findViewById(R.id.tv_gift_name);
        giftPriceText = view.findViewById(R.id.tv_gift_price);
        fansText = view.findViewById(R.id.tv_fans);

        sendButton.setOnClickListener(v -> {
            // Rapid repeat taps are dropped here, and the presenter also ignores a send while one
            // is in progress.
            if (CommonUtils.isQuickTap())
                return;
            if (sendListener != null) {
                sendListener.onSendGift();
            }
        });

        guidanceGift = (GuidanceMedalGiftBean) getArguments().getSerializable("GuidanceMedalGiftBean");
        hasFans = (HasFansBean) getArguments().getSerializable("HasFansBean");

        if (guidanceGift != null) {
            ImageLoader.loadWithPlaceholderAndSize(giftIcon, guidanceGift.staticIcon, 0, 0);
            // Appending "" turns the value into text; a null name or price is shown as "null".
            giftPriceText.setText(guidanceGift.giftPrice + "");
            giftNameText.setText(guidanceGift.giftName + "");
        }

        if (hasFans != null) {
            fansText.setText(hasFans.anchorMedalName + "");
            ImageLoader.loadWithPlaceholders(fansIcon, hasFans.fansMedalUrl, 0, 0);
        }
        return view;
    }

    /**
     * Must be called before the dialog is shown for the send button to work.
     */
    public void setSendListener(SendGiftCallback sendListener) {
        this.sendListener = sendListener;
    }

}
