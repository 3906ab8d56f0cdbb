/*
 * Inflates an emoji pager with a dot indicator for the post editor. The emoji list comes from
 * EmojiInputHelper, which is initialised on demand. That list feeds an EmojiPagerAdapter shown in
 * an UltraViewPager, and picks on the adapter go to an EmojiSelectionListener built on this view.
 * All setup runs once, from the constructor.
 */
package com.cybetra.yami.ui.community.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.garrolia.pick.im.emoji.EmojiItem;
import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.tmall.ultraviewpager.UltraViewPager;
import com.quatatec.plus.statistic.community.PublishContract;
import com.quatatec.plus.statistic.emoji.EmojiPagerAdapter;
import com.cybetra.yami.R;

import java.util.List;

public class EmojiView extends RelativeLayout {

    Context context;
    private PublishContract.View2 callback;
    @BindView(R.id.viewPager_emoji)
    UltraViewPager mViewPager;


    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupViewPager();

    }

    public void setCallback(PublishContract.View2 callback) {
        this.callback = callback;

    }

    private void setupViewPager() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_emoji, this);
        ButterKnife.bind(this, view);

        // 表情数据为空时先初始化再读取
        List<EmojiItem> emoList = EmojiInputHelper.getEmojiList();
        // init runs only when the first read is empty, and the list is then read again. A
        // non-empty list is used as is.
        if (emoList.isEmpty()) {
            EmojiInputHelper.init(context.getApplicationContext());
            emoList = EmojiInputHelper.getEmojiList();
        }
        // Lets the pager size its height from its pages rather than from a fixed value.
        mViewPager.setAutoMeasureHeight(true);

        EmojiPagerAdapter pagerAdapter = new EmojiPagerAdapter(context,  emoList);
        mViewPager.setAdapter(pagerAdapter);

        // The indicator is centred at the bottom, 16dp above the edge, with 10dp indicator padding
        // and dots of 3dp radius. Sizes go through dp2px so they scale with screen density.
        mViewPager.initIndicator()
                .setIndicatorPadding(SizeUtils.dp2px(10))
                .setRadius(SizeUtils.dp2px(3))
                .setGravity(Gravity.CENTER | Gravity.BOTTOM)
                .setMargin(0, 0, 0, SizeUtils.dp2px(16))

                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(ContextCompat.getColor(context, R.color.color_262626))
                .setNormalColor(ContextCompat.getColor(context, R.color.color_AEB0B3))
                .build();

        // Attached last, after the adapter is already on the pager and the indicator is built.
        pagerAdapter.setEmoJiSelectListener(new EmojiSelectionListener(this));

    }


}
