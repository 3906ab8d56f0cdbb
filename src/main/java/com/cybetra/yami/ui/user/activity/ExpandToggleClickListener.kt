/*
 * Toggles the skill description between full text (state 3) and the activity's line limit (state
 * 2), keeping the button label and the stored state in step.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View
import android.widget.TextView

/** 展开/收起按钮点击监听器：切换文本行数并更新按钮文字。 */
internal class ExpandToggleClickListener(
    private val activity: UserSkillPageActivity,
    private val contentView: TextView,
    private val expandButton: TextView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any other state folds the text; in state 1 the button is hidden, so in practice only
        // state 3 arrives here.
        if (UserSkillPageActivity.getTextState(activity) == 2) {
            // 展开全文
            contentView.setMaxLines(Int.MAX_VALUE)
            expandButton.text = "收起"
            UserSkillPageActivity.setTextState(activity, 3)
        } else {
            // 折叠内容
            contentView.setMaxLines(UserSkillPageActivity.getMaxLineCount(activity))
            expandButton.text = "展开"
            UserSkillPageActivity.setTextState(activity, 2)
        }
    }
}
