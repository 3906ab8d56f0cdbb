/*
 * Declares a single no-argument callback, onAction, for callers to run.
 */
package com.cybetra.yami.ui.chatroom.view.view

interface ActionCallback {
    fun onAction()
}
