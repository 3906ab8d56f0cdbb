package com.zenbevio.ui;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.lib_component_common.util.JsonUtils;
import com.zenbevio.bean.KeyBoradUnityBean;

/**
 * Tells Unity when the soft keyboard opens or closes (message 17002, the answer to its 17001
 * keyboard request), with the keyboard's height on the game's 750-wide scale.
 */
class SoftInputChangedListener implements KeyboardUtils.OnSoftInputChangedListener {

    private final UnityGameActivity activity;

    SoftInputChangedListener(UnityGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoftInputChanged(int height) {
        KeyBoradUnityBean bean = new KeyBoradUnityBean();
        bean.setMsgId("17002");
        bean.setKeyBoardShrink(height <= 0);
        bean.setKeyBoardHeight(height * 750 / DensityUtils.getScreenWidth(activity));
        activity.sendMessageToUnity(JsonUtils.toJson(bean));
    }
}
