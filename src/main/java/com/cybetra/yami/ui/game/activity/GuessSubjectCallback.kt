package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.guess2.GuessGameState
import com.quatatec.plus.statistic.speech.KeywordRecognizer

internal class GuessSubjectCallback(private val activity: GuessActivity, private val title: String) : KeywordRecognizer.KeywordListener {
    override fun onKeywordHit(keyword: String) {
        // The describer saying the word is no answer; anyone else hitting it has guessed the subject.
        if (GuessGameState.speakingSeatNum != GuessGameState.mySeatNum) {
            val g = GuessGameState.speakingSeatNum
            val subject = GuessGameState.guessStates?.subject ?: ""
            activity.onAnswered(g, subject)
        }
    }
}
