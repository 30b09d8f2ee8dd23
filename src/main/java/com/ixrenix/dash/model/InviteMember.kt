/*
 * One invitee's name and point count, both defaulting to empty or zero.
 */
package com.ixrenix.dash.model

data class InviteMember(
    /**
     * 被邀请人姓名
     */
    val inviteeName: String = "",
    /**
     * 被邀请人的积分数
     */
    val point: Int = 0
)
