/*
 * Empty marker interface, restricted by annotation to use within the same library.
 */
package com.quatatec.plus.statistic.marker;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface LibraryMarker {
}
