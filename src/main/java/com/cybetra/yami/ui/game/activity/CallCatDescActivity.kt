package com.cybetra.yami.ui.game.activity

/**
 * The bomb-cat game's description page, opened from the game's entry page (BombCatIntoActivity) with
 * no extras; its text is shown nowhere in the tree, so it is the plain rule page with its back button.
 */
class CallCatDescActivity : CanvasGameRuleActivity()
