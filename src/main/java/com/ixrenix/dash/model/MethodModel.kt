package com.ixrenix.dash.model

import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction

/**
 * The star projection lets method hold a KFunction of any type argument.
 */
data class MethodModel(val clazz: KDeclarationContainer, val method: KFunction<*>)
