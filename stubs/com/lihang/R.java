// Stand-in for ShadowLayout's R class (the library is not served): the ids the bindings read from it, taken from the same merged resource table
package com.lihang;

public final class R {
    public static final class id {
        public static final int line1 = androidx.core.R.id.line1;
        public static final int text = androidx.core.R.id.text;
        public static final int title = androidx.core.R.id.title;
    }
}
