/* Stand-in for Net (com.drake.net), which the registry does not serve: a request whose parameters go in the address (GET). */
package com.drake.net.request

class UrlRequest : BaseRequest()
