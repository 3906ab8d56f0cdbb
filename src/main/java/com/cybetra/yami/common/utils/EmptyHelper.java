/*
 * Package-private class with no fields, methods or behavior of its own.
 */
package com.cybetra.yami.common.utils;

class EmptyHelper {
}
