/*
 * Subclasses Gson's TypeToken so that getType returns List<SchoolBean>, which UniversityLoader
 * needs to deserialize the JSON array.
 */
package com.quatatec.plus.statistic.presenter4;

import com.google.gson.reflect.TypeToken;
import com.cybetra.yami.ui.user.bean.SchoolBean;

import java.util.List;

class SchoolListTypeToken extends TypeToken<List<SchoolBean>> {
    final UniversityLoader loader;

    SchoolListTypeToken(UniversityLoader loader) {
        this.loader = loader;
    }
}
