package com.ixrenix.dash.model

import kotlin.reflect.KFunction as i_2
import kotlin.reflect.KDeclarationContainer as n_2

/**
 * The star projection lets method hold an i_2 of any type argument.
 */
data class MethodModel(val clazz: n_2, val method: i_2<*>)
