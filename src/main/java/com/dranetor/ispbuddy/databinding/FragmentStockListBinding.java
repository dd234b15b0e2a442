/*
 * Gives typed access to the views of fragment_stock_list: a stock list, an empty-state block, an
 * add button layout, a submit text and the root frame. Instances come from the static inflate or
 * bind methods, each of which passes the layout id to ViewDataBinding and casts the returned
 * binding to this type. The protected constructor stores the views in final fields for direct
 * access.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class FragmentStockListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnAddStock;

    /**
     * Holds the root frame, taken from index 0 of the subclass's bindings array.
     */
    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final LinearLayout noDataLayoutSummary;

    @NonNull
    public final RecyclerView recyclerRetailerStockList;

    /**
     * Holds the submit text, which sits at the last index (4) of the subclass's array.
     */
    @NonNull
    public final TextView txtSubmit;

    /**
     * Parameters follow the field order, while the subclass reads them from indexes 3, 0, 2, 1 and
     * 4.
     */
    protected FragmentStockListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull LinearLayout btnAddStock, @NonNull FrameLayout layoutRoot, @NonNull LinearLayout noDataLayoutSummary, @NonNull RecyclerView recyclerRetailerStockList, @NonNull TextView txtSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddStock = btnAddStock;
        this.layoutRoot = layoutRoot;
        this.noDataLayoutSummary = noDataLayoutSummary;
        this.recyclerRetailerStockList = recyclerRetailerStockList;
        this.txtSubmit = txtSubmit;
    }

    @NonNull
    public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root provides layout parameters, and the view is attached to it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentStockListBinding>inflateInternal(inflater, R.layout.fragment_stock_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view has no parent layout parameters until a caller places
        // it.
        return ViewDataBinding.<FragmentStockListBinding>inflateInternal(inflater, R.layout.fragment_stock_list, null, false, component);
    }

    public static FragmentStockListBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStockListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which relies on the view coming from
        // fragment_stock_list.
        return (FragmentStockListBinding)bind(component, view, R.layout.fragment_stock_list);
    }
}
