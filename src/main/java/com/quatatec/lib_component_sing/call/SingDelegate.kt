package com.quatatec.lib_component_sing.call

/**
 * What the sing room's views ask of their host.
 */
interface SingDelegate {
    /** A user's avatar in the message list was tapped. */
    fun onClickUser(customerId: String?)
}
