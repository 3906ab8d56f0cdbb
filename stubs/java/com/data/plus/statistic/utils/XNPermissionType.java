// Stand-in for the data-plus statistics SDK (com.data.plus, not served; tracking): the permission kinds it reports.
package com.data.plus.statistic.utils;

public enum XNPermissionType {
    PERMISSION_READ_EXTERNAL_STORAGE, PERMISSION_WRITE_EXTERNAL_STORAGE
}
