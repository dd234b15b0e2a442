/*
 * Exposes the five views with ids in fragment_new_stock_list as final typed fields, among them a
 * RecyclerView and an ExpandableListView, and supplies static ways to get an instance. The inflate
 * overloads build a new view tree through ViewDataBinding.inflateInternal, while the bind
 * overloads wrap a tree that already exists. The shorter forms fill in DataBindingUtil's default
 * component and fall through to the deprecated forms that take a component explicitly. Fields are
 * set only by the protected constructor.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;

public abstract class FragmentNewStockListBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddStock;

    @NonNull
    public final ExpandableListView listviewMenu;

    @NonNull
    public final LinearLayout noDataLayoutSummary;

    @NonNull
    public final RecyclerView recyclerStockList;

    @NonNull
    public final FrameLayout rootlayout;

    /**
     * Each view must come in the parameter position shown. rootlayout, the root FrameLayout, is
     * passed last even though the subclass reads it from slot 0.
     */
    protected FragmentNewStockListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull Button btnAddStock, @NonNull ExpandableListView listviewMenu, @NonNull LinearLayout noDataLayoutSummary, @NonNull RecyclerView recyclerStockList, @NonNull FrameLayout rootlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddStock = btnAddStock;
        this.listviewMenu = listviewMenu;
        this.noDataLayoutSummary = noDataLayoutSummary;
        this.recyclerStockList = recyclerStockList;
        this.rootlayout = rootlayout;
    }

    @NonNull
    public static FragmentNewStockListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The only change from the four-argument form is that the default component is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewStockListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the new tree is added to root or only
        // takes root's layout parameters.
        return ViewDataBinding.<FragmentNewStockListBinding>inflateInternal(inflater, R.layout.fragment_new_stock_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewStockListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the new tree comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewStockListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentNewStockListBinding>inflateInternal(inflater, R.layout.fragment_new_stock_list, null, false, component);
    }

    public static FragmentNewStockListBinding bind(@NonNull View view) {
        // Reuses a view tree already inflated from fragment_new_stock_list instead of inflating
        // another one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewStockListBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general ViewDataBinding that the library returns to this type.
        return (FragmentNewStockListBinding)bind(component, view, R.layout.fragment_new_stock_list);
    }
}
