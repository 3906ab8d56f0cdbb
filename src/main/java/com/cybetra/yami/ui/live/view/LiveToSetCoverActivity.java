package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybetra.yami.ui.live.utils.CoverImagePicker;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.LiveCoverBean;
import com.cybetra.yami.ui.live.model.StartToLiveShowBean;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.quatatec.plus.statistic.contract2.LiveCoverContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.liveroom.CustomerServicePresenter;
import com.quatatec.plus.statistic.util5.ImageLoader;

import org.devio.takephoto.model.TResult;


/**
 * 设置直播封面: the anchor's cover with its review state and two sample covers. A new cover is
 * taken with the camera or picked from the album, cropped square, uploaded and saved; the start
 * page is told its url (LIVE_COVER_URL_EVENT).
 */
public class LiveToSetCoverActivity extends PhotoPickActivity<CustomerServicePresenter>
        implements LiveCoverContract.LiveCoverView {

    private static final String EXTRA_LIVE_SHOW_BEAN = "extra_live_show_bean";

    ImageView mCoverIv;
    TextView mCheckStatusTv;
    ImageView mSampleOneIv;
    ImageView mSampleTwoIv;

    public static void start(Context context, StartToLiveShowBean bean) {
        Intent intent = new Intent(context, LiveToSetCoverActivity.class);
        intent.putExtra(EXTRA_LIVE_SHOW_BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_to_set_cover;
    }

    @Override
    public void initView() {
        presenter.attachView(this);
        StartToLiveShowBean bean = (StartToLiveShowBean) getIntent().getSerializableExtra(EXTRA_LIVE_SHOW_BEAN);
        if (bean != null) {
            showCoverState(bean.imgUrl, bean.checkStatus);
            ImageLoader.load(mSampleOneIv, bean.sampleImgUrlOne);
            ImageLoader.load(mSampleTwoIv, bean.sampleImgUrlTwo);
        }
        presenter.onCoverUpdated();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            finish();
        } else {
            PopupAnimations.showFromBottom(new CoverSourcePopupView(this).setup("设置封面", new LiveCoverSourceListener(this)));
        }
    }

    /**
     * Takes a picture (type 1) or picks one from the album (type 2), cropped square and
     * compressed to at most 1080 px and 512 KB, into a new file of the cache.
     */
    void attachLoadingPage(int type) {
        CoverImagePicker.pick(takePhoto, getExternalCacheDir(), type);
    }

    @Override
    public void takeSuccess(TResult result) {
        String path = CoverImagePicker.path(result);
        String localPath = path;
        runOnUiThread(() -> presenter.updateCover(localPath, "9"));
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void onCoverUploaded(String sourceUrl, String imageUrl) {
        presenter.showCoverUrl(imageUrl);
    }

    @Override
    public void showCover(LiveCoverBean liveCoverBean) {
        if (liveCoverBean != null) {
            showCoverState(liveCoverBean.imgUrl, liveCoverBean.checkStatus);
        }
    }

    /**
     * The new cover was saved and waits for review.
     */
    @Override
    public void showCoverTip(String imgUrl) {
        showCoverState(imgUrl, "0");
        EventBusUtils.post("LIVE_COVER_URL_EVENT", imgUrl);
    }

    /**
     * 0 审核中, 2 已拒绝; a passed cover shows no label.
     */
    private void showCoverState(String imgUrl, String checkStatus) {
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.load(mCoverIv, imgUrl);
        }
        if (TextUtils.equals("0", checkStatus)) {
            mCheckStatusTv.setVisibility(View.VISIBLE);
            mCheckStatusTv.setText("审核中");
        } else if (TextUtils.equals("2", checkStatus)) {
            mCheckStatusTv.setVisibility(View.VISIBLE);
            mCheckStatusTv.setText("已拒绝");
        } else {
            mCheckStatusTv.setVisibility(View.GONE);
        }
    }
}
