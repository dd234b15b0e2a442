/*
 * Declares eight view handles for fragment_new_login: a Button, an EditText, two ImageViews, three
 * TextViews and the root FrameLayout loutRoot. It also provides the static inflate and bind entry
 * points that return them. The handles are final and are filled once by the protected constructor
 * from the Impl's mapped views. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the component-taking variant, which calls
 * inflateInternal or ViewDataBinding.bind with R.layout.fragment_new_login.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class FragmentNewLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText edtMobileNo;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final ImageView imgUserprofile;

    /**
     * The layout root, which the Impl takes from slot 0 rather than finding it by id.
     */
    @NonNull
    public final FrameLayout loutRoot;

    @NonNull
    public final TextView txtLoginAs;

    @NonNull
    public final TextView txtLoginSign;

    @NonNull
    public final TextView txtUserType;

    /**
     * Parameters are in name order, so the Impl passes slots 7, 6, 5, 1, 0, 3, 2, 4 rather than 0
     * to 7.
     */
    protected FragmentNewLoginBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull Button btnSubmit, @NonNull EditText edtMobileNo, @NonNull ImageView imgEdit, @NonNull ImageView imgUserprofile, @NonNull FrameLayout loutRoot, @NonNull TextView txtLoginAs, @NonNull TextView txtLoginSign, @NonNull TextView txtUserType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtMobileNo = edtMobileNo;
        this.imgEdit = imgEdit;
        this.imgUserprofile = imgUserprofile;
        this.loutRoot = loutRoot;
        this.txtLoginAs = txtLoginAs;
        this.txtLoginSign = txtLoginSign;
        this.txtUserType = txtUserType;
    }

    @NonNull
    public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null; the chained overload accepts a null component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root immediately; false returns it detached but sized
        // with root's layout params.
        return ViewDataBinding.<FragmentNewLoginBinding>inflateInternal(inflater, R.layout.fragment_new_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach: the caller must add binding.getRoot() to a container itself.
        return ViewDataBinding.<FragmentNewLoginBinding>inflateInternal(inflater, R.layout.fragment_new_login, null, false, component);
    }

    public static FragmentNewLoginBinding bind(@NonNull View view) {
        // Same path as the two-argument bind, with whatever default component DataBindingUtil
        // currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree built from fragment_new_login. The base bind looks
        // up its binding, and it is cast here.
        return (FragmentNewLoginBinding)bind(component, view, R.layout.fragment_new_login);
    }
}
