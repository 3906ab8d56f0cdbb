package com.quatatec.plus.statistic.contract3;

import android.view.View;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.ProfessionBean;
import java.util.List;

public interface ProfessionEditContract {

    interface View extends BaseView {
        int setLayoutId();

        void initializeView(View view);

        void loadData();

        void onGetProfessionDataSuccess(List<ProfessionBean> list);
    }
}
