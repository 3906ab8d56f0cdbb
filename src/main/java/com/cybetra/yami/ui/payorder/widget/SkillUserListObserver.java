/*
 * Receives the skill-user list for a VoiceOrderDialog. If the list is non-empty and the dialog's
 * activity still exists, it shows the count label and fills the RecyclerView with a two-column
 * grid whose taps go to SkillUserItemClickListener. Failures get only the base HttpCallback
 * handling.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.home.adapter.VoiceListAdapter;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;

import java.util.List;

class SkillUserListObserver extends HttpCallback<List<DavListInfoBean>> {
    final VoiceOrderDialog owner;
    final TextView countText;
    final RecyclerView recyclerView;
    final BaseCenterDialog dialog;

    SkillUserListObserver(VoiceOrderDialog owner, TextView countText, RecyclerView recyclerView, BaseCenterDialog dialog) {
        this.owner = owner;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.dialog = dialog;
    }

    @Override
    public void onNext(List<DavListInfoBean> list) {
        // The base handling runs first, even for a null or empty list.
        super.onNext(list);
        // A null or empty list leaves the count label and the grid untouched.
        if (list == null || list.size() == 0) return;
        if (CommonUtils.isActivityGone(owner.activityRef)) return;
        countText.setVisibility(View.VISIBLE);
        // A layout manager and a new adapter are set on every delivery, replacing any earlier
        // grid.
        recyclerView.setLayoutManager(new GridLayoutManager((Context) owner.activityRef.get(), 2));
        BaseQuickAdapter<DavListInfoBean, BaseViewHolder> adapter = new VoiceListAdapter(R.layout.item_skill_page_user_info);
        recyclerView.setAdapter(adapter);
        // The listener gets this observer, for its dialog and owner, and the list, for lookup by
        // position.
        adapter.setOnItemClickListener(new SkillUserItemClickListener(SkillUserListObserver.this, list));
        adapter.setNewData(list);
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);
    }
}
