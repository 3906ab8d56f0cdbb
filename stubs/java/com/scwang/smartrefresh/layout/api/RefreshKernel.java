// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh; only 2.x com.scwang.smart.refresh served, API differs): what a header or footer may ask of its layout.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {
    /** The background colour drawn behind the given header or footer. */
    RefreshKernel setPrimaryColor(@NonNull RefreshInternal internal, int backgroundColor);
}
