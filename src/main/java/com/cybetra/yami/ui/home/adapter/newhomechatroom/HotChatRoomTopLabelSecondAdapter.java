/*
 * Binds a header row with a title, a "more" entry and looping avatars built from the rooms after
 * the first four. The row exists only once updatePages has set a non-zero page count. setRooms
 * stores the list reference and rebinds. Each bind rebuilds the avatar images and the width of the
 * "more" view from that list.
 */
package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.utils.view.LoopScrollAvatar;

import java.util.ArrayList;
import java.util.List;

/**
 * Header row of the hot chat room section with title, "more" entry and scrolling avatars.
 */
public class HotChatRoomTopLabelSecondAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    /**
     * The single view type this adapter reports; onCreateViewHolder inflates the row only for this
     * value.
     */
    public static final int VIEW_TYPE_TOP_LABEL_SECOND = 666666;

    private OnPageClickListener pageClickListener;
    private String title;
    private int pageCount;
    private SparseBooleanArray checkedStates;
    int selectedPage;
    private Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list show at the next bind.
     */
    private List<LiveRoomBean> rooms;


    public HotChatRoomTopLabelSecondAdapter(String title) {
        this.title = title;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }

    @Override
    public int getItemCount() {
        // No row until updatePages gives a non-zero count, so pageCount 0 hides the header
        // entirely.
        return pageCount == 0 ? 0 : 1;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View root;
        if (viewType == VIEW_TYPE_TOP_LABEL_SECOND) {
            root = LayoutInflater.from(context).inflate(R.layout.hot_chat_room_top_second_label, parent, false);
            TextView titleTv = root.findViewById(R.id.hot_room_label_tv);
            titleTv.setText(title);
            View layout = root.findViewById(R.id.more);
            // The "more" listener is attached once at creation, using the parent's context.
            layout.setOnClickListener(new TopLabelSecondMoreClickListener(this, context));
        } else {
            return null;
        }
        return new BaseVLayoutViewHolder(root);
    }

    public void setOnPageClickListener(OnPageClickListener pageClickListener) {
        if (pageClickListener != null) {
            this.pageClickListener = pageClickListener;
        }
    }

    public void updatePages(boolean visible, int pageCount) {
        // The count stored here decides whether the row exists. updatePages also resets the page
        // states so page 1 is checked.
        this.pageCount = pageCount;
        if (checkedStates == null) {
            checkedStates = new SparseBooleanArray();
        } else {
            checkedStates.clear();
        }
        for (int i = 1; i <= this.pageCount; ++i)
            checkedStates.append(i, i == 1);

        notifyDataSetChanged();
    }
    public void setRooms(List<LiveRoomBean> rooms) {
        this.rooms = rooms;

        // Rebinds the row so the avatars and the "more" width follow the new list.
        notifyDataSetChanged();
    }
    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {
        View layout = holder.itemView.findViewById(R.id.more);
        LoopScrollAvatar frameLayout = holder.itemView.findViewById(R.id.loopScroll);
        // Any loop from the previous bind is stopped before the images are replaced.
        frameLayout.stopLoop();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
        // The avatars and "more" width are rebuilt on each bind, so setRooms also updates an
        // existing holder. Rooms after the first four feed the scrolling avatars. For example, 9
        // rooms give 5 images, which is more than 3, so the loop starts. The "more" view is then
        // 77dp wide instead of 46dp.
        ArrayList<String> imagesUrl = new ArrayList<>();
        // A null list, or four rooms or fewer, gives no images and the narrower 46dp "more" view.
        for (int i = 4; rooms != null && i < rooms.size(); i++) {
            imagesUrl.add(rooms.get(i).imgUrl);
        }
        frameLayout.setImages(imagesUrl);
        if (imagesUrl.size() > 3) {
            frameLayout.startLoop();
        }
        params.width = DensityUtils.dp2px(imagesUrl.isEmpty() ? 46 : 77);
        layout.setLayoutParams(params);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_TOP_LABEL_SECOND;
    }

    public interface OnPageClickListener {
        void onPageClick(int page);
    }
}
