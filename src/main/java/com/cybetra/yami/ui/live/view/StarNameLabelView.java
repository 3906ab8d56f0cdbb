/*
 * Label that shows a star-gift icon and two captioned names taken from a StarNamedTip. The
 * constructors chain into one that inflates the layout into this LinearLayout and binds the three
 * children, so setStarName can be called at any time after construction.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.StarNamedTip;

public class StarNameLabelView extends LinearLayout {

    @BindView(R.id.iv_star_name)
    ImageView mIvStarName;
    @BindView(R.id.tv_star_gift)
    TextView  mTvStarGift;
    @BindView(R.id.tv_star_nick)
    TextView  mTvStarNick;

    public StarNameLabelView(Context context) {
        this(context, null);
    }

    public StarNameLabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarNameLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the children here and returns this, so ButterKnife
        // searches this view for the ids.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.star_name_layout, this);
        ButterKnife.bind(this, view);
    }

    public void setStarName(StarNamedTip starTip) {
        ImageLoader.load(mIvStarName, starTip.getStarGiftIcon());
        // Each caption is prefixed in place; a null name from the bean is shown as the text null.
        mTvStarGift.setText("礼物星冠名：" + starTip.getAnchorUserName());
        mTvStarNick.setText("最强星推官：" + starTip.getStarUserName());
    }
}
