/*
 * Lists the photo steps of real-name verification as title rows and photo rows, chosen by each
 * bean's itemType. A photo row shows an empty capture slot while waiting (uploadStatus 0), or the
 * taken image and a reload button once uploaded (1). Steps unlock in order through
 * shouldFocusCamera, and only unlocked rows get a clickable capture slot. Click listener objects
 * receive this adapter and the row position. Data is appended through addItems and emptied through
 * clearItems.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.UserRealNameAuthBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:实名认证
 */
public class UserRealNameAuthAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * getItems returns this same list, so a caller that changes it directly must notify the
     * adapter itself.
     */
    private List<UserRealNameAuthBean> items = new ArrayList<>();

    public UserRealNameAuthAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify the adapter, so the view keeps showing old rows until the next refresh, for
     * example the one addItems triggers.
     */
    public void clearItems() {
        items.clear();
    }

    /**
     * 获取数据列表
     *
     * @return 数据列表
     */
    public List<UserRealNameAuthBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // itemType 0 (TYPE_TITLE) inflates a title row; any other value inflates a photo row in
        // onCreateViewHolder.
        return getItems().get(position).itemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int holderPosition) {
        //数据的位置
        int position = holderPosition;
        UserRealNameAuthBean t = getItems().get(position);
        // Dispatches on the exact holder class, which onCreateViewHolder chose from this row's
        // view type.
        if (holder.getClass() == TitleViewHolder.class) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.title.setText(t.itemTitle);
        } else if (holder.getClass() == ItemViewHolder.class) {

            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            int type = t.type;
            // 0等待上传、1重新上传
            int uploadStatus = t.uploadStatus;
            // If uploadStatus is neither 0 nor 1, these visibilities keep whatever a recycled
            // holder's previous binding set.
            if (uploadStatus == 0) {
                itemViewHolder.defaultImgLayout.setVisibility(View.VISIBLE);
                itemViewHolder.titleView.setVisibility(View.VISIBLE);
                itemViewHolder.frontCameraImg.setVisibility(View.VISIBLE);
                itemViewHolder.defaultImg.setVisibility(View.VISIBLE);
                itemViewHolder.reloadText.setVisibility(View.INVISIBLE);
                itemViewHolder.titleView.setVisibility(View.VISIBLE);
            } else if (uploadStatus == 1) {
                itemViewHolder.defaultImgLayout.setVisibility(View.INVISIBLE);
                itemViewHolder.titleView.setVisibility(View.INVISIBLE);
                itemViewHolder.defaultImg.setVisibility(View.INVISIBLE);
                itemViewHolder.frontCameraImg.setVisibility(View.INVISIBLE);
                itemViewHolder.titleView.setVisibility(View.INVISIBLE);
                itemViewHolder.reloadText.setVisibility(View.VISIBLE);
            }
            itemViewHolder.titleView.setText(t.title);
            itemViewHolder.defaultImg.setImageResource(t.defaultImg);
            // Only an unlocked row gets a fresh click listener on its capture slot; other rows get
            // the gray icon and the slot is set unclickable.
            if (shouldFocusCamera(position)) {
                itemViewHolder.frontCameraImg.setBackground(context.getResources().getDrawable(R.mipmap.icon_camera_focues_read));
                itemViewHolder.defaultImgLayout.setClickable(true);
                itemViewHolder.titleView.setTextColor(context.getResources().getColor(R.color.color_262626));
                itemViewHolder.defaultImgLayout.setOnClickListener(new RealNameAuthItemClickListener(this, position));
            } else {
                itemViewHolder.frontCameraImg.setBackground(context.getResources().getDrawable(R.mipmap.icon_camera_unfocues_gray));
                itemViewHolder.titleView.setTextColor(context.getResources().getColor(R.color.color_727375));
                itemViewHolder.defaultImgLayout.setClickable(false);
            }
            // Type 0 hides the head view above the row; every other type shows it.
            if (t.type == 0) {
                itemViewHolder.headView.setVisibility(View.GONE);
            } else {
                itemViewHolder.headView.setVisibility(View.VISIBLE);
            }
            // With no image path, the front image is cleared so that a recycled row does not show
            // another step's photo.
            if (!TextUtils.isEmpty(t.imgPath)) {
                ImageLoader2.displayImage(itemViewHolder.frontImg, t.imgPath, t.defaultImg);
            } else {
                itemViewHolder.frontImg.setImageDrawable(null);
            }
            // Only the last row shows the footer. For example, with 5 items the footer appears at
            // position 4.
            if (holderPosition == getItems().size() - 1) {
                itemViewHolder.footerView.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.footerView.setVisibility(View.GONE);

            }
            // The reload listener is attached to every photo row, whatever its upload status.
            itemViewHolder.reloadText.setOnClickListener(new RealNameAuthButtonClickListener(this, position));


        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 0 gets the title layout; every other view type gets the photo layout.
        if (viewType == UserRealNameAuthAdapter.ItemType.TYPE_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_real_name_authentication_title, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_real_name_authentication, parent, false);
            return new ItemViewHolder(view);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private View headView;
        private TextView titleView;
        private FrameLayout defaultImgLayout;
        private ImageView defaultImg;
        private ImageView frontCameraImg;
        private TextView reloadText;
        private ImageView frontImg;
        private View footerView;


        public ItemViewHolder(@NonNull View view) {
            super(view);
            headView = view.findViewById(R.id.view_head);
            titleView = (TextView) view.findViewById(R.id.txt_title);
            defaultImgLayout = (FrameLayout) view.findViewById(R.id.fl_default_img);
            defaultImg = (ImageView) view.findViewById(R.id.img_default);
            frontCameraImg = (ImageView) view.findViewById(R.id.img_front_camera);
            reloadText = (TextView) view.findViewById(R.id.txt_reload);
            frontImg = (ImageView) view.findViewById(R.id.img_front);
            footerView = view.findViewById(R.id.view_footer);
        }
    }

    private class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public TitleViewHolder(@NonNull View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.txt_title);
        }
    }

    public interface ItemType {
        int TYPE_TITLE = 0;

        int TYPE_ITEM = 1;
    }

    /**
     * Package-private, and null until setOnCameraClickListener is called.
     */
    UserRealNameAuthAdapter.OnCameraClickListener cameraClickListener;

    public interface OnCameraClickListener {
        void onPhotoClick(int position);

        void onReloadClick(int position);


    }

    /**
     * 拍照的事件监听
     *
     * @param listener 点击事件
     */
    public void setOnCameraClickListener(UserRealNameAuthAdapter.OnCameraClickListener listener) {
        this.cameraClickListener = listener;
    }

    public void addItems(List<UserRealNameAuthBean> datas) {
        if (datas == null) {
            return;
        }
        items.addAll(datas);
        // Refreshes the whole list after appending; null input returns without a refresh.
        notifyDataSetChanged();
    }

    /**
     * 判断按顺序依次拍照
     */
    private boolean shouldFocusCamera(int position) {
        UserRealNameAuthBean current = getItems().get(position);
        List<UserRealNameAuthBean> list = getItems();
        // Only photo rows are collected, so title rows do not count toward the step order.
        List<UserRealNameAuthBean> valueList = new ArrayList<>();
        for (UserRealNameAuthBean item : list) {
            if (item.itemType == UserRealNameAuthAdapter.ItemType.TYPE_ITEM) {
                valueList.add(item);
            }
        }

        int currentPosition = 0;
        // Finds the current row by its type; if types repeat, every duplicate maps to the index of
        // the first.
        for (int i = 0; i < valueList.size(); i++) {
            UserRealNameAuthBean item = valueList.get(i);
            if (current.type == item.type) {
                currentPosition = i;
                break;
            }
        }

        // The first photo step is unlocked while it is still waiting for upload.
        if (currentPosition == 0 && current.uploadStatus == 0) {
            return true;
        }
        // With statuses [1, 0, 0], index 1 is unlocked because index 0 is uploaded, but index 2
        // stays locked because index 1 is still waiting.
        if (currentPosition != 0 && current.uploadStatus == 0 && valueList.get(currentPosition - 1).uploadStatus == 1) {
            return true;
        }
        return false;
    }
}
