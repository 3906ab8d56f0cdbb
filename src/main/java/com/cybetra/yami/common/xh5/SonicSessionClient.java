/*
 * Supplies the Sonic engine with session content. Each call builds an AssetSonicSessionContent
 * from the fragment's current context, the session and the intent. The context is read at call
 * time, so a detached fragment passes a null context.
 */
package com.cybetra.yami.common.xh5;

import android.content.Intent;

import com.cybetra.yami.common.scheme.ui.browserHelp.AssetSonicSessionContent;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicSession;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicSessionContent;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicStreamClient;

class SonicSessionClient extends SonicStreamClient {
        final XBrowserFragment fragment;

        SonicSessionClient(XBrowserFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public SonicSessionContent createSessionStream(SonicSession session, Intent intent) {
            return new AssetSonicSessionContent(
              fragment.getContext(), session, intent);
        }
    }
