/*
 * On tap, plays the bound skill's voice clip and records a tracking event. Each tap stores a new
 * VoiceAnimationPresenter in the ExpertSkillAdapter's audioPlayer and sets it to show time. The
 * presenter then gets the clip URL, the row position, the text view and a PlayIconListener bound
 * to the icon view. Finally the voice actor and skill fields are packed into a JSONObject and sent
 * with a fixed event name and page.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.quatatec.plus.statistic.voice.VoiceAnimationPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.ExpertSkillBean;

import org.json.JSONException;
import org.json.JSONObject;

class VoiceSkillClickListener implements View.OnClickListener {
    final ExpertSkillAdapter adapter;
    final ExpertSkillBean bean;
    final int position;
    final RadiusTextView textView;
    final ImageView imageView;

    VoiceSkillClickListener(ExpertSkillAdapter adapter, ExpertSkillBean bean, int position, RadiusTextView textView, ImageView imageView) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        adapter.audioPlayer = new VoiceAnimationPresenter(adapter.context,
                R.drawable.anim_voice_play_white, R.drawable.icon_voice_anim_white_0001);
        adapter.audioPlayer.setShowTime(true);
        adapter.audioPlayer.playVoiceWithListener(bean.skillVoiceUrl, position, textView, adapter.new PlayIconListener(imageView));
        JSONObject params = new JSONObject();
        try {
            // Without userInfo, the actor id and nickname are sent as empty strings; appending ""
            // turns viewCustomerId into a string.
            params.put("voice_actor_id", adapter.userInfo != null ? adapter.userInfo.viewCustomerId + "" : "");
            params.put("voice_actor_nickname", adapter.userInfo != null ? adapter.userInfo.nickName : "");
            params.put("content_title", bean.skillName);
            params.put("content_id", bean.customerSkillId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        TrackingHelper.trackClickEventWithExtra(
                "voice_voice_actor_details_click", "声音试听",
                "voice_actor_details_page",
                "voice_actor_details_page", params
        );
    }
}
