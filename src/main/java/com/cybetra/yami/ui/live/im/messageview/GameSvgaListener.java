package com.cybetra.yami.ui.live.im.messageview;

import com.opensource.svgaplayer.SVGACallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageGuessGame;

/**
 * When the game animation ends, marks the message as played and shows the result image.
 */
class GameSvgaListener implements SVGACallback {
    final MessageChatRoomGameView view;
    final MessageGuessGame game;

    GameSvgaListener(MessageChatRoomGameView view, MessageGuessGame game) {
        this.view = view;
        this.game = game;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        game.transformFinish = true;
        view.showGuessResult(game);
    }

    @Override
    public void onStep(int frame, double percentage) {
    }

    @Override
    public void onRepeat() {
    }
}
