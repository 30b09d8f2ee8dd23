/* Stand-in for Net (com.drake.net), which the registry does not serve: turns a response into the wanted type. */
package com.drake.net.convert

import okhttp3.Response
import java.lang.reflect.Type

interface NetConverter {
    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?
}
