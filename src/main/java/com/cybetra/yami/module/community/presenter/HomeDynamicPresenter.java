package com.cybetra.yami.module.community.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.module.community.contract.DynamicContract;
import com.cybetra.yami.ui.community.fragment.SquareEditClickListener;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.quatatec.plus.statistic.dynamic.DynamicDataPresenter;

import java.util.List;

/**
 * The posts square's requests: its banners and red dot, the publish button's visibility, and the
 * publish tap (the same checks as the square of the tab bar).
 */
public class HomeDynamicPresenter extends DynamicDataPresenter {

    /** The square's banner type is not in the tree; the request names none. */
    public void loadData() {
        requestRedPacket();
        subscribe(HttpClientManager.getApiB().getBanners("", "2", "3.4.1"), new HttpCallback<List<BannerBean>>() {
            @Override
            protected void onSuccess(List<BannerBean> data) {
                if (view instanceof DynamicContract.View) {
                    ((DynamicContract.View) view).showBanners(data);
                }
            }
        });
    }

    public void checkPublishVisibility(ImageView publishButton) {
        bindImage(publishButton);
    }

    public void onPublishClick(View v) {
        if (view instanceof Fragment) {
            new SquareEditClickListener((Fragment) view).onClick(v);
        }
    }
}
