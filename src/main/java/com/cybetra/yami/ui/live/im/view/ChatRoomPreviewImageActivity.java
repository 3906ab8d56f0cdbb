/*
 * A full-screen image pager. start wraps each path into a parcelable Image and passes the list,
 * the start position and a send flag through the intent. initViews reads them back, fills the
 * ViewPager, and keeps the "current/total" indicator in step through onPageSelected. The send
 * button posts the whole list on the event bus under a tag, opens ChatRoomSelectPictureActivity
 * with finish=true, and closes this screen.
 */
package com.cybetra.yami.ui.live.im.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.msg.adapter.ImagePreviewAdapter;
import com.cybetra.yami.ui.msg.bean.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏图片浏览
 */
public class ChatRoomPreviewImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.preview_image_vp_content)
    ViewPager mViewPager;
    @BindView(R.id.preview_image_tv_indicator)
    TextView mTextView;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    /**
     * The list read from the intent. The adapter, the indicator total and the send event all share
     * it.
     */
    private ArrayList<Image> images;

    /**
     * 全屏浏览图片
     *
     * @param context  上下文
     * @param imgPaths 图片路径
     * @param position 图片位置
     */
    public static void start(Context context, List<String> imgPaths, int position, boolean isSend) {
        // A null or empty list opens nothing.
        if (imgPaths == null || imgPaths.size() == 0) {
            return;
        }
        Intent intent = new Intent(context, ChatRoomPreviewImageActivity.class);
        ArrayList<Image> images = new ArrayList<>();
        for (String imgPath : imgPaths) {
            Image image = new Image();
            image.setPath(imgPath);
            images.add(image);
        }
        // These keys must match the ones initViews reads.
        intent.putExtra("preview_image_position", position);
        intent.putExtra("PREVIEW_IMAGE_SEND", isSend);
        intent.putParcelableArrayListExtra("preview_image_data", images);
        context.startActivity(intent);
    }

    /**
     * 更新Indicator
     *
     * @param position 当前位置
     */
    private void updateIndicator(int position) {
        // Pages are zero-based and the text is one-based: position 2 of 5 shows "3/5".
        int newPosition = position + 1;
        int imageSize = images.size();
        mTextView.setText(newPosition + "/" + imageSize);
    }


    /**
     * 初始化控件
     */
    @Override
    public void initViews() {
        Intent intent = getIntent();
        boolean isSend = intent.getBooleanExtra("PREVIEW_IMAGE_SEND", false);
        // Without the flag the send bar stays hidden.
        rlSend.setVisibility(isSend ? View.VISIBLE : View.GONE);
        images = intent.getParcelableArrayListExtra("preview_image_data");
        int position = intent.getIntExtra("preview_image_position", 0);
        // A missing extra becomes an empty list, so the adapter and the send event never get null.
        if (images == null) {
            images = new ArrayList<>();
        }
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(this, images);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(position);
        // Page 0 fires no onPageSelected, so the indicator is set by hand
        if (position == 0) {
            updateIndicator(position);
        }
        // Sets a half-transparent black status bar over the images.
        setStatusBarBackground(Color.parseColor("#80000000"));
    }

    @Override
    public void initListeners() {

    }

    /**
     * 获取布局的id
     *
     * @return layout资源ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.chat_room_activity_preview_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        updateIndicator(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @OnClick({R.id.img_back, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_send:
                // Posts every image in the list, not just the page on screen.
                EventBusUtils.post("CHAT_ROOM_ANCHOR_SEND_IMG", images);
                Intent intent = new Intent(ChatRoomPreviewImageActivity.this, ChatRoomSelectPictureActivity.class);
                intent.putExtra("finish", true);
                startActivity(intent);
                finish();
                break;
        }
    }
}
