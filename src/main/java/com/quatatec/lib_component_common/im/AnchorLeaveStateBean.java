/*
 * Adds one public int state field to BaseBean, read and written directly with no accessors.
 */
package com.quatatec.lib_component_common.im;

public class AnchorLeaveStateBean extends BaseBean {

    public int state;

}
