/*
 * Reacts to the end of a guess-game animation by marking the game as transformed and showing its
 * static result; the other animation events are ignored.
 */
package com.cybetra.yami.ui.live.im.messageview;

import com.opensource.svgaplayer.SVGACallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageGuessGame;

class GuessGameAnimCallback implements SVGACallback {
    final GuessGameViewHolder owner;
    final MessageGuessGame game;

    GuessGameAnimCallback(GuessGameViewHolder owner, MessageGuessGame game) {
        this.owner = owner;
        this.game = game;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        // The flag is set before showing the result, so later binds of the same game skip the
        // animation.
        game.transformFinish = true;
        owner.showResult(game);
    }

    @Override
    public void onStep(int frame, double percentage) {
    }

    @Override
    public void onRepeat() {
    }
}
