/*
 * Holds typed references to the three text buttons of the pop_photo layout and its
 * ConstraintLayout root. inflate and inflateAttached inflate the layout and pass the root to bind.
 * bind finds btn_album, btn_camera and btn_cancel in that order and throws a NullPointerException
 * naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class PopPhotoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView btnAlbum;

    @NonNull
    public final TextView btnCamera;

    @NonNull
    public final TextView btnCancel;

    public PopPhotoBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView btnAlbum,
                           @NonNull TextView btnCamera, @NonNull TextView btnCancel) {
        this.rootLayout = rootLayout;
        this.btnAlbum = btnAlbum;
        this.btnCamera = btnCamera;
        this.btnCancel = btnCancel;
    }

    @NonNull
    public static PopPhotoBinding bind(@NonNull View rootView) {
        // id keeps the identifier currently being looked up, so the failure message names the
        // button that was not found.
        int id;
        id = R.id.btn_album;
        TextView btnAlbum = ViewBindings.findChildViewById(rootView, id);
        if (btnAlbum != null) {
            id = R.id.btn_camera;
            TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera != null) {
                id = R.id.btn_cancel;
                TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
                if (btnCancel != null) {
                    // The root is cast only after all three buttons are found, so a root that is
                    // not a ConstraintLayout fails here with ClassCastException.
                    return new PopPhotoBinding((ConstraintLayout) rootView, btnAlbum, btnCamera, btnCancel);
                }
            }
        }
        // For example, if btn_camera is missing, btn_cancel is never searched and id still holds
        // R.id.btn_camera.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static PopPhotoBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_photo, parent, false);
        // parent must be non-null when attachToParent is true. Attaching after inflation keeps
        // bind working on this layout's root rather than on the parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
