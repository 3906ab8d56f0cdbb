/*
 * Shows the result screen that follows a skill avatar step. Arguments from the launch bundle fill
 * a flag and a skill bean. initViews then sets the title from the bean's name in bold, picks one
 * of two step images, and wires the confirm button to a close listener. initViews relies on
 * initArguments having filled both fields first.
 */
package com.cybetra.yami.ui.user.activity

import android.graphics.Typeface
import android.os.Bundle
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.ui.user.bean.DaVSkillBean
import kotlinx.android.synthetic.main.auth_skill_avatar_ret.*

class AuthSkillAvatarRetActivity : BaseActivity<EmptyPresenter>() {

    private var mExtraSkillBean : DaVSkillBean? = null

    private var mNeedUploadPic = false

    override fun initViews() {
        title_bar.setTitle(mExtraSkillBean?.name)
        title_bar.titleTextView.typeface=Typeface.defaultFromStyle(Typeface.BOLD)
        if (mNeedUploadPic) {
            ivStep.setImageResource(R.mipmap.apply_skill_4_steps_4)
        } else {
            ivStep.setImageResource(R.mipmap.apply_skill_3_steps_3)
        }
        ivIKnow.setOnClickListener(AuthSkillAvatarRetCloseListener(this))
    }

    override fun initArguments(bundle: Bundle?) {
        // A missing bundle or key leaves the flag false, so the three-step image is shown.
        mNeedUploadPic = bundle?.getBoolean("need_upload_pic", false) ?: false
        // as? yields null for a missing or differently typed extra, which leaves the name null.
        mExtraSkillBean = bundle?.getSerializable("extra_voice_info") as? DaVSkillBean
    }

    override fun getLayoutId(): Int {
        return R.layout.auth_skill_avatar_ret
    }

    override fun initViews2() {

    }

    override fun initListeners() {
    }
}
