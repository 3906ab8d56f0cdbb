/*
 * Runs a screen where the user picks up to five hobby tags from a three-column grid and saves them
 * through the presenter. The caller passes the already chosen tags as an Intent extra. initViews2
 * reads them and builds the grid; initListeners then asks the presenter for all tags.
 * showHobbyTags marks tags whose id matches a preselected one and hands them to the adapter. Item
 * taps toggle selection under the five-tag cap, and updateSelectCount keeps the counter and the
 * save button in step. The save click sends the selected ids as one comma-joined string.
 */
package com.cybetra.yami.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract3.HobbyContract;
import com.quatatec.plus.statistic.presenter4.HobbyPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.user.adapter.HobbyTagAdapter;
import com.cybetra.yami.ui.user.bean.HobbyTag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectHobbyActivity extends BaseActivity<HobbyPresenter> implements HobbyContract.HobbyView {
    /**
     * Intent extra key for the preselected tag list; start writes it and initViews2 reads it back.
     */
    public static final String EXTRA_HOBBY = "extra_hobby";
    /**
     * Stays null when the Intent has no extras; showHobbyTags checks for null before matching ids.
     */
    List<HobbyTag> selectedHobbies;
    @BindView(R.id.hobby_select_count_tv)
    TextView mTvSelectCount;
    @BindView(R.id.hobby_rv)
    RecyclerView mRcvHobbies;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(com.huancai.shuangyu.R.id.title_bar)
    TitleBar title_bar;
    HobbyTagAdapter adapter;

    /**
     * Shows how many tags are selected, and enables save only when at least one is. Because the
     * loop stops at five, the counter never shows more than 5.
     */
    private void updateSelectCount(List<HobbyTag> hobbyTags) {
        // Counting stops once a fifth selected tag is reached
        int count = 0;
        for (HobbyTag hobbyTag : hobbyTags) {
            if (hobbyTag.select && ++count > 4) {
                break;
            }
        }
        mTvSelectCount.setText(count + "");
        if (count > 0) {
            saveTv.setEnabled(true);
        } else {
            saveTv.setEnabled(false);
        }
    }

    /**
     * Starts the screen for a result with request code 1. The list is cast to Serializable, so a
     * List implementation that is not Serializable throws ClassCastException here; an ArrayList
     * passes.
     */
    public static void start(Activity context, List<HobbyTag> selectedHobbies) {
        Intent intent = new Intent(context, SelectHobbyActivity.class);
        intent.putExtra(EXTRA_HOBBY, (Serializable) selectedHobbies);
        context.startActivityForResult(intent, 1);
    }

    /**
     * Only sets select to true for fetched tags whose id equals a preselected tag's id, skipping
     * null entries. It never clears a flag, so a tag keeps any selection the server already set.
     * tag.id must be non-null, because equals is called on it.
     */
    @Override
    public void showHobbyTags(List<HobbyTag> tags) {
        if (selectedHobbies != null) {
            for (HobbyTag tag : tags) {
                for (int i = 0; i < selectedHobbies.size(); i++) {
                    HobbyTag query = selectedHobbies.get(i);
                    if (query != null && tag.id.equals(query.id)) {
                        tag.select = true;
                    }
                }
            }
        }
        updateSelectCount(tags);
        adapter.setData(tags);
    }

    /**
     * Runs after the presenter reports a successful save. It walks the adapter data for selected
     * tags and then closes the screen.
     */
    @Override
    public void onHobbySaved() {
        List<HobbyTag> mList = new ArrayList<>();
        List<HobbyTag> tagList = adapter.getData();
        for (int i = 0; i < tagList.size(); i++) {
            HobbyTag tag = tagList.get(i);
            if (tag.select) {
                mList.add(tag);
            }
        }
        finish();
    }

    /**
     * Joins the selected ids in adapter order. For example, selected ids 3 and 7 give "3,7" after
     * trimming. With no selection the string stays empty, but updateSelectCount keeps the button
     * disabled in that case.
     */
    @OnClick(R.id.save_tv)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.save_tv) {
            List<HobbyTag> mList = adapter.getData();
            String hobbyIds = "";
            for (int i = 0; i < mList.size(); i++) {
                HobbyTag tag = mList.get(i);
                if (tag.select) {
                    hobbyIds += tag.id + ",";
                }
            }
            if (hobbyIds.endsWith(",")) {
                hobbyIds = hobbyIds.substring(0, hobbyIds.length() - 1);
            }
            mPresenter.saveHobby(hobbyIds);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The adapter must exist before showHobbyTags calls setData. The listener below enforces the
     * cap.
     */
    @Override
    public void initViews2() {
        mPresenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectedHobbies = (List<HobbyTag>) bundle.getSerializable(EXTRA_HOBBY);
        }
        mRcvHobbies.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new HobbyTagAdapter();
        mRcvHobbies.addItemDecoration(new HobbyItemDecoration(this));
        adapter.setBackgroundResId(R.drawable.user_bg_hobby_item);
        mRcvHobbies.setAdapter(adapter);
        // More than four selected means five are already chosen. In that state, tapping an
        // unselected tag only raises the cap message and changes nothing, while tapping a selected
        // one deselects it (5 become 4). Under the cap, any tap toggles.
        adapter.setmOnItemClickListener((mAdapter, view, position) -> {
            List<HobbyTag> mList = adapter.getData();
            List<HobbyTag> selectedList = new ArrayList<>();
            for (HobbyTag hobbyTag : mList) {
                if (hobbyTag.select) {
                    selectedList.add(hobbyTag);
                }
            }
            if (selectedList.size() > 4) {
                HobbyTag checkStatus = mList.get(position);
                if (!checkStatus.select) {
                    trackEvent("最多只能选择5个兴趣哦~");
                } else {
                    mList.get(position).select = !checkStatus.select;
                }
            } else {
                HobbyTag checkStatus = mList.get(position);
                mList.get(position).select = !checkStatus.select;
            }
            adapter.notifyDataSetChanged();
            updateSelectCount(adapter.getData());
        });
        // Sets the counter and save state from whatever the adapter holds before the tags arrive.
        updateSelectCount(adapter.getData());
    }

    /**
     * The requested tags come back through showHobbyTags.
     */
    @Override
    public void initListeners() {
        mPresenter.attachView(this);
        mPresenter.requestHobbyTags();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_hobby;
    }

    @Override
    public void countTime(long time) {

    }
}
