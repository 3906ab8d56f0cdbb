/*
 * Splits a flat emoji list into pages. Each page is a seven-column grid whose data is a slice of
 * the list followed by an appended delete item. getCount works out how many pages there are, and
 * instantiateItem builds each page through createPage and getPageEmojis. A click on a grid cell
 * goes to the shared selectListener field, which is read when the click happens. Setting or
 * releasing the listener therefore also affects pages that were already created.
 */
package com.cybetra.yami.ui.msg.plugins.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.core.base.ViewHolder;
import com.garrolia.pick.im.emoji.Emoji;
import com.cybetra.yami.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EmojiFragmentAdapter extends PagerAdapter {
    /**
     * 28 cells give 27 emojis plus the delete key, which is four full rows of seven.
     */
    private int pageSize = 28;
    private final List<Emoji> emojis;
    private WeakReference<Context> contextRef;
    private EmojiSelectListener selectListener;

    public EmojiFragmentAdapter(Context context, List<Emoji> list) {
        emojis = list;
        // The context is held only weakly. Each page is built with whatever contextRef.get()
        // returns at that moment.
        contextRef = new WeakReference<>(context);
        notifyDataSetChanged();
    }

    private BaseQuickAdapter<Emoji, ViewHolder> createGridAdapter() {
        return new EmojiGridAdapter(this, null);
    }

    public void releaseListener() {
        setEmoJiSelectListener(null);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the RecyclerView that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    // each page holds pageSize - 1 emojis plus a delete key
    @Override
    public int getCount() {
        // The float division keeps the fractional page. For example, 60 emojis gives 60/27 = 2.22,
        // which rounds up to 3 pages, while an empty list gives 0 pages.
        return (int) Math.ceil((emojis.size() * 1.f) / (pageSize - 1));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem uses the page view itself as its key
        // object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = createPage(position);
        container.addView(recyclerView);
        return recyclerView;
    }

    public void setEmoJiSelectListener(EmojiSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    private RecyclerView createPage(final int position) {
        RecyclerView recyclerView = new RecyclerView(contextRef.get());
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Each page gets its own grid adapter, so the pages do not share item data.
        recyclerView.setLayoutManager(new GridLayoutManager(contextRef.get(), 7));
        BaseQuickAdapter gridAdapter = createGridAdapter();
        recyclerView.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
            if (EmojiFragmentAdapter.this.selectListener != null) {
                // The last item on every page is the delete entry from getPageEmojis. For example,
                // a final page with 6 emojis holds 7 items, and index 6 triggers onDelete.
                if (itemPosition != gridAdapter.getItemCount() - 1) {
                    Emoji emoji = (Emoji) gridAdapter.getItem(itemPosition);
                    EmojiFragmentAdapter.this.selectListener.onEmojiSelected(emoji);
                } else {
                    EmojiFragmentAdapter.this.selectListener.onDelete();
                }
            }
        });
        ((BaseQuickAdapter<Emoji, ViewHolder>) recyclerView.getAdapter())
                .setNewData(getPageEmojis(position));
        return recyclerView;
    }

    private List<Emoji> getPageEmojis(int position) {
        // For example, page 2 of 60 emojis takes subList(54, min(81, 60)) = 6 emojis. The slice is
        // copied into a new list, so adding the delete item leaves the shared list unchanged.
        List<Emoji> pageEmojiList = new ArrayList<>(this.emojis.subList(position * (pageSize - 1), Math.min((position + 1) * (pageSize - 1), this.emojis.size())));
        // The delete entry is a blank Emoji with only its icon set.
        Emoji deleteEmoji = new Emoji();
        deleteEmoji.setIconRes(R.mipmap.msg_emoji_del);
        pageEmojiList.add(deleteEmoji);
        return pageEmojiList;
    }

    public interface EmojiSelectListener {
        void onEmojiSelected(Emoji emoji);

        void onDelete();
    }
}
