// Stand-in for Firebase Dynamic Links (link service, not rebuilt): no shortening service, so the short link is the long one
package com.google.firebase.dynamiclinks;

import com.google.android.gms.tasks.Task;

public class FirebaseDynamicLinks {
    static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() { return INSTANCE; }

    public Task<ShortDynamicLink> shorten(DynamicLink.Builder builder) {
        if (builder.getLongLink() != null) return Task.forResult(new ShortDynamicLink(builder.getLongLink()));
        return Task.forResult(new ShortDynamicLink(builder.buildDynamicLink().getUri()));
    }
}
