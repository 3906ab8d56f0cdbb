/*
 * Empty package-private interface, restricted by annotation to library-scope use.
 */
package com.quatatec.plus.statistic.path;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface Marker {
}
