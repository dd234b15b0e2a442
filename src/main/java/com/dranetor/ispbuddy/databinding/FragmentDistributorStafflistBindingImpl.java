/*
 * Creates the staff list binding from an inflated root. mapBindings finds the root and three
 * id-tagged views. The private constructor then passes them in the superclass's alphabetical
 * order, which is not slot order. A single dirty flag records whether a rebind is pending, and
 * executeBindings clears it without changing any view.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Binding for fragment_distributor_stafflist.
 * The layout declares no variables or expressions, so a rebind only clears the dirty flag.
 */
public class FragmentDistributorStafflistBindingImpl extends FragmentDistributorStafflistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids take slots 1 to 3, so mapBindings is given an array size of 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the ids below fill slots 1 to 3.
        sViewsWithIds.put(R.id.linearAddStaff, 1);
        sViewsWithIds.put(R.id.noDataLayoutSummary, 2);
        sViewsWithIds.put(R.id.recycleDistributorStaff, 3);
    }

    public FragmentDistributorStafflistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDistributorStafflistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (linearAddStaff) goes first and the root in slot 0 goes second, matching the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // loutRoot is slot 0, the root view. Clearing its tag comes before setRootTag attaches
        // this binding.
        this.loutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten to 0x1 by invalidateAll in the constructor, so the all-ones value is never
     * observed.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
