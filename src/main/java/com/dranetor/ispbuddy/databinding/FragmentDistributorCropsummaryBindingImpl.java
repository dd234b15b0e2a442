/*
 * Fills FragmentDistributorCropsummaryBinding from an inflated crop summary layout. mapBindings
 * places the root in slot 0 and the three id-bearing views in slots 1 to 3, and the private
 * constructor passes them on in the superclass's parameter order. A single dirty flag, raised by
 * invalidateAll and cleared by executeBindings, is all the binding state.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.ispbuddy.R;

public class FragmentDistributorCropsummaryBindingImpl extends FragmentDistributorCropsummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerCropFilter, 1);
        sViewsWithIds.put(R.id.recyclerCropSummary, 2);
        sViewsWithIds.put(R.id.noDataLayoutSummary, 3);
    }
    private long mDirtyFlags = -1L;

    public FragmentDistributorCropsummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three ids above; a table entry past slot 3 would need a
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDistributorCropsummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the no-data layout, comes first because the superclass lists noDataLayoutSummary
        // before both RecyclerViews.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The root tag is cleared after mapping; setRootTag then records this binding on the root,
        // and invalidateAll schedules the first pass.
        this.rootlayout.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
