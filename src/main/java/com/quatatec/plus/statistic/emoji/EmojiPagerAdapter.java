/*
 * Splits a flat emoji list into pages of up to 27 emojis followed by a delete cell. Each page is a
 * RecyclerView with a seven-column GridLayoutManager. instantiateItem builds a page, fills it with
 * that page's slice of the list and routes clicks to the one shared OnEmojiSelectListener;
 * destroyItem only removes the page from the container. The listener is replaced through
 * setEmoJiSelectListener and set to null by clearListener.
 */
package com.quatatec.plus.statistic.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.im.emoji.EmojiItem;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.cybetra.yami.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板的分页适配器，每页是一个表情网格
 */
public class EmojiPagerAdapter extends PagerAdapter {


    /**
     * 回调关联的实现类
     */
    public interface OnEmojiSelectListener {
        void onEmojiSelected(EmojiItem emojiItem);

        void onDelete();
    }


    /**
     * 表情选择回调
     */
    private OnEmojiSelectListener listener;

    /**
     * 上下文信息，
     */
    private WeakReference<Context> contextRef;

    /**
     * 显示的表情的内容
     */
    private final List<EmojiItem> emojis;

    /**
     * Cells per page, counting the delete key, so each page holds PAGE_SIZE - 1 = 27 emojis, which
     * is four rows of seven.
     */
    private int PAGE_SIZE = 28;

    /**
     * 实例化对象
     */
    public EmojiPagerAdapter(Context context, List<EmojiItem> emojis) {
        this.emojis = emojis;
        contextRef = new WeakReference<>(context);
        notifyDataSetChanged();
    }

    /**
     * 创建适配数据列表
     */
    private BaseQuickAdapter<EmojiItem, ViewHolder> createAdapter() {
        return new EmojiGridAdapter(EmojiPagerAdapter.this, null);
    }


    /**
     * Remove the listener.
     */
    public void clearListener() {
        setEmoJiSelectListener(null);
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * For 100 emojis, 100 / 27 ≈ 3.7, which rounds up to 4 pages; an empty list gives 0 pages.
     */
    @Override
    public int getCount() {
        // 页数是向上取整，每页最后一格是删除键
        return (int) Math.ceil(emojis.size() * 1.0f / (PAGE_SIZE - 1));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView page = createPage(position);
        container.addView(page);
        return page;
    }

    /**
     * 设置选择器
     */
    public void setEmoJiSelectListener(OnEmojiSelectListener listener) {
        this.listener = listener;
    }


    /**
     * 设置表情的的页面容器控件
     */
    private RecyclerView createPage(int page) {
        // Uses the weakly held context, so the Context passed to the constructor must still be
        // alive when a page is built.
        RecyclerView recyclerView = new RecyclerView(contextRef.get());
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new GridLayoutManager(contextRef.get(), 7));
        BaseQuickAdapter<EmojiItem, ViewHolder> adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (listener != null) {
                // The last cell of every page is the delete item added by getPageEmojis. The
                // listener is read on each click, so while it is null, clicks do nothing.
                if (position == adapter.getItemCount() - 1) {
                    listener.onDelete();
                } else {
                    listener.onEmojiSelected(adapter.getItem(position));
                }
            }
        });
        // 填充数据
        ((BaseQuickAdapter<EmojiItem, ViewHolder>) recyclerView.getAdapter()).setNewData(getPageEmojis(page));
        return recyclerView;
    }

    /**
     * 填充每页的数据
     */
    private List<EmojiItem> getPageEmojis(int page) {
        // Page n covers indices from n*27 up to (n+1)*27, clipped to the list size; for example,
        // with 100 emojis, page 3 takes 81..99, which is 19 emojis plus the delete cell.
        int toIndex = ((page + 1) * (PAGE_SIZE - 1));
        toIndex = Math.min(toIndex, emojis.size());
        // The slice is copied into a new list so that appending the delete item leaves the backing
        // emoji list untouched.
        List<EmojiItem> subList = new ArrayList<>(
                emojis.subList(page * (PAGE_SIZE - 1), toIndex));
        EmojiItem emoji = new EmojiItem();
        emoji.setResId(R.mipmap.msg_emoji_del);
        subList.add(emoji);
        return subList;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
