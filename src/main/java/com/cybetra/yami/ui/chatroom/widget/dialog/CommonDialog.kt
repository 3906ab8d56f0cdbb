/*
 * Provides a dialog fragment whose content comes from a layout resource and whose views are wired
 * by a caller-supplied lambda. Builder collects these settings, and build() copies them into a new
 * CommonDialog, including the sizing fields it inherits. After inflation, the lambda gets the root
 * view and the dialog, so it can fill views and dismiss.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class CommonDialog : BaseDialog() {

    private var viewLayoutId = 0
    private var viewBindListener: ((View, CommonDialog) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // viewLayoutId must have been set through Builder.setLayoutId; the default 0 is not a
        // valid layout resource.
        return inflater.inflate(viewLayoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation, so the lambda can call findViewById on view; if no lambda was set,
        // nothing is bound.
        viewBindListener?.invoke(view, this)
    }

    class Builder {
        private var layoutId = 0
        private var viewBindListener: ((View, CommonDialog) -> Unit)? = null
        private var width = 0
        private var height = 0
        private var gravity = Gravity.CENTER

        fun setViewBindListener(viewBindListener: (View, CommonDialog) -> Unit): Builder {
            this.viewBindListener = viewBindListener
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun setLayoutId(layoutId: Int): Builder {
            this.layoutId = layoutId
            return this
        }

        fun setHeight(height: Int): Builder {
            this.height = height
            return this
        }

        fun setWidth(width: Int): Builder {
            this.width = width
            return this
        }

        fun build(): CommonDialog {
            // Each call makes a fresh dialog, so one Builder can produce several dialogs with the
            // same settings.
            val dialog = CommonDialog()
            dialog.viewLayoutId = layoutId
            dialog.viewBindListener = viewBindListener
            dialog.gravity = gravity
            dialog.dialogWidth = width
            dialog.dialogHeight = height
            return dialog
        }
    }
}
