// Stand-in for Google sign-in (service, not rebuilt): signs in the test account a test sets, otherwise the sign-in is cancelled
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** The e-mail of the account the stand-in signs in; null (the default) cancels every sign-in. */
    public static volatile String testAccountEmail;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    /**
     * Ignores the intent, which the service reads the result from.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = testAccountEmail;
        if (email == null) return Task.forException(new ApiException(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        String id = Integer.toHexString(email.hashCode());
        String name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        return Task.forResult(new GoogleSignInAccount(id, email, name, "test-id-token-" + id, Uri.EMPTY));
    }
}
