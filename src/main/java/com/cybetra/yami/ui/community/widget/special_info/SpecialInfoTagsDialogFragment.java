/*
 * Bottom, full-screen dialog for choosing tags from a list of TagLevel1Bean shown in a
 * three-column grid, under the title and description of a TagLevelBean. setTagData must supply
 * both before initListeners runs. initListeners counts the tags already flagged and fills the
 * grid. TagItemClickListener toggles tags and keeps selectArray and selectedTagIds in step. It
 * stops adding at five. The next button posts the parent tag id and the selected ids on the event
 * bus, then dismisses.
 */
package com.cybetra.yami.ui.community.widget.special_info;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.community.adapter.SpecialTagAdapter;
import com.cybetra.yami.ui.user.bean.TagLevel1Bean;
import com.cybetra.yami.ui.user.bean.TagLevelBean;

import java.util.ArrayList;
import java.util.List;

public class SpecialInfoTagsDialogFragment extends BaseDialogFragment {
    /**
     * Parent tag from setTagData; its name and description fill the header and its id goes into
     * the next event. If it is null, initListeners fails.
     */
    private TagLevelBean tagLevel;
    @BindView(R.id.ll_root)
    RelativeLayout mLlRoot;
    @BindView(R.id.rl_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_dex)
    TextView mTvDes;
    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView mTvTitle;
    /**
     * Number of selected tags, seeded from the preselected items and moved by
     * TagItemClickListener; it drives the five-tag limit, so it must match selectedTagIds' size.
     */
    int selectArray;
    private int pendingTagCount;
    /**
     * Replaced by the caller's list in setTagData; taps change the check flags of its items in
     * place.
     */
    List<TagLevel1Bean> tagLevel1List = new ArrayList();
    /**
     * Ids of the selected tags, sent as tagIdList with the next event.
     */
    ArrayList<String> selectedTagIds = new ArrayList();
    private FragmentManager mFragmentManager;
    SpecialTagAdapter tagAdapter;

    public static SpecialInfoTagsDialogFragment newInstance() {
        return new SpecialInfoTagsDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_special_info_tags_layout;
    }

    @Override
    protected void initListeners() {
        // A null or empty list leaves the grid empty and the count at zero, but the header below
        // is still filled.
        if (this.tagLevel1List != null && this.tagLevel1List.size() > 0) {
            for (int i = 0; i < this.tagLevel1List.size(); i++) {
                // Only check == 1 counts as selected; for example flags 1, 0, 1 give two ids and
                // selectArray 2.
                if (this.tagLevel1List.get(i).getCheck() == 1) {
                    this.selectedTagIds.add(this.tagLevel1List.get(i).getId());
                }
            }
            this.selectArray = this.selectedTagIds.size();
            // tagAdapter is created in initView, which must have run before this.
            this.tagAdapter.setNewData(this.tagLevel1List);
        }
        this.mTvTitle.setText(this.tagLevel.getName());
        this.mTvDes.setText(this.tagLevel.getDescription());
    }

    @OnClick({2131298237, 2131299743, 2131297708})
    public void onClick(View v) {
        // Taps are skipped when isQuickTap returns true. The root and cancel views only dismiss.
        // The next button posts tagId and tagIdList in a Bundle under EVENT_SPECIAL_INFO_TAG_NEXT,
        // then dismisses.
        if (!CommonUtils.isQuickTap()) {
            int id = v.getId();
            if (id != R.id.iv_next) {
                if (id != R.id.ll_root) {
                    if (id == com.huancai.shuangyu.R.id.tv_cancel) {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("tagId", this.tagLevel.getId());
                bundle.putStringArrayList("tagIdList", this.selectedTagIds);
                EventBusUtils.post("EVENT_SPECIAL_INFO_TAG_NEXT", bundle);
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.flower_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Bottom gravity with full width and height, so the dialog covers the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initData() {
    }

    /**
     * The grid gets 37% of the screen height, for example 740 px on a 2000 px screen, and the cast
     * requires the RecyclerView's parent to be a LinearLayout.
     */
    @Override
    protected void initView(View view) {
        ((LinearLayout.LayoutParams) this.mRvList.getLayoutParams()).height = (int) (DensityUtils.getScreenHeight(this.context) * 0.37d);
        this.mRvList.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.tagAdapter = new SpecialTagAdapter(this.context);
        this.mRvList.setAdapter(this.tagAdapter);
        this.tagAdapter.setOnItemChildClickListener(new TagItemClickListener(this));
    }

    /**
     * Keeps references to the caller's objects and must be called before initListeners reads them.
     */
    public void setTagData(List<TagLevel1Bean> list, TagLevelBean aData) {
        this.tagLevel1List = list;
        this.tagLevel = aData;
    }
}
