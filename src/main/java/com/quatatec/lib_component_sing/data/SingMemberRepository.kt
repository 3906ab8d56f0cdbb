package com.quatatec.lib_component_sing.data

import com.quatatec.lib_component_common.vo.SingMember

/**
 * The members of the sing game, in the order of the result.
 */
object SingMemberRepository {

    private val members: MutableList<SingMember> = arrayListOf()

    fun getMembers(): MutableList<SingMember> = members
}
