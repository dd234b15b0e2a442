/*
 * Gives typed access to the seven views of layout fragment_reward_verified: a back image, two text
 * inputs, a second image, a linear layout, a button and the root frame. A caller obtains an
 * instance through an inflate overload, for a new view tree, or through bind, for an existing one.
 * Each of these passes R.layout.fragment_reward_verified to ViewDataBinding and casts the result.
 * The protected constructor is the only place the view fields are set.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class FragmentRewardVerifiedBinding extends ViewDataBinding {

    @NonNull
    public final Button btnVerified;

    /**
     * The two EditText fields come from different indexes of the subclass's bindings array (2 and
     * 3), so swapping them in the constructor call would silently exchange the inputs.
     */
    @NonNull
    public final EditText edtOtp;

    @NonNull
    public final EditText edtRemark;

    @NonNull
    public final ImageView imageoriginal;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout layoutFarmer;

    /**
     * Holds the root frame, taken from index 0 of the subclass's bindings array.
     */
    @NonNull
    public final FrameLayout loutRoot;

    /**
     * The view parameters follow the field declaration order, not the index order used by the
     * subclass, which is why the subclass casts its entries out of sequence.
     */
    protected FragmentRewardVerifiedBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull Button btnVerified, @NonNull EditText edtOtp, @NonNull EditText edtRemark, @NonNull ImageView imageoriginal, @NonNull ImageView imgBack, @NonNull LinearLayout layoutFarmer, @NonNull FrameLayout loutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerified = btnVerified;
        this.edtOtp = edtOtp;
        this.edtRemark = edtRemark;
        this.imageoriginal = imageoriginal;
        this.imgBack = imgBack;
        this.layoutFarmer = layoutFarmer;
        this.loutRoot = loutRoot;
    }

    @NonNull
    public static FragmentRewardVerifiedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRewardVerifiedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null, its layout parameters are applied, and the view joins root only if
        // attachToRoot is true.
        return ViewDataBinding.<FragmentRewardVerifiedBinding>inflateInternal(inflater, R.layout.fragment_reward_verified, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRewardVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRewardVerifiedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the view has no parent layout
        // parameters until a caller adds it to a container.
        return ViewDataBinding.<FragmentRewardVerifiedBinding>inflateInternal(inflater, R.layout.fragment_reward_verified, null, false, component);
    }

    public static FragmentRewardVerifiedBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRewardVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the layout id, and the cast relies on the view coming from
        // fragment_reward_verified.
        return (FragmentRewardVerifiedBinding)bind(component, view, R.layout.fragment_reward_verified);
    }
}
