/*
 * Mutable holder for one country field that has a non-null default.
 */
package com.ixrenix.dash.model

class AreaBean {
    var country: String = ""
}
