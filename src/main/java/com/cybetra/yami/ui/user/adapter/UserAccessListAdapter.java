/*
 * Lists visitor records as user rows, where any record whose customerId is -1 becomes a footer
 * row. Callers append data through addItems, which also redraws, and empty the list with
 * clearItems. getItemViewType maps each record to a type, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder fills user rows and attaches a click listener that carries the
 * row position, while footer rows are inflated but never bound.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.UserAccessAttrBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.util.LinkedList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * @Description 用户访问记录
 */
public class UserAccessListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The live backing list; getItems returns it directly, so changes made through that reference
     * alter what the adapter binds.
     */
    private List<UserAccessAttrBean> items = new LinkedList<>();

    public UserAccessListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify the RecyclerView, so the old rows stay on screen until addItems or another
     * notify call triggers a redraw.
     */
    public void clearItems() {
        items.clear();
    }

    public List<UserAccessAttrBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        UserAccessAttrBean itemBean = getItems().get(position);
        // customerId -1 marks the footer; any other id, including 0, yields a user row.
        if (itemBean.customerId != -1) {
            return ViewType.TYPE_USER;// 默认
        } else if (itemBean.customerId == -1) {
            return ViewType.TYPE_FOOTER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final UserAccessAttrBean item = items.get(position);
        if (item == null) {
            return;
        }
        // Holders of any other class, which here means footers, are left unbound.
        if (holder.getClass() == UserViewHolder.class) {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            int sex = item.sex;
            // sex 1 selects the male defaults here and for the label and icon below; every other
            // value, including 0, selects the female ones.
            int defaultRes_user = sex == 1 ? R.mipmap.icon_man : R.mipmap.icon_woman;
            userViewHolder.avatar.loadImage(item.headPortraitUrl, defaultRes_user);// 默认

            // The visit count is formatted by NumberFormatUtils.formatLongWanPlain and inserted
            // into the item_access_record_number string resource.
            String accessNumber = String.format(context.getString(R.string.item_access_record_number), NumberFormatUtils.formatLongWanPlain(item.visitCount));
            userViewHolder.accessCountText.setText(accessNumber);
            userViewHolder.nickName.setText(item.nickName);
            userViewHolder.accessTimeText.setText("来访时间:" + item.visitTime);
            userViewHolder.ageText.setText(item.age);
            userViewHolder.levelText.setText(String.valueOf(item.customerLevel));
            // Any exception from parsing the level or building its background is ignored, and the
            // layout keeps whatever background it already had.
            try {
                userViewHolder.levelLayout.setBackground(UserViewUtils.getLevelBackground(Integer.valueOf(item.customerLevel)));
            } catch (Exception e) {
            }
            userViewHolder.sexLayout.setBackgroundResource(item.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
            userViewHolder.sexIcon.setImageResource(item.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
            // 动态挂件
            if (TextUtils.isEmpty(item.headFrameUrl)) {
                userViewHolder.pendantImage.setVisibility(View.GONE);
            } else {
                userViewHolder.pendantImage.setVisibility(View.VISIBLE);
                ImageLoader2.loadGifImage(userViewHolder.pendantImage, item.headFrameUrl);
            }

            // A new listener is built on each bind so that it captures this row's current
            // position.
            holder.itemView.setOnClickListener(new AccessItemClickListener(this, position));
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder w;
        // The footer inflates with the parent's context, while user rows use the context given to
        // the adapter.
        if (viewType == ViewType.TYPE_FOOTER) {
            View footview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homefoot, parent, false);
            return new FooterViewHolder(footview);
        } else {
            View view = null;
            view = LayoutInflater.from(context).inflate(R.layout.item_access_user, parent, false);
            w = new UserViewHolder(view);
        }
        return w;
    }

    /**
     * Values returned by getItemViewType; TYPE_USER_DEFAULT has the same value, 1, as TYPE_USER.
     */
    public interface ViewType {
        int TYPE_USER = 1;
        int TYPE_FOOTER = 2;

        int TYPE_USER_DEFAULT = 1;
    }


    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class UserViewHolder extends RecyclerView.ViewHolder {

        private DynamicImageView avatar;
        private TextView nickName;
        private TextView ageText;
        private TextView levelText;
        private TextView accessCountText;
        private TextView accessTimeText;
        private LinearLayout levelLayout, sexLayout;
        private ImageView sexIcon;
        //头像挂件
        private GifImageView pendantImage;

        public UserViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Two of the ids come from com.huancai.shuangyu.R, and the rest from this app's R class.
         */
        public void bindViews(View root) {
            avatar = root.findViewById(R.id.img_avatar);
            nickName = root.findViewById(R.id.txt_nickName);
            accessCountText = root.findViewById(R.id.tv_access_number);
            accessTimeText = root.findViewById(R.id.tv_access_time);
            sexIcon = root.findViewById(R.id.img_sex);
            ageText = root.findViewById(com.huancai.shuangyu.R.id.tv_age);
            levelText = root.findViewById(com.huancai.shuangyu.R.id.txt_level);
            levelLayout = (LinearLayout) root.findViewById(R.id.ll_level);
            sexLayout = (LinearLayout) root.findViewById(R.id.ll_sex);
            pendantImage = (GifImageView) root.findViewById(R.id.img_avatar_pendant);
        }

    }


    /**
     * Package-private, set through setOnItemCLickListener, and null until that call.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemCLickListener(OnItemClickListener callBack) {
        itemClickListener = callBack;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    /**
     * A null list is ignored; otherwise the records are appended after the existing ones and the
     * whole list is redrawn.
     */
    public void addItems(List<UserAccessAttrBean> mData) {
        if (mData == null) {
            return;
        }
        items.addAll(mData);
        notifyDataSetChanged();
    }
}
