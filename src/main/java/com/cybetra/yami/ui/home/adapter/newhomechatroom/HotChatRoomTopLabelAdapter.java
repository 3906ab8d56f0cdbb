/*
 * Binds a single header row with a title, a "more" entry and a strip of numbered page buttons.
 * updatePages sets visibility and page count, and resets checkedStates so page 1 is checked. Each
 * bind rebuilds the buttons from checkedStates. A tap calls the page listener, marks only the
 * tapped page as checked and rebinds. When hidden, the row stays in the list but is GONE.
 */
package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ClickUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;

/**
 * Header row of the hot chat room section: title, "more" entry and page indicators.
 */
public class HotChatRoomTopLabelAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    /**
     * The only type this adapter reports; onCreateViewHolder inflates the row only for this value.
     */
    public static final int VIEW_TYPE_TOP_LABEL = 666666;

    private OnPageClickListener pageClickListener;
    private String title;
    /**
     * When false, the row is bound GONE rather than removed; getItemCount still reports one row.
     */
    private boolean visible = true;
    private int pageCount;
    /**
     * Maps page number to checked flag, with keys 1 to pageCount. The first updatePages creates it
     * and each page tap rewrites it.
     */
    private SparseBooleanArray checkedStates;
    int selectedPage;

    public HotChatRoomTopLabelAdapter(String title) {
        this.title = title;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }

    /**
     * A null listener is ignored and the previous one is kept. A listener must be set before any
     * page button is tapped, because the click handler calls it directly.
     */
    public void setOnPageClickListener(OnPageClickListener pageClickListener) {
        if (pageClickListener != null) {
            this.pageClickListener = pageClickListener;
        }
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View root;
        if (viewType == VIEW_TYPE_TOP_LABEL) {
            root = LayoutInflater.from(context).inflate(R.layout.hot_chat_room_top_label, parent, false);
            TextView textView = root.findViewById(R.id.hot_room_label_tv);
            textView.setText(title);
            // The title and the "more" listener are set once when the row is created, not on each
            // bind.
            root.findViewById(R.id.more_click_view).setOnClickListener(new TopLabelMoreClickListener(this, context));
        } else {
            return null;
        }

        return new BaseVLayoutViewHolder(root);
    }

    public void updatePages(boolean visible, int pageCount) {
        this.visible = visible;
        this.pageCount = pageCount;
        // Resets the states so only page 1 is checked: pageCount 3 gives 1 true, 2 false, 3 false.
        // A pageCount of 0 leaves the map empty.
        if (checkedStates == null) {
            checkedStates = new SparseBooleanArray();
        } else {
            checkedStates.clear();
        }
        for (int i = 1; i <= this.pageCount; ++i)
            checkedStates.append(i, i == 1);

        notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {
        View itemView = holder.itemView;
        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) itemView.getLayoutParams();
        if (visible) {
            itemView.setVisibility(View.VISIBLE);
            layoutParams.topMargin = DensityUtils.dp2px(6);
            // A single page shows no buttons; any left from an earlier bind are removed before
            // returning.
            if (pageCount == 1) {
                ((LinearLayout) itemView.findViewById(R.id.rg_page)).removeAllViews();
                return;
            }
            LinearLayout rg = itemView.findViewById(R.id.rg_page);
            // Buttons are rebuilt on every bind, which is how the rebind after a tap redraws the
            // checked state.
            if (rg.getChildCount() > 0) {
                rg.removeAllViews();
            }
            for (int i = 1; i <= pageCount; i++) {
                CheckedTextView checkedTextView = new CheckedTextView(itemView.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(30), DensityUtils.dp2px(17));
                params.weight = 1F;
                checkedTextView.setLayoutParams(params);

                checkedTextView.setBackgroundResource(R.drawable.bg_radio_text);
                checkedTextView.setGravity(Gravity.CENTER);

                checkedTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                checkedTextView.setText(String.valueOf(i));
                checkedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                checkedTextView.setTextColor(Color.parseColor("#262626"));
                // The page number doubles as the view id and is read back in the click handler.
                // The ResourceType suppression covers this plain integer id.
                checkedTextView.setId(i);
                checkedTextView.setChecked(checkedStates.get(i));

                rg.addView(checkedTextView);
                // Enlarges each button's touch area beyond its 30 by 17dp size.
                ClickUtils.expandClickArea(checkedTextView, 20, 0, 0, 20);

            }
            // The background frame matches the buttons at 30dp per page, so 3 pages give 90 by
            // 17dp, centred vertically.
            int width = DensityUtils.dp2px(30) * pageCount;

            FrameLayout bg = itemView.findViewById(R.id.rg_bg);
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(width, DensityUtils.dp2px(17));
            relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            bg.setLayoutParams(relativeLayoutParams);

            for (int i = 0; i < rg.getChildCount(); i++) {
                // index is the zero-based child position, one less than the page id; the third
                // button has id 3 and index 2.
                int index = i;

                CheckedTextView textView = (CheckedTextView) rg.getChildAt(i);
                textView.setOnClickListener(view -> {
                    int checkedId = view.getId();
                    pageClickListener.onPageClick(checkedId);
                    // Rewrites keys 1 to size so only the tapped page is true; tapping index 2 of
                    // three gives false, false, true. The listener has already been called by this
                    // point.
                    for (int j = 0; j < checkedStates.size(); j++) {
                        checkedStates.put(j + 1, index == j);
                    }
                    notifyDataSetChanged();
                });
            }
        } else {
            itemView.setVisibility(View.GONE);
            // The hidden row gets a -36dp top margin in place of the 6dp used when it is visible.
            layoutParams.topMargin = -DensityUtils.dp2px(36);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_TOP_LABEL;
    }

    public interface OnPageClickListener {
        void onPageClick(int page);
    }
}
