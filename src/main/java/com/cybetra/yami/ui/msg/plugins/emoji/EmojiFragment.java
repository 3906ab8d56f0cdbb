/*
 * Shows the emoji panel. The first onCreateView inflates the layout and loads the emoji list,
 * initialising the helper with the application context if the list is empty. It then installs a
 * paged adapter and a selection handler on the pager. The inflated view is cached in mView, so
 * later onCreateView calls reuse it until onDestroyView clears it. onDestroyView also detaches the
 * adapter's listener and posts a hide event through the event bus helper.
 */
package com.cybetra.yami.ui.msg.plugins.emoji;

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
import com.garrolia.pick.im.emoji.Emoji;
import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.tmall.ultraviewpager.UltraViewPager;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.R;

import java.util.List;

/**
 * 类的介绍 : 表情面板
 */
public class EmojiFragment extends Fragment {
    private View mView;
    private UltraViewPager viewPager;

    private void initEmojiPager(View view) {
        viewPager = view.findViewById(R.id.viewPager_emoji);
        List<Emoji> emojiList = EmojiInputHelper.getEmojis();
        // An empty list means the helper has not loaded yet, so it is initialised and read again.
        // If the list is still empty, the adapter reports zero pages.
        if (emojiList.isEmpty()) {
            EmojiInputHelper.init(view.getContext().getApplicationContext());
            emojiList = EmojiInputHelper.getEmojis();
        }
        viewPager.setAutoMeasureHeight(true);
        EmojiFragmentAdapter emojiFragmentAdapter = new EmojiFragmentAdapter(getActivity(), emojiList);
        viewPager.setAdapter(emojiFragmentAdapter);
        viewPager.e()
                .f(SizeUtils.dp2px(10.0F))
                .a(0, 0, 0, SizeUtils.dp2px(16.0F))
                .a(UltraViewPager.Orientation.HORIZONTAL)
                .b(ContextCompat.getColor(view.getContext(), R.color.colorPrimary))
                .c(ContextCompat.getColor(view.getContext(), R.color.colorTextSecondary))
                .setRadius(SizeUtils.dp2px(3.0F))
                .e(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .build();

        // The listener is set after the adapter is attached. This is harmless because each grid's
        // click lambda reads the adapter's listener field at click time, not when the page is
        // built.
        emojiFragmentAdapter.setEmoJiSelectListener(new EmojiSelectHandler(this));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Guarding on mView inflates and configures the pager only once per view lifetime.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_msg_plugin_emoji, container, false);
            initEmojiPager(mView);
        }
        return mView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the adapter's listener makes grid clicks after this point do nothing.
        if (viewPager != null) {
            EmojiFragmentAdapter emojiFragmentAdapter = (EmojiFragmentAdapter) viewPager.getAdapter();
            if (emojiFragmentAdapter != null) {
                emojiFragmentAdapter.releaseListener();
            }
        }
        // Clearing the cache forces a fresh inflate and pager setup on the next onCreateView.
        mView = null;
        EventBusHelper.post("HIDE_EMOJ_DIALIG", "hide_tag");
    }
}
