/*
 * Holds the invitation code, the rebate configurations and the invitees, and totals the invitees'
 * points in getInvitedPoints.
 */
package com.ixrenix.dash.model

/**
 * 邀请好友页面,底层接口的数据结构
 */
data class InviteBean(
    /**
     * 邀请码
     */
    val invitationCode: String = "",
    /**
     * 返利比例
     */
    val configurationList: List<InviteConfig>?,
    /**
     * 被邀请人列表
     */
    val invitationList: List<InviteMember>?
) {
    /**
     * 计算出被邀请的点数之和
     * @return Int
     */
    fun getInvitedPoints(): Int {
        // A null invitationList returns 0; for example, invitee points 5 and 3 sum to 8.
        invitationList?.let {
             var result: Int = 0
            for (element in it) {
                result += element.point
            }
            return result
        }
        return 0
    }
}
