package com.cybetra.yami.ui.home.activity

/**
 * A tag offered while quick matching; the user checks the ones that describe them.
 */
class MatchLabelBean(var label: String?, var isChecked: Boolean, var id: String?)
