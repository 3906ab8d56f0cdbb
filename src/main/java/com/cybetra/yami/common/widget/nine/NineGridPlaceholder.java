/*
 * Declares an empty class with no members.
 */
package com.cybetra.yami.common.widget.nine;

class NineGridPlaceholder {
}
