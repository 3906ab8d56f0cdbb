package com.quatatec.plus.statistic.gift2

import android.view.View

/**
 * [ViewClickListener] is an "accommodating" "OnClickListener" you can use instead of Activity,
 * Fragment & Class, to listen to view's onClick events inside a Kotlin Lambda
 *
 *
 * @param listener The View's { View.OnClickListener } onClick event to be passed
 */
internal class ViewClickListener(val listener: ((view: View) -> Unit)) : View.OnClickListener {

    /**
     * view!! throws on a null view, because the lambda takes a non-null View.
     */
    override fun onClick(view: View?) {

        // Invoke the Lambda
        listener(view!!)

    }

}
