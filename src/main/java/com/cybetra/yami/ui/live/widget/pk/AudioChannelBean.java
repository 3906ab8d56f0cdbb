/*
 * Plain data holder extending BaseMQBean with an int channel and a long timestamp.
 */
package com.cybetra.yami.ui.live.widget.pk;

import com.quatatec.lib_component_common.base.BaseMQBean;

public class AudioChannelBean extends BaseMQBean {
    public int channel;
    public long timestamp;
}
