/*
 * Bottom-anchored dialog holding a swipeable tab strip of room management pages for one room.
 * newInstance packs the room id and manage level, and initArguments unpacks them before initView
 * builds the pages. Level 5 puts a manager-list page in front of the three pages every level gets,
 * and picks the title array that goes with it.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 房间管理dialog fragment
 */
public class ChatRoomManagerFragmentDialog extends BaseDialogFragment {

    @BindView(R.id.sliding_tab_live_ranking)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String roomId;
    /**
     * When absent from the arguments this reads as 0, which takes the branch without the manager
     * page.
     */
    private int manageLevel;

    public static ChatRoomManagerFragmentDialog newInstance(String roomId,int manageLevel){
        ChatRoomManagerFragmentDialog dialog = new ChatRoomManagerFragmentDialog();
        Bundle args = new Bundle();
        args.putString("roomId",roomId);
        args.putInt("manageLevel",manageLevel);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        roomId = bundle.getString("roomId","");
        manageLevel = bundle.getInt("manageLevel");
    }
    @Override
  public void onStart() {
    super.onStart();
    getDialog().getWindow().setGravity(Gravity.BOTTOM);
    // Height follows screen width: a width of 1080 pixels gives 1080*375/667 = 607 with integer
    // division. A width of -1 is MATCH_PARENT.
    int height= DensityUtils.getScreenWidth(context)*375/667;
    getDialog().getWindow().setLayout(-1, height);
    getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);

  }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不调用父类，不保存状态
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room_manage;
    }

    @Override
    protected void initView(View view) {

        String[] pageTypes = null;
        // The extra page and its title array are picked in the same branch, so they are always
        // chosen together.
        if(manageLevel == 5){
            fragments.add(ChatRoomListManageFragment.newInstance(roomId));
            pageTypes = getResources().getStringArray(R.array.chat_room_manager);
        }else{
            pageTypes = getResources().getStringArray(R.array.chat_room_manager_no_room);
        }

        // These three pages follow the optional one at every level, all for the same room id.
        fragments.add(ChatRoomSilentLisFragment.newInstance(roomId));
        fragments.add(ChatRoomDefriendsFragment.newInstance(roomId));
        fragments.add(ChatRoomWorkOutListFragment.newInstance(roomId));
        mSlidingTabLayout.setViewPager(mViewPager, pageTypes, getChildFragmentManager(), fragments);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {

    }


}
