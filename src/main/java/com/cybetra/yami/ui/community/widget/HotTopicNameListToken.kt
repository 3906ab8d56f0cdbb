/*
 * A Gson type token that lets a JSON array be parsed into ArrayList<HotTopicNameBean>.
 */
package com.cybetra.yami.ui.community.widget

import com.google.gson.reflect.TypeToken
import com.cybetra.yami.ui.community.model.HotTopicNameBean
import java.util.ArrayList

class HotTopicNameListToken : TypeToken<ArrayList<HotTopicNameBean>>(){
}
