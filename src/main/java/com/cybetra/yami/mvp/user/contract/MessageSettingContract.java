package com.cybetra.yami.mvp.user.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.MessageSettingBean;

import java.util.List;

/**
 * Message privacy switches: the screen sends the whole list, the reply is the saved list.
 */
public interface MessageSettingContract {

    interface IView extends BaseView {
        void onSettingsLoaded(List<MessageSettingBean> settings);
    }
}
