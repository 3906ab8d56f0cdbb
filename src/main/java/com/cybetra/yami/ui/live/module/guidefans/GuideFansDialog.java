/*
 * Shows a dialog offering a gift next to an anchor's fan medal, with a send button whose taps go
 * to an OnSendListener. newInstance puts both beans into the fragment arguments as Serializable
 * values; onCreateView reads them back, fills the gift icon, name and price and the medal name and
 * icon, and skips either part whose bean is null. The listener is held in a field, not in the
 * arguments, so it has to be set with setListener on the instance that is shown.
 */
package com.cybetra.yami.ui.live.module.guidefans;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.live.model.GuidanceMedalGiftBean;
import com.cybetra.yami.ui.live.model.HasFansBean;

public class GuideFansDialog extends DialogFragment {
    private ImageView giftIcon;
    private ImageView sendButton;
    private ImageView fansIcon;
    private TextView giftNameView;
    private TextView giftPriceView;
    private TextView fansNameView;

    private OnSendListener listener;
    private HasFansBean fansBean;
    private GuidanceMedalGiftBean giftBean;


    /**
     * Either bean may be null; the matching views then keep what the layout defines.
     */
    public static GuideFansDialog newInstance(GuidanceMedalGiftBean giftBeanParam, HasFansBean fansBeanParam) {
        Bundle args = new Bundle();
        args.putSerializable("GuidanceMedalGiftBean", giftBeanParam);
        args.putSerializable("HasFansBean", fansBeanParam);
        GuideFansDialog fragment = new GuideFansDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_guide_fans_dialog, container, false);
        // A fully transparent window background lets the layout's own shape show instead of the
        // dialog's default window background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        giftIcon = (ImageView) v.findViewById(R.id.img_gift_icon);
        sendButton = (ImageView) v.findViewById(R.id.img_send);
        fansIcon = (ImageView) v.findViewById(R.id.img_fans);
        giftNameView = (TextView) v.findViewById(R.id.tv_gift_name);
        giftPriceView = (TextView) v.findViewById(com.huancai.shuangyu.R.id.tv_gift_price);
        fansNameView = (TextView) v.findViewById(R.id.tv_fans);


        sendButton.setOnClickListener(e -> {
            // Drops a tap whenever ClickUtils.isFastClick returns true, so rapid repeated taps do
            // not call onSend for each one.
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (listener != null) {
                listener.onSend();
            }
        });

        this.giftBean = (GuidanceMedalGiftBean) getArguments().getSerializable("GuidanceMedalGiftBean");
        this.fansBean = (HasFansBean) getArguments().getSerializable("HasFansBean");

        if (this.giftBean != null) {
            ImageLoader.loadStaticImage(giftIcon, this.giftBean.staticIcon, 0, 0);
            // Concatenating with an empty string turns the value into text; a null field shows as
            // the word null.
            giftPriceView.setText("" + this.giftBean.giftPrice);
            giftNameView.setText("" + this.giftBean.giftName);
        }

        if (this.fansBean != null) {
            fansNameView.setText("" + fansBean.anchorMedalName);
            ImageLoader.loadImage(fansIcon, fansBean.fansMedalUrl, 0, 0);
        }

        return v;

    }


    public void setListener(OnSendListener listener) {
        this.listener = listener;
    }

    /** Told when the send button is tapped. */
    public interface OnSendListener {
        void onSend();
    }
}
