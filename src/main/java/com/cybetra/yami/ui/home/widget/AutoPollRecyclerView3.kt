/*
 * Makes a RecyclerView drift on its own by fixed x and y steps about every 16 ms, using a Runnable
 * that reposts itself. start() sets running and canRun and queues the task. Each run scrolls and
 * requeues itself only while both flags hold. stop() clears running and removes the task. With
 * canCtrl true, a press pauses the drift and a release, cancel or outside event resumes it.
 */
package com.cybetra.yami.ui.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecyclerView3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var running = false

    private var canRun = false

    private var autoPollTask: AutoPollTask

    var scrollXStep = 2

    var scrollYStep = 2

    var canCtrl = false

    init {
        autoPollTask = AutoPollTask(this)
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // When canCtrl is false the list never intercepts, leaving touches to its children.
        return canCtrl && super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Returning false on ACTION_DOWN keeps the rest of that gesture away from this view.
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
                // stop() leaves canRun set, so any earlier start() makes each release resume the
                // drift.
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
               // Returning here keeps exactly one queued task, so the speed cannot double.
               return
            }
            canRun = true
            running = true
            postDelayed(autoPollTask, POLL_INTERVAL_MS)
        }catch (e:Exception){}

    }

    class AutoPollTask(view: AutoPollRecyclerView3?) : Runnable {

        /**
         * Holding the view weakly lets it be collected, after which run() simply ends the chain.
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
         * With both steps at 2, the list moves diagonally at about 125 pixels per second on each
         * axis.
         */
        private const val POLL_INTERVAL_MS = 16L
    }
}
