package com.cybetra.yami.ui.game.presenter;

/** A view that downloads a game's resource pack: its page name, the progress in percent, and the end. */
public interface GameDownLoadContract {

    interface View {
        String getSourcePage();

        void onDownloading(int progress);

        void downLoadGameResSuccess();

        void onDownloadFailed();
    }
}
