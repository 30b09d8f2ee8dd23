// Stand-in for Firebase Dynamic Links (link service, not rebuilt): no shortening service, so the short link is the long one;
// an opened link is read off the intent (a long link's `link` parameter, else the link itself), none without one
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;

public class FirebaseDynamicLinks {
    static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() { return INSTANCE; }

    public Task<ShortDynamicLink> shorten(DynamicLink.Builder builder) {
        // Completes at once, while Firebase's task waits on a server call.
        if (builder.getLongLink() != null) return Task.forResult(new ShortDynamicLink(builder.getLongLink()));
        return Task.forResult(new ShortDynamicLink(builder.buildDynamicLink().getUri()));
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent.getData();
        if (data == null) return Task.forResult(null);
        String link = data.getQueryParameter("link");
        return Task.forResult(new PendingDynamicLinkData(link != null ? Uri.parse(link) : data));
    }
}
