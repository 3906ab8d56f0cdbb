/*
 * Shows the user's owned dress-up items (cars, head frames, tail lights and bubbles) in a
 * three-column grid and marks which are in use. One adapter serves all categories: setCarList,
 * setHeadList, showLightList and refreshBubbleList each swap in a new data set. The toggle methods
 * change in-use flags on the shown objects in place and then redraw the whole grid. Clicked items
 * reach previewDress, which previews them, or selectDress, which hands the choice to the host
 * MyDressUpActivity rather than changing flags itself.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.ui.user.activity.MyDressUpActivity;
import com.cybetra.yami.ui.user.activity.PreviewDressUpActivity;
import com.cybetra.yami.ui.user.adapter.MyDressAdapter;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

import java.util.ArrayList;
import java.util.List;

public class MyDressUpFragment extends BaseLazyFragment {
    /**
     * Single adapter shared by every item category; each setter replaces its whole data set.
     */
    private MyDressAdapter mAdapter;
    @BindView(R.id.rv_my_dress)
    RecyclerView mRvProduct;
    /**
     * These keep the exact lists that were passed in. toggleCar and toggleHeadFrame iterate them,
     * so setCarList or setHeadList must have run first.
     */
    private List<MyDressListBean.MyCarBean> mCarList;
    private List<MyDressListBean.MyHeadBean> mHeadList;

    /**
     * Both static helpers only forward the item unchanged, one to previewDress and one to
     * selectDress.
     */
    static void access$12400(MyDressUpFragment myDressUpFragment, MyDressListBean.MultiDressBean multiDressBean) {
        myDressUpFragment.previewDress(multiDressBean);
    }

    static void access$13000(MyDressUpFragment myDressUpFragment, MyDressListBean.MultiDressBean multiDressBean) {
        myDressUpFragment.selectDress(multiDressBean);
    }

    @Override // com.cybetra.yami.common.base.BaseLazyFragment
    protected void createLoadingPage() {
    }

    @Override // com.cybetra.yami.common.base.BaseLazyFragment
    public void initPresenter() {
    }

    /**
     * Despite the name, this returns the fragment's layout resource id.
     */
    @Override // com.cybetra.yami.common.base.BaseLazyFragment
    public int isUserVisible() {
        return R.layout.fragment_my_dress_up_list;
    }

    @Override // com.cybetra.yami.common.base.BaseLazyFragment
    public void initViews() {
        // The adapter starts with null data and stays empty until one of the list setters fills
        // it.
        this.mRvProduct.setLayoutManager(new GridLayoutManager(this.context, 3));
        MyDressAdapter myDressAdapter = new MyDressAdapter(null, this.context);
        this.mAdapter = myDressAdapter;
        this.mRvProduct.setAdapter(myDressAdapter);
        this.mAdapter.setOnItemChildClickListener(new MyDressUpItemChildClickListener(this));
    }

    /**
     * Matches the given car by getVcarId against mCarList, flips that entry's worn state and
     * clears every other car, so at most one car is worn afterwards. Example: cars 5 (worn) and 7;
     * toggling 7 leaves 7 worn and 5 not, and toggling 7 again leaves none worn. The argument
     * itself is never changed, only the stored entries.
     */
    public void toggleCar(MyDressListBean.MyCarBean myCarBean) {
        for (MyDressListBean.MyCarBean myCarBean2 : this.mCarList) {
            if (myCarBean.getVcarId() == myCarBean2.getVcarId()) {
                if (myCarBean2.isWearing()) {
                    myCarBean2.setWearing(false);
                } else {
                    myCarBean2.setWearing(true);
                }
            } else {
                myCarBean2.setWearing(false);
            }
        }
        this.mAdapter.notifyDataSetChanged();
    }

    public void setCarList(List<MyDressListBean.MyCarBean> list) {
        this.mCarList = list;
        // The adapter gets a copy of the list, but the copy holds the same item objects, which is
        // why flags changed in toggleCar show up in the grid.
        ArrayList arrayList = new ArrayList(list);
        this.mAdapter.setNewData(arrayList);
    }

    public void setHeadList(List<MyDressListBean.MyHeadBean> list) {
        this.mHeadList = list;
        ArrayList arrayList = new ArrayList(list);
        this.mAdapter.setNewData(arrayList);
    }

    public void refreshBubbleList() {
        // Bubbles come from the UserCache singleton instead of a parameter, and toggleBubble
        // changes flags on those same cached objects.
        this.mAdapter.setNewData(new ArrayList(UserCache.getInstance().getBubbles()));
    }

    public void showLightList(List<MyDressListBean.MyLightBean> list) {
        ArrayList arrayList = new ArrayList(list);
        this.mAdapter.setNewData(arrayList);
    }

    /**
     * Head frames are previewed by posting the frame URL on the event bus under
     * SP_PREVIEW_MY_DRESS_UP_HEAD_FRAME. Cars open PreviewDressUpActivity with the car id as a
     * string extra named carId. Lights, bubbles and null do nothing.
     */
    void previewDress(MyDressListBean.MultiDressBean multiDressBean) {
        if (multiDressBean == null) {
            return;
        }
        if (multiDressBean instanceof MyDressListBean.MyHeadBean) {
            EventBusUtils.post("SP_PREVIEW_MY_DRESS_UP_HEAD_FRAME", ((MyDressListBean.MyHeadBean) multiDressBean).getHeadFrameUrl());
        } else if (multiDressBean instanceof MyDressListBean.MyCarBean) {
            MyDressListBean.MyCarBean myCarBean = (MyDressListBean.MyCarBean) multiDressBean;
            Intent intent = new Intent(this.context, PreviewDressUpActivity.class);
            intent.putExtra("carId", String.valueOf(myCarBean.getVcarId()));
            this.context.startActivity(intent);
        }
    }

    /**
     * Passes the item to the host activity's matching toggle method, chosen by its type. A null
     * item, an unknown type or a detached fragment (null activity) does nothing. The host must be
     * a MyDressUpActivity, or the cast throws ClassCastException.
     */
    void selectDress(MyDressListBean.MultiDressBean multiDressBean) {
        if (multiDressBean == null) {
            return;
        }
        if (multiDressBean instanceof MyDressListBean.MyHeadBean) {
            if (getActivity() == null) {
                return;
            }
            ((MyDressUpActivity) getActivity()).toggleHeadFrame((MyDressListBean.MyHeadBean) multiDressBean);
        } else if (multiDressBean instanceof MyDressListBean.MyCarBean) {
            if (getActivity() == null) {
                return;
            }
            ((MyDressUpActivity) getActivity()).toggleCar((MyDressListBean.MyCarBean) multiDressBean);
        } else if (multiDressBean instanceof MyDressListBean.MyLightBean) {
            if (getActivity() == null) {
                return;
            }
            ((MyDressUpActivity) getActivity()).toggleTailLight((MyDressListBean.MyLightBean) multiDressBean);
        } else if (multiDressBean instanceof MyDressListBean.MyBubbleBean) {
            if (getActivity() == null) {
                return;
            }
            ((MyDressUpActivity) getActivity()).toggleBubble((MyDressListBean.MyBubbleBean) multiDressBean);
        }
    }

    /**
     * Switching a bubble on first sets useFlag 0 on every cached bubble and then 1 on this one, so
     * only one stays active; switching it off clears just this one. Example: cached A=1, B=0;
     * toggling B sets A and B to 0, then B to 1.
     */
    public void toggleBubble(MyDressListBean.MyBubbleBean myBubbleBean) {
        if (myBubbleBean == null) {
            return;
        }
        if (myBubbleBean.getUseFlag() == 0) {
            List<MyDressListBean.MyBubbleBean> bubbles = UserCache.getInstance().getBubbles();
            if (bubbles != null && !bubbles.isEmpty()) {
                for (MyDressListBean.MyBubbleBean myBubbleBean2 : bubbles) {
                    myBubbleBean2.setUseFlag(0);
                }
            }
            myBubbleBean.setUseFlag(1);
        } else {
            myBubbleBean.setUseFlag(0);
        }
        this.mAdapter.notifyDataSetChanged();
    }

    /**
     * Works like toggleCar but matches on getCustomerHeadFrameId and uses useFlag 0 and 1. The
     * matched frame flips and all others are cleared, so at most one head frame ends up with flag
     * 1.
     */
    public void toggleHeadFrame(MyDressListBean.MyHeadBean myHeadBean) {
        for (MyDressListBean.MyHeadBean myHeadBean2 : this.mHeadList) {
            if (myHeadBean.getCustomerHeadFrameId() == myHeadBean2.getCustomerHeadFrameId()) {
                if (myHeadBean2.getUseFlag() == 0) {
                    myHeadBean2.setUseFlag(1);
                } else {
                    myHeadBean2.setUseFlag(0);
                }
            } else {
                myHeadBean2.setUseFlag(0);
            }
        }
        this.mAdapter.notifyDataSetChanged();
    }

    /**
     * Tail lights flip on their own: other lights are left alone, so several may hold useFlag 1 at
     * once. There is no null check, so callers must pass an item.
     */
    public void toggleLight(MyDressListBean.MyLightBean myLightBean) {
        if (myLightBean.getUseFlag() == 0) {
            myLightBean.setUseFlag(1);
        } else {
            myLightBean.setUseFlag(0);
        }
        this.mAdapter.notifyDataSetChanged();
    }
}
