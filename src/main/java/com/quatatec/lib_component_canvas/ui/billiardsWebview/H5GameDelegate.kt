/*
 * Declares a single callback that receives a method name, a parameter string and a callback id.
 */
package com.quatatec.lib_component_canvas.ui.billiardsWebview

interface H5GameDelegate {

    fun handlerGameH5CallBack(method: String, param: String, callbackId: Int);
}
