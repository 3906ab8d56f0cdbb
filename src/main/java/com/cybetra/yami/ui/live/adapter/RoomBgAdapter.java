/*
 * Builds the pages of a banner of room backgrounds, one RoomBgContentBean per page, with each item
 * laid out as a fixed-size tile in contentLayout. createView inflates the page and computes the
 * tile size, and onBind fills the views and sizes that createView stored, so it must run after it.
 * Tile click listeners go through showBgPopup to a SelectRoomImgPopView, whose listeners write
 * back selectedBgId, selectedItem and selectedView and post events. displayType 3 switches to the
 * custom layout, with add tiles and check-state tiles.
 */
package com.cybetra.yami.ui.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.holder.BannerViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.model.RoomBgContentBean;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;
import com.cybetra.yami.ui.live.view.SelectRoomImgPopView;

import java.util.ArrayList;
import java.util.List;

public class RoomBgAdapter implements BannerViewHolder<RoomBgContentBean> {

    //选中的bg
    long selectedBgId;
    /**
     * The item whose mark is showing. showBgPopup compares its bg id with the tapped item to
     * choose between the selected and unselected dialogs.
     */
    RoomBgItemBean selectedItem;

    //bg分类列表
    private List<RoomBgContentBean> bgList = new ArrayList<>();
    /**
     * Passed unchanged to UpdateAvatarActivity by the add and reupload listeners.
     */
    String uploadTag = "";
    //选择背景类型(1:普通；2：活动；3：自定义)
    int displayType;
    Activity activity;
    /**
     * Root of the tile whose mark is showing. The mark is looked up by id inside it, so it must
     * come from the layout that matches displayType.
     */
    View selectedView;
    /**
     * Tile size in pixels, computed once in createView and applied to every tile in onBind.
     */
    private int itemWidth;
    private int itemHeight;
    /**
     * Only the most recent createView result is kept, so onBind always fills the page that was
     * created last.
     */
    private LinearLayout contentLayout;
    private TextView tipView;
    /**
     * Chooses the add-tile drawable: 1 or 3 use ic_select_add_img, and any other value uses the
     * party variant.
     */
    private int styleType;

    /**
     * Stores the arguments as given. No views exist until createView and onBind run.
     */
    public RoomBgAdapter(Activity activity, int showType, List<RoomBgContentBean> bgListType, String uploadTag,
                         FragmentManager mFragmentManager, int styleType) {
        this.displayType = showType;
        this.bgList = bgListType;
        this.activity = activity;
        this.uploadTag = uploadTag;
        this.mFragmentManager = mFragmentManager;
        this.styleType = styleType;
    }

    /**
     * 隐藏选中的的view选中状态
     */
    final void hideSelectIcon() {
        if (selectedView != null) {
            ImageView selectView;
            if (displayType == 3) {
                selectView = selectedView.findViewById(R.id.iv_custom_select);
            } else {
                selectView = selectedView.findViewById(R.id.iv_select);
            }
            selectView.setVisibility(View.GONE);
        }
    }

