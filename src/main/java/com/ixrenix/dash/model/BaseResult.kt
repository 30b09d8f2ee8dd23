package com.ixrenix.dash.model

/**
 * 项目中的所有请求结果基类
 */
open class BaseResult<T>(
    /** 定义与服务器约定的code */
    var code: Int = 0,

    /** 字符描述  *  */
    var message: String = "",

    /** 泛型的results  *  */
    var data: T? = null
)
