/*
 * Custom layout that shows the emoji set as pages in a horizontal pager with a dot indicator and
 * forwards picks and delete presses to whichever callback was set last. setupViews runs in the
 * constructor: it inflates the layout, binds the pager and initialises the emoji helper when its
 * list comes back empty. The pager adapter reports through EmojiViewCallbackAdapter, which reads
 * the callback field at each event, so setCallback may be called after construction but has to be
 * called before the first tap.
 */
package com.cybetra.yami.ui.live.im.view;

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
import com.garrolia.pick.im.emoji.Emojicon;
import com.cybetra.yami.ui.live.im.contract.IEmojiInput;
import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.tmall.ultraviewpager.UltraViewPager;
import com.quatatec.plus.statistic.livecallback.EmojiCallback;
import com.quatatec.plus.statistic.emoji.EmojiPagerAdapter;
import com.cybetra.yami.R;

import java.util.List;

public class EmojiView extends RelativeLayout {

    @BindView(R.id.viewPager_emoji)
    UltraViewPager mViewPager;

    private Context context;
    /**
     * Read at each emoji or delete event and replaced by either setCallback overload.
     */
    EmojiCallback callback;

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setupViews();
    }

    public void setCallback(EmojiCallback callback) {
        this.callback = callback;
    }

    /**
     * For an input that takes the emoji itself (the game rooms' input dialogs): a picked emoji is
     * typed into it, and the delete press deletes from it.
     */
    public void setCallback(IEmojiInput input) {
        // The delete key reaches this callback as showPanel (see EmojiViewCallbackAdapter), so
        // here it deletes from the input; each pick becomes an Emojicon holding the item's code.
        this.callback = new EmojiCallback() {
            @Override
            public void showPanel() {
                input.delEmoji();
            }

            @Override
            public void onEmojiSelected(EmojiItem bean) {
                Emojicon emojicon = new Emojicon();
                emojicon.setEmoji(bean.getCode());
                input.addEmoji(emojicon);
            }
        };
    }

    private void setupViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_chat_room_emoji, this);
        ButterKnife.bind(this, view);
        // An empty list means the helper has not been initialised yet, so it is set up with the
        // application context and read again.
        List<EmojiItem> emojiItems = EmojiInputHelper.getEmojiList();
        if (emojiItems.isEmpty()) {
            EmojiInputHelper.init(context.getApplicationContext());
            emojiItems = EmojiInputHelper.getEmojiList();
        }
        // Pager height is measured from its pages rather than fixed by the layout.
        mViewPager.setAutoMeasureHeight(true);
        EmojiPagerAdapter adapter = new EmojiPagerAdapter(context, emojiItems);
        mViewPager.setAdapter(adapter);
        // Horizontal dot indicator centred at the bottom, 16 dp up from the edge, with dots of 3
        // dp radius and 10 dp padding; the focus and normal colours mark the current page.
        mViewPager.initIndicator()
                .setIndicatorPadding(SizeUtils.dp2px(10.0F))
                .setMargin(0, 0, 0, SizeUtils.dp2px(16.0F))
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(ContextCompat.getColor(context, R.color.color_262626))
                .setNormalColor(ContextCompat.getColor(context, R.color.color_AEB0B3))
                .setRadius(SizeUtils.dp2px(3.0F))
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                .build();
        adapter.setEmoJiSelectListener(new EmojiViewCallbackAdapter(this));
    }
}
