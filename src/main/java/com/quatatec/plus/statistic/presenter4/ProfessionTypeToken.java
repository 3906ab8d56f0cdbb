/*
 * A Gson TypeToken subclass that keeps the List<ProfessionBean> generic type at runtime for
 * deserialization. It also holds a ProfessionLoader reference.
 */
package com.quatatec.plus.statistic.presenter4;

import com.google.gson.reflect.TypeToken;
import com.cybetra.yami.ui.user.bean.ProfessionBean;

import java.util.List;

/**
 * 行业列表
 *
 */
class ProfessionTypeToken extends TypeToken<List<ProfessionBean>> {

    final ProfessionLoader presenter;

    ProfessionTypeToken(ProfessionLoader presenter) {
        this.presenter = presenter;
    }
}
