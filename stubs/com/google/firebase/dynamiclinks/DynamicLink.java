// Stand-in for Firebase Dynamic Links (link service, not rebuilt): the long link, built from its parts as a query string
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) { this.uri = uri; }

    public Uri getUri() { return uri; }

    /**
     * Made with its constructor here and has no buildShortDynamicLink; Firebase hands out a
     * Builder from FirebaseDynamicLinks.createDynamicLink() that shortens itself.
     */
    public static class Builder {
        private String domainUriPrefix = "";
        private Uri link;
        private Uri longLink;
        private AndroidParameters androidParameters;

        public Builder setDomainUriPrefix(String prefix) { domainUriPrefix = prefix; return this; }

        public Builder setLink(Uri link) { this.link = link; return this; }

        public Builder setAndroidParameters(AndroidParameters parameters) { androidParameters = parameters; return this; }

        public Uri getLongLink() { return longLink; }

        public void setLongLink(Uri longLink) { this.longLink = longLink; }

        public DynamicLink buildDynamicLink() {
            Uri.Builder b = Uri.parse(domainUriPrefix).buildUpon();
            if (link != null) b.appendQueryParameter("link", link.toString());
            if (androidParameters != null) {
                b.appendQueryParameter("apn", androidParameters.packageName);
                if (androidParameters.minimumVersion > 0) b.appendQueryParameter("amv", String.valueOf(androidParameters.minimumVersion));
                if (androidParameters.fallbackUrl != null) b.appendQueryParameter("afl", androidParameters.fallbackUrl.toString());
            }
            return new DynamicLink(b.build());
        }
    }

    public static class AndroidParameters {
        final String packageName;
        final int minimumVersion;
        final Uri fallbackUrl;

        AndroidParameters(String packageName, int minimumVersion, Uri fallbackUrl) {
            this.packageName = packageName;
            this.minimumVersion = minimumVersion;
            this.fallbackUrl = fallbackUrl;
        }

        public static class Builder {
            private final String packageName;
            private int minimumVersion;
            private Uri fallbackUrl;

            /**
             * Firebase also has a no-argument Builder that takes the calling app's package name.
             */
            public Builder(String packageName) { this.packageName = packageName; }

            public Builder setMinimumVersion(int version) { minimumVersion = version; return this; }

            public Builder setFallbackUrl(Uri url) { fallbackUrl = url; return this; }

            public AndroidParameters build() { return new AndroidParameters(packageName, minimumVersion, fallbackUrl); }
        }
    }
}
