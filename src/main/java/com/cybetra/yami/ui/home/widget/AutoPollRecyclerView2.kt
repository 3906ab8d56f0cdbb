/*
 * Makes a RecyclerView scroll itself by a fixed step about every 16 ms, using a Runnable that
 * reposts itself. start() sets both flags and queues the task. Each run scrolls and requeues
 * itself while running and canRun are both true. stop() clears running and removes the queued
 * task. Touch is handled only when canCtrl is true: a press pauses the scrolling and a release,
 * cancel or outside event resumes it.
 */
package com.cybetra.yami.ui.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecyclerView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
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
        // When canCtrl is false nothing is intercepted, so child views keep every gesture.
        return canCtrl && super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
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
                // canRun stays true after stop(), so once scrolling has been started, each release
                // resumes it.
                if (canRun) {
                    start()
                }
            }
        }
        return super.onTouchEvent(e)
    }

    fun stop() {
        try{
            running = false
            removeCallbacks(autoPollTask)
        }catch (e:Exception){}

    }

    fun start() {
        try{
            if (running) {
               // An active chain is left alone, so repeated calls neither stack tasks nor reset
               // the pending delay.
               return
            }
            canRun = true
            running = true
            postDelayed(autoPollTask, POLL_INTERVAL_MS)
        }catch (e:Exception){}

    }

    class AutoPollTask(view: AutoPollRecyclerView2?) : Runnable {

        /**
         * A weak reference lets a queued task outlive the view without holding it; run() then
         * finds null and stops.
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
         * At the default steps of 0 and 2, this gives about 125 pixels per second downward.
         */
        private const val POLL_INTERVAL_MS = 16L
    }
}
