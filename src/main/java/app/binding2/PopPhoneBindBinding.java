/*
 * Binds the pop_phone_bind layout to typed fields: a ConstraintLayout root holding text buttons,
 * two EditText fields, country widgets and images. bind looks up thirteen child views by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. The root is
 * not looked up but cast, and it is passed to the constructor twice, once as rootView and once as
 * rootLayout. The two inflate overloads lead into bind as in the other bindings.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class PopPhoneBindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSend;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText checkcode;

    @NonNull
    public final ConstraintLayout clBindMobileBody;

    @NonNull
    public final ConstraintLayout clCountry;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivBindMobileIcon;

    @NonNull
    public final ImageView ivCountryMore;

    @NonNull
    public final EditText mobile;

    /**
     * When built through bind, this is the same ConstraintLayout object as rootView, so changes
     * made through either field affect one view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvBindMobileTitle;

    @NonNull
    public final TextView tvCountriesNumber;

    @NonNull
    public final TextView tvCountry;

    /**
     * The parameter order differs from the field order: rootLayout comes fifth, between checkcode
     * and clBindMobileBody. Callers of this constructor must follow the parameter order, not the
     * field order.
     */
    public PopPhoneBindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSend,
            @NonNull TextView btnSubmit, @NonNull EditText checkcode,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout clBindMobileBody, @NonNull ConstraintLayout clCountry,
            @NonNull ImageView close, @NonNull ConstraintLayout container,
            @NonNull ImageView ivBindMobileIcon, @NonNull ImageView ivCountryMore,
            @NonNull EditText mobile, @NonNull TextView tvBindMobileTitle,
            @NonNull TextView tvCountriesNumber, @NonNull TextView tvCountry) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.btnSubmit = btnSubmit;
        this.checkcode = checkcode;
        this.clBindMobileBody = clBindMobileBody;
        this.clCountry = clCountry;
        this.close = close;
        this.container = container;
        this.ivBindMobileIcon = ivBindMobileIcon;
        this.ivCountryMore = ivCountryMore;
        this.mobile = mobile;
        this.rootLayout = rootLayout;
        this.tvBindMobileTitle = tvBindMobileTitle;
        this.tvCountriesNumber = tvCountriesNumber;
        this.tvCountry = tvCountry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is attached below only when
        // attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_phone_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPhoneBindBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids in this layout use underscores, as in btn_send, so the name in any error
            // message is the underscore form, not the camel-case field name.
            id = R.id.btn_send;
            TextView btnSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.checkcode;
            // For example, if btn_send and btn_submit are found but checkcode is missing, the
            // break leaves id equal to R.id.checkcode, and the message names that entry.
            EditText checkcode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (checkcode == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById looks only at
            // views below the root. A root that is not a ConstraintLayout throws a
            // ClassCastException here, after the first three lookups have already passed.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.cl_bind_mobile_body;
            ConstraintLayout clBindMobileBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBindMobileBody == null) {
                break missingId;
            }

            id = R.id.cl_country;
            ConstraintLayout clCountry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clCountry == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_bind_mobile_icon;
            ImageView ivBindMobileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBindMobileIcon == null) {
                break missingId;
            }

            id = R.id.iv_country_more;
            ImageView ivCountryMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCountryMore == null) {
                break missingId;
            }

            id = R.id.mobile;
            // The mobile and checkcode lookups cast to EditText, so a view of another class under
            // either id raises a ClassCastException rather than the missing-id error.
            EditText mobile = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (mobile == null) {
                break missingId;
            }

            id = R.id.tv_bind_mobile_title;
            TextView tvBindMobileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBindMobileTitle == null) {
                break missingId;
            }

            id = R.id.tv_countries_number;
            TextView tvCountriesNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCountriesNumber == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            // rootLayout fills both the rootView slot and the fifth rootLayout slot, matching the
            // constructor's parameter order.
            return new PopPhoneBindBinding(rootLayout, btnSend, btnSubmit, checkcode, rootLayout, clBindMobileBody, clCountry, close, container, ivBindMobileIcon, ivCountryMore, mobile, tvBindMobileTitle, tvCountriesNumber, tvCountry);
        }
        // id holds whichever lookup failed last, and getResourceName expands it to its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
