/*
 * Shows up to three top-ranked users as avatar-and-value slots, with an arrow that appears only
 * when there is no ranking. The constructor inflates the layout into this view and binds the
 * annotated fields through ButterKnife, so the slots exist before either show method runs.
 * showLiveRank and showPartyRank follow the same steps over two bean types. Each hides every slot
 * and the arrow, then reveals slots from the front and fills each one through loadAvatar and the
 * number formatter.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.PartyRankMQBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.List;

/**
 * Slot n is made of frame flRankn, avatar ivRankn and value text tvRankn; the show methods toggle
 * only the frames, so a hidden slot's avatar and text keep their last content.
 */
public class RoomRankView extends FrameLayout {
    @BindView(R.id.fl_rank1)
    FrameLayout flRank1;
    @BindView(R.id.fl_rank2)
    FrameLayout flRank2;
    @BindView(R.id.fl_rank3)
    FrameLayout flRank3;
    @BindView(R.id.iv_rank1)
    DynamicImageView ivRank1;
    @BindView(R.id.iv_rank2)
    DynamicImageView ivRank2;
    @BindView(R.id.iv_rank3)
    DynamicImageView ivRank3;
    @BindView(R.id.right_arrow)
    ImageView rightArrow;
    @BindView(R.id.tv_rank1_value)
    TextView tvRank1;
    @BindView(R.id.tv_rank2_value)
    TextView tvRank2;
    @BindView(R.id.tv_rank3_value)
    TextView tvRank3;
    private final Context context;
    private final View rootView;

    /**
     * The layout is attached to this view as its parent, and binding must finish here because the
     * show methods read the bound fields directly.
     */
    public RoomRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_room_rank, this);
        ButterKnife.bind(this, this.rootView);
    }

    public void showLiveRank(List<LiveRankPhotosBean> photos) {
        // The whole method is skipped if any of the three frames is unbound.
        if (!(this.flRank1 == null || this.flRank2 == null || this.flRank3 == null)) {
            // Everything is hidden first so a shorter list after a longer one leaves no stale
            // slots; for example, two entries after three leave slot 3 hidden.
            this.flRank1.setVisibility(View.GONE);
            this.flRank2.setVisibility(View.GONE);
            this.flRank3.setVisibility(View.GONE);
            this.rightArrow.setVisibility(View.GONE);
            // A null or empty list shows only the arrow. A list of four or more entries matches no
            // branch, so all slots and the arrow stay hidden.
            if (photos == null || photos.size() <= 0) {
                this.rightArrow.setVisibility(View.VISIBLE);
            } else if (photos.size() == 1) {
                this.flRank1.setVisibility(View.VISIBLE);
                loadAvatar(photos.get(0).getAvatar(), this.ivRank1);
                // Entry 0 fills slot 1, entry 1 slot 2 and entry 2 slot 3, so slot order follows
                // list order.
                this.tvRank1.setText(NumberFormatUtils.formatLongWanSigned(photos.get(0).getCapacity()));
            } else if (photos.size() == 2) {
                this.flRank1.setVisibility(View.VISIBLE);
                this.flRank2.setVisibility(View.VISIBLE);
                loadAvatar(photos.get(0).getAvatar(), this.ivRank1);
                loadAvatar(photos.get(1).getAvatar(), this.ivRank2);
                this.tvRank1.setText(NumberFormatUtils.formatLongWanSigned(photos.get(0).getCapacity()));
                this.tvRank2.setText(NumberFormatUtils.formatLongWanSigned(photos.get(1).getCapacity()));
            } else if (photos.size() == 3) {
                this.flRank1.setVisibility(View.VISIBLE);
                this.flRank2.setVisibility(View.VISIBLE);
                this.flRank3.setVisibility(View.VISIBLE);
                loadAvatar(photos.get(0).getAvatar(), this.ivRank1);
                loadAvatar(photos.get(1).getAvatar(), this.ivRank2);
                loadAvatar(photos.get(2).getAvatar(), this.ivRank3);
                this.tvRank1.setText(NumberFormatUtils.formatLongWanSigned(photos.get(0).getCapacity()));
                this.tvRank2.setText(NumberFormatUtils.formatLongWanSigned(photos.get(1).getCapacity()));
                this.tvRank3.setText(NumberFormatUtils.formatLongWanSigned(photos.get(2).getCapacity()));
            }
        }
    }

    /**
     * Same flow as showLiveRank, reading avatar and capacity from party rank entries instead.
     */
    public void showPartyRank(List<PartyRankMQBean.UserRank> photos) {
        if (!(this.flRank1 == null || this.flRank2 == null || this.flRank3 == null)) {
            this.flRank1.setVisibility(View.GONE);
            this.flRank2.setVisibility(View.GONE);
            this.flRank3.setVisibility(View.GONE);
            this.rightArrow.setVisibility(View.GONE);
            // Null or empty shows only the arrow; more than three entries leaves every slot and
            // the arrow hidden.
            if (photos == null || photos.size() <= 0) {
                this.rightArrow.setVisibility(View.VISIBLE);
            } else if (photos.size() == 1) {
                this.flRank1.setVisibility(View.VISIBLE);
                loadAvatar(photos.get(0).getAvatar(), this.ivRank1);
                this.tvRank1.setText(NumberFormatUtils.formatLongWanSigned(photos.get(0).getCapacity()));
            } else if (photos.size() == 2) {
                this.flRank1.setVisibility(View.VISIBLE);
                this.flRank2.setVisibility(View.VISIBLE);
                loadAvatar(photos.get(0).getAvatar(), this.ivRank1);
                loadAvatar(photos.get(1).getAvatar(), this.ivRank2);
                this.tvRank1.setText(NumberFormatUtils.formatLongWanSigned(photos.get(0).getCapacity()));
                this.tvRank2.setText(NumberFormatUtils.formatLongWanSigned(photos.get(1).getCapacity()));
            } else if (photos.size() == 3) {
                this.flRank1.setVisibility(View.VISIBLE);
                this.flRank2.setVisibility(View.VISIBLE);
                this.flRank3.setVisibility(View.VISIBLE);
                loadAvatar(photos.get(0).getAvatar(), this.ivRank1);
                loadAvatar(photos.get(1).getAvatar(), this.ivRank2);
                loadAvatar(photos.get(2).getAvatar(), this.ivRank3);
                this.tvRank1.setText(NumberFormatUtils.formatLongWanSigned(photos.get(0).getCapacity()));
                this.tvRank2.setText(NumberFormatUtils.formatLongWanSigned(photos.get(1).getCapacity()));
                this.tvRank3.setText(NumberFormatUtils.formatLongWanSigned(photos.get(2).getCapacity()));
            }
        }
    }

    /**
     * Skips a null image view; otherwise loads the URL, passing the icon_man image as the default
     * resource.
     */
    private void loadAvatar(String avatarUrl, DynamicImageView iv) {
        if (iv != null) {
            iv.loadImage(avatarUrl, R.mipmap.icon_man);
        }
    }
}
