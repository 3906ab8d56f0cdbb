/*
 * Shows the emoji panel as a horizontally paged UltraViewPager whose pages are emoji grids built
 * by EmojiPagerAdapter, with a dot indicator centred at the bottom. The root view is inflated once
 * and cached in mView, and setupViewPager runs only on that first inflation. Emoji picks and
 * delete-key taps go through EmojiSelectForwarder to the hosting activity. When the view is
 * destroyed, the adapter's listener is cleared, the cache is reset and an event is posted through
 * EventBusUtils.
 */
package com.quatatec.plus.statistic.emoji;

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
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;

import java.util.List;

/**
 * 用于实现显示表情的[MessagePlugin]
 */
public class EmojiFragment extends Fragment {

    /**
     * 多页t展示容器
     */
    private UltraViewPager viewPager;
    /**
     * Cached root view. While it is non-null, onCreateView returns it without rebuilding the
     * pager; onDestroyView sets it to null so the next creation inflates again.
     */
    private View mView;

    /**
     * 设置viewPager
     */
    private void setupViewPager(View view) {
        viewPager = view.findViewById(R.id.viewPager_emoji);
        List<EmojiItem> emojiItemList = EmojiInputHelper.getEmojiList();
        // The emoji list is loaded lazily: if the helper has nothing yet, it is initialised with
        // the application context and then queried again.
        if (emojiItemList.isEmpty()) {
            EmojiInputHelper.init(view.getContext().getApplicationContext());
            emojiItemList = EmojiInputHelper.getEmojiList();
        }
        viewPager.setAutoMeasureHeight(true);
        // 填充适配数据
        EmojiPagerAdapter adapter = new EmojiPagerAdapter(getActivity(), emojiItemList);
        viewPager.setAdapter(adapter);
        viewPager.initIndicator().setIndicatorPadding(SizeUtils.dp2px(10.0F)).setMargin(0, 0, 0, SizeUtils.dp2px(16.0F))
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(ContextCompat.getColor(view.getContext(), com.libalum.R.color.colorPrimary))
                .setNormalColor(ContextCompat.getColor(view.getContext(), com.libalum.R.color.colorTextSecondary))
                .setRadius(SizeUtils.dp2px(3.0F))
                .setGravity(Gravity.BOTTOM | Gravity.CENTER).build();
        // Setting the listener after setAdapter still works because each page's click handler
        // reads the adapter's listener field at click time.
        adapter.setEmoJiSelectListener(new EmojiSelectForwarder(EmojiFragment.this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_msg_plugin_emoji, container, false);
            setupViewPager(mView);
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewPager != null) {
            EmojiPagerAdapter adapter = (EmojiPagerAdapter) viewPager.getAdapter();
            if (adapter != null) {
                // Clearing the listener drops the adapter's reference to the forwarder, which
                // holds this fragment.
                adapter.clearListener();
            }
        }
        mView = null;
        // Posts this event under the given tag every time the view is destroyed, after the cache
        // has been reset.
        EventBusUtils.post("HIDE_EMOJ_DIALIG", "hide_tag");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
