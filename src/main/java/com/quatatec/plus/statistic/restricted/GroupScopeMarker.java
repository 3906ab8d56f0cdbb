/*
 * An empty package-private marker interface, restricted by RestrictTo to the library group prefix.
 */
package com.quatatec.plus.statistic.restricted;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
interface GroupScopeMarker {
}
