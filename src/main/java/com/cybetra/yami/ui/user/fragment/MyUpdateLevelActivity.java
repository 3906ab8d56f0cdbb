package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.contract.EmptyPresenter;
import com.cybetra.yami.common.base.BaseActivity;

import java.util.HashMap;

import kotlin.Metadata;

/**
 * 我的-升級技能
 */
@Metadata(
        bv = {1, 0, 3},
        d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\b\u0010\b\u001a\u00020\u0007H\u0016J\b\u0010\t\u001a\u00020\u0007H\u0016\u00a8\u0006\n"},
        d2 = {"Lcom/cybetra/yami/ui/user/fragment/MyUpdateLevelActivity;", "Lcom/cybetra/yami/common/base/BaseActivity;", "Lcom/cybetra/yami/ui/live/contract/EmptyPresenter;", "()V", "getLayoutId", "", "initPresenter", "", "loadData", "onInitilizeView", "app_proRelease"},
        k = 1,
        mv = {1, 4, 0}
)
public final class MyUpdateLevelActivity extends BaseActivity<EmptyPresenter> {
    private HashMap viewCache;

    @Override
    public void loadData() {
        ImageView backView = (ImageView) this.findCachedView(R.id.back);
        if (backView != null) {
            backView.setOnClickListener(new BackClickListener(this));
        }

    }

    @Override
    public void onInitilizeView() {
        super.onInitilizeView();
        this.setTitleBarVisibility(8);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_level_skills;
    }

    @Override
    public void initPresenter() {
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }
}
