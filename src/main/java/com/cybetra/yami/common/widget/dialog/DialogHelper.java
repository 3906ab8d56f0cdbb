/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.cybetra.yami.common.widget.dialog;

class DialogHelper { }
