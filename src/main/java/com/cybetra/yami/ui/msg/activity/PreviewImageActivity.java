/*
 * Full-screen pager of images passed in through the intent, with a position indicator and a
 * download action. initViews2 reads the list and the start page, then sets up the adapter and the
 * page listener. Page changes update the indicator text, download sends the current page's image
 * to the presenter, and the presenter reports back through showUploadResult.
 */
package com.cybetra.yami.ui.msg.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.chat.ImagePresenter;
import com.quatatec.plus.statistic.contract5.ImageContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.msg.adapter.ImagePreviewAdapter;
import com.cybetra.yami.ui.msg.bean.Image;

import java.util.ArrayList;

/**
 * 预览图片
 */
public class PreviewImageActivity extends BaseActivity<ImagePresenter> implements ImageContract.ImageView2, ViewPager.OnPageChangeListener {

    @BindView(R.id.preview_image_vp_content)
    ViewPager mViewPager;
    @BindView(R.id.preview_image_tv_indicator)
    TextView mTextView;

    /**
     * Never null after initViews2, because a missing extra becomes an empty list.
     */
    private ArrayList<Image> images;

    /**
     * The addition happens before the string join, so position 2 of 5 images shows "3/5".
     */
    private void showIndicator(int pos) {

        mTextView.setText(pos + 1 + "/" + images.size());
    }

    @Override
    public void showUploadResult(boolean statue, String url) {

        // The toast is posted to the UI thread, so the presenter may call from any thread; on
        // failure the url argument is shown as the message.
        if(statue){
            runOnUiThread(() -> ToastUtils.showToast("下载成功"));
        } else {
            runOnUiThread(() -> ToastUtils.showToast(url));
        }

    }

    @OnClick(R.id.preview_image_iv_download)
    public void download() {

        // Needs an image at the pager's current index; with an empty list this lookup throws.
        int currentPos = mViewPager.getCurrentItem();
        Image image = images.get(currentPos);
        presenter.onImageSelected(image);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        showIndicator(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void initViews2() {
        setStatusBarVisibility(View.GONE);

        presenter.attachView(this);

        Intent intent = getIntent();

        images = intent.getParcelableArrayListExtra("preview_image_data");
        int pos = intent.getIntExtra("preview_image_position", 0);

        if (images == null) {
            images = new ArrayList<>();
        }
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(this, images);

        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(pos);
        // onPageSelected is not fired for the first page
        if (pos == 0) {
            showIndicator(pos);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_preview_image;
    }
}
