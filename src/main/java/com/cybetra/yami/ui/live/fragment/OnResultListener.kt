/*
 * Callback that reports an outcome as a code, a message and a note.
 */
package com.cybetra.yami.ui.live.fragment

interface OnResultListener {

    fun onResult(code: Int, msg: String?, note: String?)

}
