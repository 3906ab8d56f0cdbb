/*
 * Shows a paged emoji grid with a dot indicator, inflating its view once and reusing it while the
 * reference is held. Picks from EmojiPagerAdapter go through an EmojiSelectForwarder to the
 * listener field. When the view is destroyed, the adapter's listener is cleared, the cached view
 * is dropped so the next onCreateView inflates again, and a hide event is posted through
 * EventBusUtils.
 */
package com.cybetra.yami.ui.live.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.garrolia.pick.im.emoji.EmojiItem;
import com.tmall.ultraviewpager.UltraViewPager;
import com.quatatec.plus.statistic.emoji.EmojiPagerAdapter;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;

import java.util.List;

/**
 * EmojiPanelFragment
 * 一个只包含 表情面板列表 的 fragment
 */
public class EmojiPanelFragment extends Fragment {
    private View mView;
    private UltraViewPager emojiPager;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuse only applies while mView is non-null; onDestroyView nulls it, so a recreated view
        // goes through initViews again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_msg_plugin_emoji, container, false);
            initViews(mView);
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clearListener is called on the adapter built in initViews before the view reference is
        // dropped. The pager may be null if no view was ever created.
        if (this.emojiPager != null) {
            EmojiPagerAdapter emojiPagerAdapter = (EmojiPagerAdapter) this.emojiPager.getAdapter();
            if (emojiPagerAdapter != null) {
                emojiPagerAdapter.clearListener();
            }
        }
        this.mView = null;
        // The post happens on every view destruction, including ones where no emoji was picked.
        EventBusUtils.post("HIDE_EMOJ_DIALIG", "hide_tag");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Package-private so EmojiSelectForwarder can read it at event time; it may be set before or
     * after the view exists, and null drops events.
     */
    EmojiPanelListener listener;

    public void setListener(EmojiPanelListener listener) {
        this.listener = listener;
    }

    private void initViews(View view) {
        //表情面板
        emojiPager = (UltraViewPager) view.findViewById(R.id.viewPager_emoji);
        List<EmojiItem> emojis = EmojiInputHelper.getEmojiList();
        // An empty helper list triggers init with the application context and a second fetch. If
        // init still yields nothing, the pager gets an empty list.
        if (emojis.isEmpty()) {
            EmojiInputHelper.init(view.getContext().getApplicationContext());
            emojis = EmojiInputHelper.getEmojiList();
        }
        emojiPager.setAutoMeasureHeight(true);
        // getActivity() is used here, so initViews must run while the fragment is attached, as it
        // does from onCreateView.
        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(getActivity(), emojis);
        emojiPager.setAdapter(emojiPagerAdapter);
        emojiPager.initIndicator()
                .setIndicatorPadding(SizeUtils.dp2px(10.0f))
                .setMargin(0, 0, 0, SizeUtils.dp2px(16.0f))
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary))
                .setNormalColor(ContextCompat.getColor(view.getContext(), R.color.colorTextSecondary))
                .setRadius(SizeUtils.dp2px(3.0f))
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                .build();
        // The forwarder looks up owner.listener on each event rather than capturing it here.
        emojiPagerAdapter.setEmoJiSelectListener(new EmojiSelectForwarder(this));
    }

    /**
     * These are the callbacks a host receives for a chosen emoji and for the delete key.
     */
    public interface EmojiPanelListener {
        void onDelete();

        void onEmojiSelected(EmojiItem emoji);
    }
}
