/*
 * Binds each song library entry to a grid cell that shows its name and is sized from the screen
 * width. The entry whose id equals the selected id gets a highlighted background and white text.
 * The owner calls setSelectedId to move the highlight, which rebinds every cell.
 */
package com.quatatec.lib_component_sing.dialog;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.vo.SingLibraryList;
import com.quatatec.lib_component_sing.R;

public class SongChanceAdapter extends BaseQuickAdapter<SingLibraryList, BaseViewHolder> {

    /**
     * Id of the highlighted entry; null or empty highlights nothing.
     */
    private String selectedId;

    public SongChanceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingLibraryList item) {
        // The cast requires the name view's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.name).getLayoutParams();
        // Two cells share a row, so each is half the screen minus 36dp wide, and half that width
        // tall; for example, a 1080 px screen at density 3 gives 432 by 216 px.
        layoutParams.width = ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(36.0F);
        layoutParams.height = (ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(36.0F)) / 2;
        helper.getView(R.id.name).setLayoutParams(layoutParams);
        helper.setText(R.id.name, item.getName());
        if (!TextUtils.isEmpty(selectedId) && selectedId.equals(item.getId())) {
            helper.setBackgroundRes(R.id.name, R.drawable.shape_dialog_song_item_slete);
            helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.canvas_white));
        } else {
            helper.setBackgroundRes(R.id.name, R.drawable.shape_dialog_song_item);
            helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.sing_chance_name));
        }
    }

    public void setSelectedId(String id) {
        selectedId = id;
        notifyDataSetChanged();
    }
}
