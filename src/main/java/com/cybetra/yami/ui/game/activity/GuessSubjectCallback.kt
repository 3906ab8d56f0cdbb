package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.guess2.GuessGameState
import com.quatatec.plus.statistic.speech.KeywordRecognizer

internal class GuessSubjectCallback(private val activity: GuessActivity, private val title: String) : KeywordRecognizer.KeywordListener {
    override fun onKeywordHit(keyword: String) {
        if (!GuessActivity.getGuessFragment(activity).getTextContent()) {
            val g = GuessGameState.currentStatus()
            val subject = GuessGameState.currentStates()?.subject ?: ""
            activity.refreshGuessSubject(g, subject)
        }
    }
}
