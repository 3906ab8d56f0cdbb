/*
 * Handles taps on items of SpecialUserInfoActivity's tag list. Quick repeat taps are ignored. For
 * a TagLevelBean entry it opens the tag dialog and then sends a tracking event with the tag's
 * name.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.bean.TagLevelBean;

import org.json.JSONException;
import org.json.JSONObject;

class SpecialUserTagClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SpecialUserInfoActivity activity;

    SpecialUserTagClickListener(SpecialUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // isQuickTap screens out rapid taps before anything else runs.
        if (!CommonUtils.isQuickTap()) {
            // The item is looked up in the activity's mTagList by adapter position, and items of
            // any other type are ignored.
            if (activity.mTagList.get(position) instanceof TagLevelBean) {
                activity.showTagsDialog(position, (TagLevelBean) activity.mTagList.get(position));
                // The extras carry type_name set to the tag's name.
                JSONObject extraParams = new JSONObject();
                try {
                    extraParams.put("type_name", ((TagLevelBean) activity.mTagList.get(position)).getName());
                } catch (JSONException e) {
                    // If put fails, the stack trace is printed and the event is still sent without
                    // type_name.
                    e.printStackTrace();
                }
                TrackingHelper.trackClickEventWithExtra("individuality_edit_click", "个性资料编辑", "individuality_detail_page", "individuality_detail_page", extraParams);
            }

        }
    }
}
