/*
 * Declares an empty class with no fields or methods.
 */
package com.cybetra.yami.ui.live.widget;

class EmptyPlaceholder {
}