    @Override
    public View createView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.live_bg_content_banner_layout, null);
        contentLayout = contentView.findViewById(com.huancai.shuangyu.R.id.ll_content);
        tipView = contentView.findViewById(R.id.tv_tip);
        // Screen width minus 39dp, split into four columns with integer division. For example, a
        // 1080px screen where dp2px(39) returns 117 gives (1080 - 117) / 4 = 240.
        itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(39)) / 4;
        // Keeps an 84:112 width-to-height ratio, multiplying before dividing. From 240 this gives
        // 240 * 112 / 84 = 320.
        itemHeight = itemWidth * 112 / 84;
        return contentView;
    }

    @Override
    public void onBind(Context context, int position, RoomBgContentBean roomBgContentBean) {
        // Custom page: each entry becomes either an add tile or an uploaded background whose click
        // behavior depends on its check state.
        if (displayType == 3) {
            //自定义背景
            contentLayout.removeAllViews();
            tipView.setVisibility(View.VISIBLE);
            // With a null bean, a null list or an empty list, the page shows only the tip.
            if (roomBgContentBean != null && roomBgContentBean.getList() != null && roomBgContentBean.getList().size() > 0) {
                for (int i = 0; i < roomBgContentBean.getList().size(); i++) {
                    RoomBgItemBean roomBgItemBean = roomBgContentBean.getList().get(i);
                    if (roomBgItemBean.isAdd()) {
                        View itemAddView =
                                View.inflate(context, R.layout.live_bg_item_add_layout, null);
                        //添加view
                        ImageView ivAdd = itemAddView.findViewById(R.id.iv_add);
                        // The cast requires the image's parent in the inflated layout to be a
                        // RelativeLayout.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAdd.getLayoutParams();
                        layoutParams.width = itemWidth;
                        layoutParams.height = itemHeight;
                        ivAdd.setLayoutParams(layoutParams);
                        if (styleType == 1 || styleType == 3) {
                            ivAdd.setImageResource(R.drawable.ic_select_add_img);
                        } else {
                            ivAdd.setImageResource(R.drawable.ic_party_select_add_img);
                        }
                        ivAdd.setOnClickListener(new AddBgClickListener(this, roomBgContentBean));
                        contentLayout.addView(itemAddView);
                    } else {
                        View customView =
                                View.inflate(context, R.layout.live_bg_item_custom_layout, null);
                        RadiusImageView customImg = customView.findViewById(R.id.rv_custom_bg);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) customImg.getLayoutParams();
                        layoutParams.width = itemWidth;
                        layoutParams.height = itemHeight;
                        customImg.setLayoutParams(layoutParams);
                        ImageView customSelect = customView.findViewById(R.id.iv_custom_select);

                        // An item is marked if it reports isSelect or if its bg id equals
                        // selectedBgId. Each marked item overwrites selectedView and selectedItem,
                        // so the last marked entry in the list wins.
                        if (roomBgItemBean.isSelect()) {
                            selectedView = customView;
                            selectedItem = roomBgItemBean;
                            customSelect.setVisibility(View.VISIBLE);
                        } else {
                            //item是否是已经选中
                            if (selectedBgId == roomBgItemBean.getBgId()) {
                                selectedView = customView;
                                selectedItem = roomBgItemBean;
                                customSelect.setVisibility(View.VISIBLE);
                            } else {
                                customSelect.setVisibility(View.GONE);
                            }
                        }

                        ImageView tvCustomLabel = customView.findViewById(R.id.tv_custom_label);

                        TextView tvUpload = customView.findViewById(R.id.tv_re_upload);

                        // The check state chooses the label image, whether the reupload text
                        // shows, and which listener the image gets. Any state other than 1, 2 or 3
                        // leaves the inflated defaults and adds no click listener.
                        if (roomBgItemBean.getCheckState() == 1) {
                            //处于审核中
                            tvUpload.setVisibility(View.GONE);
                            tvCustomLabel.setVisibility(View.VISIBLE);
                            tvCustomLabel.setImageResource(R.drawable.ic_room_img_bg_state_in);
                            customImg.setOnClickListener(new UploadingBgClickListener(this, context, roomBgItemBean, customSelect, customView));
                        } else if (roomBgItemBean.getCheckState() == 2) {
                            //审核成功
                            tvUpload.setVisibility(View.GONE);
                            tvCustomLabel.setVisibility(View.GONE);
                            tvCustomLabel.setImageResource(0);
                            customImg.setOnClickListener(new ReviewingBgClickListener(this, context, roomBgItemBean, customSelect, customView));
                        } else if (roomBgItemBean.getCheckState() == 3) {
                            //审核失败
                            tvCustomLabel.setVisibility(View.VISIBLE);
                            tvCustomLabel.setImageResource(R.drawable.ic_room_img_bg_state_failed);
                            tvUpload.setVisibility(View.VISIBLE);
                            customImg.setOnClickListener(new ReuploadBgClickListener(this, roomBgItemBean));
                        }

                        // Loads the thumbnail, with community_default used for both the
                        // placeholder and the error image.
                        ImageLoader.loadWithPlaceholderAndSize(customImg, roomBgItemBean.getBgUrlThumbnail(),
                         R.drawable.community_default, R.drawable.community_default);
                        //添加view
                        contentLayout.addView(customView);
                    }
                }
            }
        } else {
            // This branch needs a non-null bean with a non-null list, since it reads the list size
            // without checking.
            tipView.setVisibility(View.GONE);
            //普通背景
            for (int i = 0; i < roomBgContentBean.getList().size(); i++) {
                RoomBgItemBean roomBgItemBean = roomBgContentBean.getList().get(i);
                //view中的图片
                View rootView =
                        View.inflate(context, R.layout.live_bg_item_layout, null);
                RadiusImageView imgView = rootView.findViewById(R.id.rv_bg);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgView.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
                imgView.setLayoutParams(layoutParams);
                //view中的信息
                TextView tvLimit = rootView.findViewById(R.id.tv_limit);
                TextView tvLabel = rootView.findViewById(R.id.tv_label);
                ImageView selectView = rootView.findViewById(R.id.iv_select);
                // Here only the item's own isSelect sets the mark; selectedBgId is not consulted.
                if (roomBgItemBean.isSelect()) {
                    selectedView = rootView;
                    selectedItem = roomBgItemBean;
                    selectView.setVisibility(View.VISIBLE);
                } else {
                    selectView.setVisibility(View.GONE);
                }
                ImageLoader.loadWithPlaceholderAndSize(imgView, roomBgItemBean.getBgUrlThumbnail(),
                 R.drawable.community_default, R.drawable.community_default);

                // displayType 2 shows the item's tag and its end date. endTime is divided by 1000
                // because formatSeconds takes seconds, and the result is formatted as MM.dd.
                if (displayType == 2) {
                    tvLabel.setVisibility(View.VISIBLE);
                    tvLabel.setText(roomBgItemBean.getTag());
                    tvLimit.setVisibility(View.VISIBLE);
                    tvLimit.setText(DateUtils.formatSeconds("MM.dd", roomBgItemBean.getEndTime() / 1000L) + "到期");
                } else {
                    tvLabel.setVisibility(View.GONE);
                    tvLabel.setText("");
                    tvLimit.setVisibility(View.GONE);
                    tvLimit.setText("");
                }
                imgView.setOnClickListener(new BgSelectClickListener(this, context, roomBgItemBean, selectView,
                 rootView));
                contentLayout.addView(rootView);
            }
        }
    }

    /**
     * An item whose bg id matches selectedItem gets newInstance(false, false) with
     * SelectedBgDialogListener. Every other item gets UnselectedBgDialogListener, with flags that
     * depend on the page and the check state.
     */
    final void showBgPopup(Context context, RoomBgItemBean roomBgItemBean, ImageView selectView, View rootView) {
        if (selectedItem != null && selectedItem.getBgId() == roomBgItemBean.getBgId()) {
            //选中状态
            mImgSelectPopupWindow = SelectRoomImgPopView.newInstance(false, false);
            mImgSelectPopupWindow.setListener(new SelectedBgDialogListener(this, context, roomBgItemBean, selectView, rootView));
            mImgSelectPopupWindow.show(mFragmentManager, "");
        } else {
            //未选中状态
            if (displayType == 3) {
                // On custom pages, state 2 gives (true, true) and any other state gives (false,
                // true). Non-custom pages always use (true, false).
                if (roomBgItemBean.getCheckState() == 2) {
                    mImgSelectPopupWindow = SelectRoomImgPopView.newInstance(true, true);
                } else {
                    mImgSelectPopupWindow = SelectRoomImgPopView.newInstance(false, true);
                }
            } else {
                mImgSelectPopupWindow = SelectRoomImgPopView.newInstance(true, false);
            }
            mImgSelectPopupWindow.setListener(new UnselectedBgDialogListener(this, context, roomBgItemBean, selectView, rootView));
            mImgSelectPopupWindow.show(mFragmentManager, "");
        }
    }

    /**
     * Hides the mark and drops both selection references. selectedBgId is kept, so a later onBind
     * of a custom page can mark that item again.
     */
    public void clearSelection() {
        if (selectedView != null) {
            ImageView selectView;
            if (displayType == 3) {
                selectView = selectedView.findViewById(R.id.iv_custom_select);
            } else {
                selectView = selectedView.findViewById(R.id.iv_select);
            }
            selectView.setVisibility(View.GONE);
            selectedItem = null;
            selectedView = null;
        }
    }

    /**
     * Used as the host for each dialog, which is shown with an empty tag.
     */
    private FragmentManager mFragmentManager;
    /**
     * Holds only the dialog built most recently; each showBgPopup call replaces it.
     */
    private SelectRoomImgPopView mImgSelectPopupWindow;

}
