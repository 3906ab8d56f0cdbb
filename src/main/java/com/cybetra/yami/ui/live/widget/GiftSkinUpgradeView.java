/*
 * Shows an overlay announcing a gift-skin upgrade. It displays the user's avatar, a coloured
 * message naming the user and the old and new skin, and the old skin icon, which swaps to the new
 * one after 1.5 s. It plays the new skin's SVGA animation once. enqueue shows a model at once only
 * when the queue is empty. When the animation finishes, dismiss cancels the pending swap, clears
 * the queue and hides the view.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.emq.model.GiftSkinUpgradeMQBean;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;

import java.util.LinkedList;

public class GiftSkinUpgradeView extends RelativeLayout {

    @BindView(R.id.gift_upgrade_svga)
    SVGAImageView mGiftUpgradeSvga;
    @BindView(com.huancai.shuangyu.R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(com.huancai.shuangyu.R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.iv_gift)
    ImageView mIvGift;

    ParserSvga svgaParser;
    /**
     * Models in arrival order; the head is the one shown when it was added to an empty queue, and
     * dismiss empties the whole list.
     */
    LinkedList<GiftSkinUpgradeMQBean> queue = new LinkedList<>();
    private Context context;

    public GiftSkinUpgradeView(Context context) {
        super(context);
        init(context);
    }

    public GiftSkinUpgradeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftSkinUpgradeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Checking emptiness before adding means only a model that arrives with nothing queued is
     * shown right away.
     */
    public void enqueue(GiftSkinUpgradeMQBean model) {
        if (queue.isEmpty()) {
            show(model);
        }
        queue.add(model);
    }

    private void setContent(GiftSkinUpgradeMQBean upgradeMQBean) {
        ImageLoader.loadImage(mIvGift, upgradeMQBean.getBeforeSkinIconUrl());
        // The swap to the after-skin icon runs 1.5 s later on the shared handler; dismiss and
        // cancelDelayed both remove it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageLoader.loadImage(mIvGift, upgradeMQBean.getAfterSkinIconUrl());
            }
        }, 1500);

        ImageLoader.loadImage(mIvAvatar, upgradeMQBean.getHeadImgUrl());
        // Literal text segments are white (#FFFFFF) and the nickname and both skin names are
        // yellow (#FFD515), in the order nickname, before-skin, after-skin.
        SpannableStringBuilder builder = new SpanUtils()
                .append("恭喜").setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(upgradeMQBean.getNickName()).setForegroundColor(Color.parseColor("#FFD515"))
                .append("将").setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(upgradeMQBean.getBeforeSkinName()).setForegroundColor(Color.parseColor("#FFD515"))
                .append("升级到").setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(upgradeMQBean.getAfterSkinName()).setForegroundColor(Color.parseColor("#FFD515"))
                .create();
        mTvContent.setText(builder);
    }

    /**
     * Holds only the delayed icon swap, so clearing all its callbacks affects nothing else.
     */
    private Handler handler = new Handler();

    final void show(GiftSkinUpgradeMQBean model) {
        setVisibility(VISIBLE);
        setContent(model);
        // The animation plays once because init sets the parser to one loop; its finish callback
        // calls dismiss.
        svgaParser.parse(model.getAfterSkinDynamicIconUrl(), mGiftUpgradeSvga, false);
    }

    private void init(Context context) {
        this.context = context;
        // Semi-transparent black backdrop behind the announcement.
        setBackgroundColor(this.context.getResources().getColor(R.color.transparent_black_60));
        View root = LayoutInflater.from(getContext()).inflate(R.layout.gift_skin_upgrade_layout, this);
        ButterKnife.bind(this, root);
        // onRepeat stops the animation at its first repeat, and onFinished hides the overlay
        // through dismiss.
        mGiftUpgradeSvga.setCallback(new SVGACallback() {
            @Override
            public void onRepeat() {
                mGiftUpgradeSvga.stopAnimation();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onFinished() {
                dismiss();
            }
        });
        svgaParser = new ParserSvga(this.context);
        svgaParser.setLoops(1);

    }

    public void dismiss() {
        // A null token removes every pending callback on this handler, including an icon swap not
        // yet run.
        handler.removeCallbacksAndMessages(null);
        queue.clear();
        setVisibility(GONE);
        if (mGiftUpgradeSvga != null) {
            // Stop the SVGA only if it is still running; passing true also asks it to clear.
            if (mGiftUpgradeSvga.isAnimating()) {
                mGiftUpgradeSvga.stopAnimation(true);
            }
        }
    }

    /**
     * Cancels the pending icon swap but leaves the view visible and the queue intact.
     */
    public void cancelDelayed() {
        handler.removeCallbacksAndMessages(null);
    }
}
