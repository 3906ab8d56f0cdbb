/*
 * Bottom dialog that pages emoji items in groups of eight through a ViewPager, with a dot
 * indicator below it. Arguments carry the room ids, a query flag and optional overrides for the
 * background, the indicator dots and the description text colour. The presenter is asked for the
 * list only when arguments exist, and showEmojiList builds the pager from a non-empty result. Both
 * show overloads swallow failures so that showing the dialog never throws.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.quatatec.plus.statistic.contract.EmojiListContract;
import com.quatatec.plus.statistic.popup.PopupHelper;
import com.quatatec.plus.statistic.presenter3.EmojiListPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.StartCardGameBean;

import java.util.List;

/**
 * 表情包
 */
public class EmojiPackageFragment extends DialogFragment implements EmojiListContract.EmojiListView, PopupHelper.CloseCallback {

    private EmojiListPresenter presenter;
    private ViewPager pager;
    //做一个UpdateIndicator的方法，传个数就好了（更新指示器）
    LinearLayout indicatorLayout;


    //指示器的资源
    int[] indicatorRes = {
        R.drawable.shape_hider_expression_point_normal,
        R.drawable.shape_hider_expression_point_selected
    };

    //根据条件选择底部背景颜色
    private int backgroundRes = R.drawable.shape_gift_bg;
    //支持修改颜色
    int emojiDesTextColor = 0;

    private String chatRoomId;
    private String roomTypeId;

    /**
     * 根据指定的数字，刷新指示器 传个数字，创建布局并且添加 （动态添加view）
     * 根据传进来的数字刷新
     *
     * @param pos 页数
     */
    private void updateIndicator(int pos) {
        //每次都刷新全部的，然后只改变选中的状态就好了。
        //先全部移除所有的
        indicatorLayout.removeAllViews();
        //判断pos的数量和个数
        if (pos <= 1) {
            // With zero or one page there is nothing to switch between, so the bar is hidden but
            // still keeps its space.
            indicatorLayout.setVisibility(View.INVISIBLE);
        } else {
            //再动态添加
            indicatorLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < pos; i++) {
                //循环添加几个，创建imageView
                ImageView imageView = new ImageView(getContext());
                //设置填充
                imageView.setPadding(6, 0, 6, 0);
                // Only the first dot starts selected, matching the pager's initial page 0.
                if (i == 0) {
                    imageView.setImageResource(indicatorRes[1]);
                } else {
                    imageView.setImageResource(indicatorRes[0]);
                }
                //设置布局参数
                imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), 11), DensityUtils.dp2px(getContext(), 2)));
                // Dots are 11 dp wide and 2 dp tall, with 6 px of horizontal padding on each side.
                indicatorLayout.addView(imageView);

            }
        }
    }

    /*
      设置分页数据
     */
    private void setupPager(List<StartCardGameBean> allDatas) {
        //得到页面的数量
        int size = (int) Math.ceil(allDatas.size() / 8f);
        //数据总数
        int allSize = allDatas.size();
        // The adapter gets both the page count and the item total, so the last page can hold fewer
        // than eight. Example: 17 items give ceil(17 / 8f) = 3 pages, with the last page holding
        // one item.
        EmojiPagerAdapter adapter = new EmojiPagerAdapter(this, size, allSize, allDatas);
        pager.setAdapter(adapter);
        // A new listener is added on every call, and the indicator is then rebuilt with the new
        // page count.
        pager.addOnPageChangeListener(new EmojiPageChangeListener(this));
        //更新指示器
        updateIndicator(size);
    }


    @Override
    public void showEmojiList(List<StartCardGameBean> allDatas) {
        //校验数据大小
        if (allDatas != null && allDatas.size() > 0) {
            //设置分页的监听
            setupPager(allDatas);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void close() {
        dismissAllowingStateLoss();
    }

    @Override
    public String getSourcePage() {
        return null;
    }

    @Override
    public void shareRoom(String couponId, String shareRoomId) {

    }

    @Override
    public void requestCustomerService(String orderNo) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_emoje_package_fragment, container, false);
        pager = view.findViewById(R.id.viewpager);
        indicatorLayout = view.findViewById(R.id.ll_Indicator);
        presenter = new EmojiListPresenter(this);
        // Without arguments nothing is loaded, and the default background and dots are kept.
        Bundle bundle = getArguments();
        if (bundle != null) {
            chatRoomId = bundle.getString("chat_room_id");
            roomTypeId = bundle.getString("room_type_id");
            boolean isQuery = bundle.getBoolean("isQuery", true);
            int backgroundResTem = bundle.getInt("backgroundRes");
            int[] indicatorResTem = bundle.getIntArray("indicatorRes");
            int emojiDesTextColorResTem = bundle.getInt("emojiDesTextColorRes");

            // A value of 0, which the short factory passes, means no override, so the default
            // background stays.
            if (backgroundResTem > 0) {
                backgroundRes = backgroundResTem;
            }

            // The array must hold exactly two entries (normal and selected); any other length is
            // ignored.
            if (indicatorResTem != null && indicatorResTem.length == 2) {
                indicatorRes = indicatorResTem;
            }

            if (emojiDesTextColorResTem > 0) {
                emojiDesTextColor = emojiDesTextColorResTem;
            }

            // Loading starts only after the overrides are applied, so the list callback already
            // sees the final resources.
            presenter.loadEmojiList(chatRoomId, roomTypeId, isQuery);
        }

        // The background is set after reading the arguments, so an override replaces the default
        // here.
        getDialog().getWindow().setBackgroundDrawableResource(backgroundRes);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);// 设置dialog显示的位置
        getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the view goes away, so no late callback reaches a
        // torn-down view.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        //去除遮罩
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0f;
        window.setAttributes(layoutParams);

        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returns -1 instead of throwing when the transaction cannot show the dialog.
        try {
            return super.show(transaction, tag);
        } catch (IllegalStateException e) {
            return -1;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any failure to show is dropped, and the dialog simply does not appear.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            // 显示失败时忽略
        }
    }

    public static EmojiPackageFragment newInstance(String chatRoomId, String roomTypeId, boolean isQuery) {

        // Passes 0, null and 0, which onCreateView treats as no override for background, dots and
        // text colour.
        return newInstance(chatRoomId, roomTypeId, isQuery, 0, null, 0);
    }

    public static EmojiPackageFragment newInstance(String chatRoomId, String roomTypeId, boolean isQuery, int backgroundRes, int[] indicatorRes, int emojiDesTextColorRes) {
        EmojiPackageFragment fragment = new EmojiPackageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chat_room_id", chatRoomId);
        bundle.putString("room_type_id", roomTypeId);
        bundle.putBoolean("isQuery", isQuery);
        bundle.putInt("backgroundRes", backgroundRes);
        bundle.putIntArray("indicatorRes", indicatorRes);
        bundle.putInt("emojiDesTextColorRes", emojiDesTextColorRes);
        fragment.setArguments(bundle);
        return fragment;
    }
}
