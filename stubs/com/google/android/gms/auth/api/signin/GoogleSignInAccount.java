// Stand-in for Google sign-in's account (service, not rebuilt)
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;
    private final String idToken;
    private final Uri photoUrl;

    /**
     * Public in this stub, while apps get Play services' accounts from sign-in rather than build
     * them.
     */
    public GoogleSignInAccount(String id, String email, String displayName, String idToken, Uri photoUrl) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
        this.photoUrl = photoUrl;
    }

    public String getId() { return id; }
    public String getEmail() { return email; }
    public String getDisplayName() { return displayName; }
    public String getIdToken() { return idToken; }
    public Uri getPhotoUrl() { return photoUrl; }
}
