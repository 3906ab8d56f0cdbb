package com.cybetra.yami.ui.home.dialog;

import android.os.Bundle;

import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.live.model.FinishUserListBean;
import com.cybetra.yami.ui.live.model.PublishWishBean;
import com.cybetra.yami.ui.live.model.ToadyWishBean;
import com.cybetra.yami.ui.live.model.WishListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The wish editor opened from the user's wish list (UserWishEditDialogFragment) by the room's own
 * anchor or owner: the anchor's wish editor, for the current user's wishes in the room. It loads
 * the room's wishes itself; once published wishes are loaded again, the listener gets them.
 */
public class SetWishDialogFragment extends AnchorWishEditDialogFragment {

    public interface WishActionListener {
        void onEditComplete(List<WishListBean> listData);
    }

    private WishActionListener wishActionListener;
    private boolean published;

    public static SetWishDialogFragment newInstance(String roomId, List<FinishUserListBean> heads, List<WishListBean> wishes,
                                                    List<CRMicListBean> micList, int roomType) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("roomType", roomType);
        ArrayList<String> anchorCustomerIdList = new ArrayList<>();
        anchorCustomerIdList.add(UserUtils.getCustomerId());
        bundle.putStringArrayList("anchorCustomerIdList", anchorCustomerIdList);
        SetWishDialogFragment fragment = new SetWishDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setItemClickListener(WishActionListener listener) {
        this.wishActionListener = listener;
    }

    @Override
    public void onPublishResult(PublishWishBean publishWishBean) {
        published = publishWishBean != null;
        super.onPublishResult(publishWishBean);
    }

    @Override
    public void onTodayWishLoaded(ToadyWishBean toadyWishBean) {
        super.onTodayWishLoaded(toadyWishBean);
        if (published && wishActionListener != null) {
            published = false;
            wishActionListener.onEditComplete(wishList);
        }
    }
}
