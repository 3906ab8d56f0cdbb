/*
 * Forwards the chosen CanvasWordVo, which may be null, to the fragment's sendSelectedWord and then
 * dismisses the word dialog.
 */
package com.quatatec.lib_component_canvas.ui

import com.quatatec.lib_component_canvas.dialogs.SelectWordDialog
import com.quatatec.lib_component_canvas.messages.vo.CanvasWordVo

class DrawSubjectsSuccessLambda(private val dialog: SelectWordDialog,private val fragment : CanvasFragment): (CanvasWordVo?) -> Unit{
    override fun invoke(canvasWordVo: CanvasWordVo?) {
        fragment.sendSelectedWord(canvasWordVo)
        dialog.dismiss()
    }

}
