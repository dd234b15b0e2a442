/*
 * Builds the item approval binding: mapBindings fills a seven-slot array from the id table, and
 * the constructor casts each slot to its view type and passes it to the superclass. The
 * constructor then stores this binding on the root and marks it dirty so a rebind is scheduled.
 * executeBindings later resets the dirty flag, and hasPendingBindings reports whether that reset
 * is still due.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Binding for fragment_item_approval.
 * The layout declares no variables or expressions, so a rebind only clears the dirty flag.
 */
public class FragmentItemApprovalBindingImpl extends FragmentItemApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the ids below fill slots 1 to 6.
        sViewsWithIds.put(R.id.layoutroot, 1);
        sViewsWithIds.put(R.id.noDataLayoutSummary, 2);
        sViewsWithIds.put(R.id.rvItemApproval, 3);
        sViewsWithIds.put(R.id.lytApproveReject, 4);
        sViewsWithIds.put(R.id.txtApprove, 5);
        sViewsWithIds.put(R.id.txtReject, 6);
    }

    public FragmentItemApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root slot plus the six mapped ids, so adding an id to the table means
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentItemApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 4
        // goes third as lytApproveReject, and slots 2 and 3 follow as noDataLayoutSummary and
        // rvItemApproval. A cast throws ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // layoutRoot holds slot 0, the root, so this clears the root's tag before setRootTag
        // stores this binding on it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this layout uses, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized with the writers so a reset made on another thread is seen; any set bit
            // means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports every variable id as accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run before the constructor body, so the
     * constructor's invalidateAll narrows this to 0x1, and executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
