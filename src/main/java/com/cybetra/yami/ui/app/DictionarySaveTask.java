/*
 * Copies the dictionary fields into shared preferences and Hawk when the serial executor runs it,
 * using the queuing callback's activity as context.
 */
package com.cybetra.yami.ui.app;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.home.module.systemdialog.SystemMessageManager;
import com.cybetra.yami.ui.payorder.bean.DictionaryNewBean;

class DictionarySaveTask implements Runnable {

    final DictionaryCallback outer;
    final DictionaryNewBean bean;

    DictionarySaveTask(DictionaryCallback outer, DictionaryNewBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public void run() {
        SpHelper.putInt(outer.activity, "SP_PRIVATE_AUDIO", bean.private_audio);
        SpHelper.putString(outer.activity, "public_no", bean.public_no);
        SpHelper.putString(outer.activity, "SP_KEFU_MOBILE", bean.telephone);
        SpHelper.putString(outer.activity, "public_content", bean.public_content_shuangyu);
        // Concatenation stores the field as its string form, so a value 1 is saved as "1".
        SpHelper.putString(outer.activity, "voice_transcribe", bean.voice_transcribe + "");
        SpHelper.putString(outer.activity, "sp_shumei_audio_callback", bean.shumei_audio_callback);
        // Bind-phone is required when the state contains the character 3 anywhere, so "3" and "13"
        // both give true; null or empty gives false.
        if (!TextUtils.isEmpty(bean.bindPhoneState) && bean.bindPhoneState.contains("3")) {
            SpHelper.putBoolean(outer.activity, "SP_IS_NEED_BIND_PHONE", true);
        } else {
            SpHelper.putBoolean(outer.activity, "SP_IS_NEED_BIND_PHONE", false);
        }
        Hawk.put("newbie", TextUtils.equals(bean.newbie, "1"));
        // The whole bean is also kept under one key, beside the individual values above.
        Hawk.put("DictionaryNewBean", bean);
        // Only a popupState of exactly 1 passes true.
        SystemMessageManager.getInstance().saveQueriedFlag(bean.popupState == 1);
    }
}
