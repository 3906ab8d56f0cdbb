/*
 * Binds LiveRoomBean items into rows of a list shown inside a Dialog. For each row it finds the
 * item in a separate rooms list. If the position check passes, it fills the cover, hot value, type
 * tag, title, nickname and optional rank label. A click then opens AudienceActivity for the room
 * and dismisses the dialog. Otherwise every view is hidden or cleared and the click listener is
 * removed, so a recycled row never shows or opens an earlier room.
 */
package com.quatatec.plus.statistic.liveroom;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.garrolia.pick.im.emoji.EmoticonTextView;
import com.quatatec.plus.statistic.avatar.TagStyler;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import java.util.List;

class LiveRoomListAdapter extends BaseQuickAdapter<LiveRoomBean, BaseViewHolder> {
    final LiveRoomPresenter3 presenter;
    /**
     * Used only for the position lookup in convert; it is separate from the list handed to the
     * base adapter, which holds the rows actually drawn.
     */
    final List rooms;
    final Dialog dialog;

    LiveRoomListAdapter(LiveRoomPresenter3 liveRoomPresenter3, int resId, List list, List roomlist, Dialog dialog) {
        super(resId, list);
        this.presenter = liveRoomPresenter3;
        this.rooms = roomlist;
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomBean item) {
        // indexOf compares by equals and gives -1 when the item is not in rooms.
        int index = this.rooms.indexOf(item);
        View itemView = helper.itemView;
        ImageView fireIv = (ImageView) itemView.findViewById(R.id.fire_iv);
        ImageView previewIv = (ImageView) itemView.findViewById(R.id.cover_iv);
        View frameView = itemView.findViewById(R.id.bottom_frame_view);
        TextView hotValueTv = (TextView) itemView.findViewById(R.id.hot_value_tv);
        RadiusTextView liveTypeTv = (RadiusTextView) itemView.findViewById(R.id.live_type_tv);
        EmoticonTextView titleTv = (EmoticonTextView) itemView.findViewById(R.id.title_tv);
        TextView nickNameTv = (TextView) itemView.findViewById(R.id.nick_name_tv);
        TextView rankLabelTv = (TextView) itemView.findViewById(R.id.home_live_rank_label_tv);
        // The fire_iv layout must hold an AnimationDrawable, or this cast throws a
        // ClassCastException. The animation is started again on every bind.
        AnimationDrawable ad = (AnimationDrawable) fireIv.getDrawable();
        ad.start();

        // Rows are filled only when the looked-up index is below the size of rooms and the item is
        // non-null. Any other case falls to the blanking branch.
        if (this.rooms.size() > index && item != null) {
            frameView.setVisibility(View.VISIBLE);
            hotValueTv.setVisibility(View.VISIBLE);
            liveTypeTv.setVisibility(View.VISIBLE);
            // The label is shown only when it is non-empty. Otherwise it is hidden and cleared, so
            // a recycled row does not keep an earlier label.
            if (!TextUtils.isEmpty(item.label)) {
                rankLabelTv.setVisibility(View.VISIBLE);
                rankLabelTv.setText(item.label);
            } else {
                rankLabelTv.setVisibility(View.GONE);
                rankLabelTv.setText("");
            }
            // The same drawable is passed as both placeholder and error image, with 346 passed
            // through as the last argument.
            ImageLoader.loadResized(previewIv, item.imgUrl, R.drawable.iv_yujiazai_home,
                    R.drawable.iv_yujiazai_home, 346);
            // A null or empty hot value shows as "0". Title, nickname and type name fall back to
            // an empty string instead.
            hotValueTv.setText(!TextUtils.isEmpty(item.hotValue) ? item.hotValue : "0");

            liveTypeTv.setVisibility(View.VISIBLE);
            liveTypeTv.setText(!TextUtils.isEmpty(item.liveTypeName) ? item.liveTypeName : "");
            // The tag styling is taken from the type name and the item's backColor, after the text
            // has been set.
            TagStyler.applyTagStyle(liveTypeTv, item.liveTypeName, item.backColor);

            titleTv.setText(!TextUtils.isEmpty(item.title) ? item.title : "");
            nickNameTv.setText(!TextUtils.isEmpty(item.nickName) ? item.nickName : "");
            // A new listener is set on each bind and captures this item. An empty roomId makes the
            // click do nothing. Otherwise the audience screen starts first, then the dialog is
            // dismissed.
            itemView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(item.roomId)) {
                    AudienceActivity.start(v.getContext(), null, item.roomId, "9");
                    this.dialog.dismiss();
                }
            });
        } else {
            // Blanking branch: every view that the filled branch sets is hidden or reset here.
            // This keeps recycled rows from showing stale data.
            frameView.setVisibility(View.GONE);
            hotValueTv.setVisibility(View.GONE);
            liveTypeTv.setVisibility(View.GONE);
            rankLabelTv.setVisibility(View.GONE);
            rankLabelTv.setText("");
            // The transparent drawable replaces any cover left over from an earlier bind.
            previewIv.setImageResource(R.drawable.transparent);

            hotValueTv.setText("");
            liveTypeTv.setText("");
            liveTypeTv.setVisibility(View.GONE);
            titleTv.setText("");
            nickNameTv.setText("");
            // The listener is removed so a blank row cannot open a room.
            itemView.setOnClickListener(null);
        }
    }
}
