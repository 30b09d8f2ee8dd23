// Stand-in for NewbieGuide (first-use guide overlays, not served by the registry): the entry point of a guide's builder
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
