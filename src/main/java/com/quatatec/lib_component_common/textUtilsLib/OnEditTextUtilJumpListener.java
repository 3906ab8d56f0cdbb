package com.quatatec.lib_component_common.textUtilsLib;

/**
 * Told when the user types "@" in a RichEditText, to let them pick a user to mention.
 */
public interface OnEditTextUtilJumpListener {
    void notifyAt();
}
