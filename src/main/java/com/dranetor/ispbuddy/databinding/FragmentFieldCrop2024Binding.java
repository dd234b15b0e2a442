/*
 * Offers typed references to three views of fragment_field_crop2024: a RecyclerView, a
 * LinearLayout and the root FrameLayout, plus static ways to get them. The inflate overloads send
 * the layout id to ViewDataBinding.inflateInternal, and the bind overloads send it to
 * ViewDataBinding.bind. The object that comes back is the concrete subclass, as this class is
 * abstract. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Each view field is final and assigned only in the constructor, so it refers to the same view for
 * the life of the binding.
 */
public abstract class FragmentFieldCrop2024Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout noDataLayoutSummary;

    @NonNull
    public final RecyclerView recyclerFieldCropList;

    @NonNull
    public final FrameLayout rootlayout;

    protected FragmentFieldCrop2024Binding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull LinearLayout noDataLayoutSummary, @NonNull RecyclerView recyclerFieldCropList, @NonNull FrameLayout rootlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayoutSummary = noDataLayoutSummary;
        this.recyclerFieldCropList = recyclerFieldCropList;
        this.rootlayout = rootlayout;
    }

    @NonNull
    public static FragmentFieldCrop2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFieldCrop2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root provides layout parameters for the inflated view even if attachToRoot is
        // false.
        return ViewDataBinding.<FragmentFieldCrop2024Binding>inflateInternal(inflater, R.layout.fragment_field_crop2024, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFieldCrop2024Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFieldCrop2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<FragmentFieldCrop2024Binding>inflateInternal(inflater, R.layout.fragment_field_crop2024, null, false, component);
    }

    public static FragmentFieldCrop2024Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFieldCrop2024Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFieldCrop2024Binding)bind(component, view, R.layout.fragment_field_crop2024);
    }
}
