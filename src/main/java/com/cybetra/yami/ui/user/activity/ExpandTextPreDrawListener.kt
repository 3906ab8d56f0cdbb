/*
 * Decides once, at the first pre-draw after layout, whether the skill description needs folding.
 * It records text state 2 (folded, button shows expand) or 1 (fits, button hidden) on the
 * activity, and ExpandToggleClickListener later reads that state.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

/** 技能描述文本；
 * 如果描述内容超过最大行数，则折叠并显示"展开"按钮，否则隐藏展开按钮。 */
class ExpandTextPreDrawListener internal constructor(
    private val activity: UserSkillPageActivity,
    private val contentView: TextView,
    private val expandButton: TextView
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removed first, so the line count is checked only once, when lineCount already reflects
        // layout.
        contentView.getViewTreeObserver().removeOnPreDrawListener(this)
        if (contentView.getLineCount() > UserSkillPageActivity.getMaxLineCount(activity)) {
            contentView.setMaxLines(UserSkillPageActivity.getMaxLineCount(activity))
            expandButton.visibility = View.VISIBLE
            expandButton.text = "展开"
            UserSkillPageActivity.setTextState(activity, 2)
        } else {
            expandButton.visibility = View.GONE
            UserSkillPageActivity.setTextState(activity, 1)
        }
        // Returning true lets this frame draw.
        return true
    }
}
