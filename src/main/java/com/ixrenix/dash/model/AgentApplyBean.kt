/*
 * Holds a single mutable status flag, which is false unless set.
 */
package com.ixrenix.dash.model

data class AgentApplyBean(
    var status: Boolean = false
)
