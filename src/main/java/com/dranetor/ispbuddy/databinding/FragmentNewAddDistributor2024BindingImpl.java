/*
 * Creates the concrete binding for fragment_new_add_distributor2024. The public constructor has
 * mapBindings collect eleven slots, ten found by id and slot 0 for the root. The private
 * constructor then casts them into the superclass in its parameter order. No variables or observed
 * fields exist, so the dirty flag only drives an empty rebind after construction and after each
 * invalidateAll.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public class FragmentNewAddDistributor2024BindingImpl extends FragmentNewAddDistributor2024Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow the ids listed here, and 11 is passed to mapBindings as the array
        // size, so slot 0 stays free for the root.
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.lytState, 2);
        sViewsWithIds.put(R.id.stateView, 3);
        sViewsWithIds.put(R.id.lytDistrict, 4);
        sViewsWithIds.put(R.id.districtView, 5);
        sViewsWithIds.put(R.id.linearSearch, 6);
        sViewsWithIds.put(R.id.rvAddDistributor, 7);
        sViewsWithIds.put(R.id.noDataLayoutSummary, 8);
        sViewsWithIds.put(R.id.linearAddDistributor, 9);
        sViewsWithIds.put(R.id.txtAddDistributor, 10);
    }

    public FragmentNewAddDistributor2024BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewAddDistributor2024BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. For example, stateView comes from slot 3 and
        // districtView from slot 5, matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // layoutroot is slot 0, the root, and its layout tag is cleared before setRootTag stores
        // this binding on it.
        this.layoutroot.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags holds its initializer value of all ones; invalidateAll sets it
        // to 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single rebind-needed flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and dropped; with no layout variables there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; resetting the flags is the full work of a rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. Every access after the initializer holds this binding's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
