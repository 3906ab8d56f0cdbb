/*
 * Builds a horizontally scrolling strip of icon-and-text tabs from live categories and tracks
 * which one is selected. Tabs are inflated from a layout into an inner LinearLayout at a fixed
 * size, and the titles and both icon URL lists share the child views' indexes. A click restyles
 * the old and new selected tabs and tells the listener when the position changed. With six or more
 * tabs, it also scrolls the chosen tab toward the screen's center. A string tag finds the selected
 * view, while selectedIndex holds its position.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class ImageTabLayout extends HorizontalScrollView {
    private ArrayList<String> titles;
    private int tabCount;
    private int tabWidth;
    private int tabHeight;
    private int selectedIndex;

    private int selectedColor;
    private int normalColor;
    private float selectedTextSize;
    private float normalTextSize;

    private Context context;
    private OnIndexChangedListener listener;
    private LinearLayout tabContainer;

    private List<String> focusIconUrls;
    private List<String> unFocusIconUrls;
    private static final String SELECTED_TAG = "image_tab_layout";

    private int screenWidth;
    public ImageTabLayout(Context context) {
        super(context);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth(this.context);
        // About five and a half tabs fit across the screen: 1080 / 5.5 = 196.36, truncated to 196
        // px.
        tabWidth = (int) (screenWidth / 5.5f);
        tabHeight = DensityUtils.dp2px(this.context, 65f);
        tabContainer = new LinearLayout(context);
        addView(tabContainer);

        selectedColor = Color.parseColor("#262626");
        normalColor = Color.parseColor("#AEB0B3");
        selectedTextSize = 13;
        normalTextSize = 12;
    }

    /**
     * Null or empty input leaves the current tabs untouched. Otherwise all tabs and lists are
     * rebuilt and the first tab becomes selected, without telling the listener about that reset.
     */
    public void setCategories(List<LiveCategoryBean> categories) {
        if (categories == null || categories.size() == 0) {
            return;
        }
        tabContainer.removeAllViews();
        tabCount = 0;
        selectedIndex = 0;
        titles = null;
        focusIconUrls = null;
        unFocusIconUrls = null;
        for (LiveCategoryBean category : categories) {
            addTab(category.typeName, category.focusIconUrl, category.unFocusIconUrl);
        }
    }

    public int getTabCount() {
        return tabCount;
    }

    public void setListener(OnIndexChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The three lists grow in step, so the new tab's index is the old tabCount. Only the very
     * first tab gets the selected tag and style.
     */
    public void addTab(String title, String focusIconUrl, String unFocusIconUrl) {
        View tabView = View.inflate(context, R.layout.image_tab_view, null);
        if (titles == null) {
            titles = new ArrayList<>();
        }
        titles.add(title);

        if (focusIconUrls == null) {
            focusIconUrls = new ArrayList<>();
        }
        focusIconUrls.add(focusIconUrl);

        if (unFocusIconUrls == null) {
            unFocusIconUrls = new ArrayList<>();
        }
        unFocusIconUrls.add(unFocusIconUrl);
        final int index = tabCount;
        insertTabView(index, titles.get(index).toString(), tabView);
        tabCount = titles.size();
        if (tabCount == 1) {
            tabView.setTag(SELECTED_TAG);
        }
        updateTabStyle(tabView, tabCount == 1, tabCount - 1);
    }

    protected void insertTabView(int index, String text, final View tabView) {
        TextView tabLayoutTv = (TextView) tabView.findViewById(R.id.tv_tab_title);
        if (tabLayoutTv != null) {
            if (text != null) {
                tabLayoutTv.setText(text);
            }
        }

        tabView.setOnClickListener(view -> {
            // The position comes from the clicked view's place in the container, which matches the
            // index of the URL lists.
            int pos = tabContainer.indexOfChild(view);
            // Clicking the tab that is already selected skips the listener but still runs the
            // restyle below, which reloads its icon.
            if (selectedIndex != pos) {
                if (listener != null) {
                    listener.onIndexChanged(pos);
                }
                selectedIndex = pos;
            }
            // The loop stops at the first tagged tab; clearing that tag keeps at most one tab
            // marked.
            for (int i = 0; i < tabCount; i++) {
                View tmpTabView = tabContainer.getChildAt(i);
                if (TextUtils.equals(SELECTED_TAG, (CharSequence) tmpTabView.getTag())) {
                    tmpTabView.setTag(null);
                    updateTabStyle(tmpTabView, false, i);
                    break;
                }
            }
            view.setTag(SELECTED_TAG);
            updateTabStyle(view, true, pos);
            ViewGroup tabViewGroup = (ViewGroup) tabContainer.getChildAt(pos);
            int realTabWidth = tabViewGroup.getWidth();
            if (tabCount >= 6) {
                // Centers the tab: its left edge minus half the screen plus half its width. With a
                // 1080 px screen and 196 px tabs, the fifth tab (left 784) gives 784 - (540 - 98)
                // = 342. smoothScrollTo limits targets below 0 or past the end to the scroll
                // range.
                int newScrollX = tabViewGroup.getLeft() - (screenWidth / 2 - realTabWidth / 2);
                smoothScrollTo(newScrollX, 0);
            }
        });
        // Every tab gets the fixed width and height set in the constructor, whatever its text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tabWidth, tabHeight);
        tabContainer.addView(tabView, index, params);
    }

    /**
     * position selects the icon URL, so it must be a valid index into both lists. Text size uses
     * setTextSize's default scaled-pixel unit: 13 when selected, 12 otherwise.
     */
    protected void updateTabStyle(View tabView, boolean isChecked, int position) {
        TextView tabLayoutTv = (TextView) tabView.findViewById(R.id.tv_tab_title);
        if (tabLayoutTv != null) {
            tabLayoutTv.setTextColor(isChecked ? selectedColor : normalColor);
            tabLayoutTv.setTextSize(isChecked ? selectedTextSize : normalTextSize);
        }
        ImageView tabLayoutIv = tabView.findViewById(R.id.iv_tab_icon);
        if (tabLayoutIv != null) {
            // The load is posted to the view's message queue, so the URL is read from the list
            // when that task runs, not at this call.
            post(() -> ImageLoader.loadResized(tabLayoutIv, isChecked ? focusIconUrls.get(position) : unFocusIconUrls.get(position), R.drawable.empty_white, R.drawable.empty_white, 68));
        }
    }

    public interface OnIndexChangedListener {
        void onIndexChanged(int index);
    }
}
