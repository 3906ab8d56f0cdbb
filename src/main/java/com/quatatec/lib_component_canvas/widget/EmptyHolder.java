/*
 * Package-private class with no fields or methods.
 */
package com.quatatec.lib_component_canvas.widget;

class EmptyHolder {
}
