/*
 * Makes a RecyclerView scroll itself by a fixed step about every 16 ms, using a Runnable that
 * reposts itself. start() sets both flags and queues the task. Each run scrolls and requeues
 * itself while both flags hold. stop() clears running and removes the queued task. When canCtrl is
 * true, a press pauses the scrolling and a release or cancel resumes it.
 */
package com.cybetra.yami.ui.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var running = false

    private var canRun = false

    private var autoPollTask: AutoPollTask

    var scrollXStep = 0

    var scrollYStep = 2

    var canCtrl = false

    init {
        autoPollTask = AutoPollTask(this)
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // With canCtrl false nothing is intercepted, so drags never start the list's own
        // scrolling.
        return canCtrl && super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Declining ACTION_DOWN means the later events of that gesture are not delivered here.
        if (!canCtrl) {
            return false
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                if (running) {
                    stop()
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_OUTSIDE,
            MotionEvent.ACTION_CANCEL -> {
                // stop() never clears canRun, so after the first start() every release restarts
                // scrolling.
                if (canRun) {
                    start()
                }
            }
        }
        return super.onTouchEvent(e)
    }

    fun stop() {
        running = false
        removeCallbacks(autoPollTask)
    }

    fun start() {
        // Removing the queued task first keeps a single chain, so repeated calls do not double the
        // speed.
        if (running) {
            stop()
        }
        canRun = true
        running = true
        postDelayed(autoPollTask, POLL_INTERVAL_MS)
    }

    class AutoPollTask(view: AutoPollRecyclerView?) : Runnable {

        /**
         * If the view has been collected, run() does nothing and the chain ends.
         */
        private val viewRef = WeakReference(view)

        override fun run() {
            try {
                val view = viewRef.get()
                if (view?.running==true&&view.canRun) {
                    view.scrollBy(view.scrollXStep,view.scrollYStep)
                    view.postDelayed(view.autoPollTask, POLL_INTERVAL_MS)
                }
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /**
         * With the default steps of 0 and 2, this moves about 125 pixels per second vertically.
         */
        private const val POLL_INTERVAL_MS = 16L
    }
}
