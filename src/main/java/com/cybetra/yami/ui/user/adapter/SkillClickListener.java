/*
 * Decides where a tapped skill row leads. When the adapter has authMode 2 and authSource 2, it
 * shows a toast for skills that cannot be applied for or are already under review, and otherwise
 * opens a voice-auth screen with the skill attached. In every other mode it opens
 * BasicAuthActivity with the skill. Clicks go through the debounced base class, which calls
 * onSafeClick.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.user.activity.AuthVoiceNActivity;
import com.cybetra.yami.ui.user.activity.BasicAuthActivity;
import com.cybetra.yami.ui.user.bean.DaVSkillBean;
import com.cybetra.yami.ui.user.module.skill.AuthVoiceUploadPictureActivity;

class SkillClickListener extends DebouncedClickListener {
    final DavSkillAdapter adapter;
    final String auditStatus;
    final DaVSkillBean skill;

    @Override
    protected void onSafeClick(View view) {
        int i = adapter.authMode;
        // Both conditions are needed; authMode 2 with any other authSource falls through to the
        // basic-auth route.
        if (i == 2 && adapter.authSource == 2) {
            // skillStatus "0" is checked before auditStatus, so a skill that cannot be applied for
            // shows that toast even while under review.
            if (TextUtils.equals("0", skill.skillStatus)) {
                ToastUtils.showToast("暂时不支持申请该品类");
            } else if (TextUtils.equals("1", auditStatus)) {
                ToastUtils.showToast("您的审核已提交，请耐心等待");
            } else {
                Intent intent = new Intent(view.getContext(), AuthVoiceNActivity.class);
                // enableUploadPic "1" switches the target to the picture-upload screen; the bundle
                // extras are the same for both screens.
                if (TextUtils.equals(skill.enableUploadPic, "1")) {
                    intent = new Intent(view.getContext(), AuthVoiceUploadPictureActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("extra_voice_type_from", 2);
                bundle.putSerializable("extra_voice_info", skill);
                intent.putExtras(bundle);
                view.getContext().startActivity(intent);
            }
        } else {
            // BasicAuthActivity receives the skill under a different extra key
            // ("select_skill_bean") from the one the voice screens use.
            Intent intent = new Intent(view.getContext(), BasicAuthActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("select_skill_bean", skill);
            intent.putExtras(bundle);
            view.getContext().startActivity(intent);
        }
    }

    SkillClickListener(DavSkillAdapter davSkillAdapter, DaVSkillBean skill, String auditStatus) {
        this.adapter = davSkillAdapter;
        this.skill = skill;
        this.auditStatus = auditStatus;
    }
}
