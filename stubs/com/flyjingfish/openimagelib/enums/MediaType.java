// Stand-in for OpenImage's media types (the library is not served by the registry)
package com.flyjingfish.openimagelib.enums;

/**
 * The library also has a VIDEO type; this stub has only IMAGE.
 */
public enum MediaType {
    IMAGE
}
