/*
 * Holds the login layout's sixteen id-bearing views (buttons, checkboxes, a mobile number field,
 * layouts and texts) as final fields, and offers static entry points that inflate or bind that
 * layout through the data-binding library. Each inflate or bind overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). The twins
 * call inflateInternal or ViewDataBinding.bind with R.layout.fragment_login. The object returned
 * is the subclass, which picks each view out of a slot array and hands it to the protected
 * constructor. Callers then reach the views through these fields rather than through findViewById.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed references to the views with ids in fragment_login.
 * The layout declares no variables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentLoginBinding extends ViewDataBinding {

    // Each of the sixteen fields below is assigned exactly once, by the constructor, and none may
    // be null.
    @NonNull
    public final Button btnDisablelogin;

    @NonNull
    public final Button btnlogin;

    @NonNull
    public final CheckBox chkboxAgree;

    @NonNull
    public final CheckBox chkboxEnglish;

    @NonNull
    public final CheckBox chkboxHindi;

    @NonNull
    public final CheckBox chkboxWhatsapp;

    @NonNull
    public final EditText edtMobileNo;

    @NonNull
    public final LinearLayout englishLyt;

    @NonNull
    public final LinearLayout hindiLyt;

    @NonNull
    public final LinearLayout loutDistributor;

    @NonNull
    public final LinearLayout loutRetailer;

    // Holds the layout's root view, which the subclass takes from slot 0 of its bindings array.
    @NonNull
    public final FrameLayout loutRoot;

    @NonNull
    public final TextView txtClickToLogin;

    @NonNull
    public final TextView txtDistributor;

    @NonNull
    public final TextView txtRetailer;

    @NonNull
    public final TextView txtTermCondition;

    // Parameters come in a fixed order that the subclass must match exactly when it passes views
    // from its slot array. For example, btnDisablelogin arrives first but comes from slot 13, and
    // loutRoot arrives twelfth from slot 0. Swapping two views of the same type here would compile
    // but point fields at the wrong views.
    protected FragmentLoginBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull Button btnDisablelogin,
        @NonNull Button btnlogin,
        @NonNull CheckBox chkboxAgree,
        @NonNull CheckBox chkboxEnglish,
        @NonNull CheckBox chkboxHindi,
        @NonNull CheckBox chkboxWhatsapp,
        @NonNull EditText edtMobileNo,
        @NonNull LinearLayout englishLyt,
        @NonNull LinearLayout hindiLyt,
        @NonNull LinearLayout loutDistributor,
        @NonNull LinearLayout loutRetailer,
        @NonNull FrameLayout loutRoot,
        @NonNull TextView txtClickToLogin,
        @NonNull TextView txtDistributor,
        @NonNull TextView txtRetailer,
        @NonNull TextView txtTermCondition) {
        // The superclass keeps the binding component, the root view and the observable field
        // count, which the subclass gives as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDisablelogin = btnDisablelogin;
        this.btnlogin = btnlogin;
        this.chkboxAgree = chkboxAgree;
        this.chkboxEnglish = chkboxEnglish;
        this.chkboxHindi = chkboxHindi;
        this.chkboxWhatsapp = chkboxWhatsapp;
        this.edtMobileNo = edtMobileNo;
        this.englishLyt = englishLyt;
        this.hindiLyt = hindiLyt;
        this.loutDistributor = loutDistributor;
        this.loutRetailer = loutRetailer;
        this.loutRoot = loutRoot;
        this.txtClickToLogin = txtClickToLogin;
        this.txtDistributor = txtDistributor;
        this.txtRetailer = txtRetailer;
        this.txtTermCondition = txtTermCondition;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only supplies layout parameters and
        // the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same path as the four-argument overload with no parent and attachToRoot false.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        // Expects view to be the root of an already inflated fragment_login.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding looked up for this layout id being of this type.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
