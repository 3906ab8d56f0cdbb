/*
 * Enum values are serializable, so a password flow can be passed between screens, for example as
 * an Intent extra.
 */
package com.cybetra.yami.ui.user.utils;

import java.io.Serializable;

public enum UserSetPasswordType implements Serializable {

    REGISTERSET_PASSWORD,
    LOGING_PASSWORD,
    OTHER_LOGING_PASSWORD,
    UPDATE_PASSWORD,
}
