/*
 * Builds one emoji grid page for each position of the owner's ViewPager. Each page inflates its
 * own layout, lays out its RecyclerView in four columns, and binds a GiftEmojiAdapter to a slice
 * of eight emojis. The text colour comes from the owner's emojiDesTextColor.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.quatatec.plus.statistic.chatroomadapters.GiftEmojiAdapter;
import com.cybetra.yami.R;

import java.util.List;

class EmojiPagerAdapter extends PagerAdapter {
    final EmojiPackageFragment owner;
    final int count;
    final int pageSize;
    final List emojis;

    EmojiPagerAdapter(EmojiPackageFragment fragment, int pageCount, int pageSize, List emojis) {
        this.owner = fragment;
        this.count = pageCount;
        this.pageSize = pageSize;
        this.emojis = emojis;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(this.owner.getContext(), R.layout.emoji_view_pager, null);
        RecyclerView recyclerView = view.findViewById(com.huancai.shuangyu.R.id.recyclerView);
        // Four columns; the constant 1 selects vertical orientation, and false means the items are
        // not laid out in reverse.
        recyclerView.setLayoutManager(new GridLayoutManager(this.owner.getContext(), 4, 1, false));
        // Page position covers indices position*8 up to (position+1)*8, cut to pageSize on the
        // last page. For example, with pageSize 20, page 2 gets indices 16 to 20, which is four
        // emojis. position*8 must not exceed pageSize, or subList throws.
        List emojis = (position + 1) * 8 <= this.pageSize ? this.emojis.subList(position * 8, (position + 1) * 8) : this.emojis.subList(position * 8, this.pageSize);
        // -1 is kept when emojiDesTextColor is not a positive resource id or its lookup fails.
        int colr = -1;
        try {
            if (this.owner.emojiDesTextColor > 0) {
                colr = this.owner.getResources().getColor(this.owner.emojiDesTextColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView.setAdapter(new GiftEmojiAdapter(this.owner.getContext(), emojis, this.owner, colr));
        // The inflated view itself is the page key, which matches the identity check in
        // isViewFromObject and the removal in destroyItem.
        container.addView(view);
        return view;
    }
}
