/*
 * Concrete binding for the redeeme-history layout: mapBindings walks the root view into a
 * seven-slot array using the id table, root in slot 0, and the constructor forwards each slot to
 * its parent field. A lock-guarded mDirtyFlags word records pending work. invalidateAll sets it
 * and requests a rebind, and executeBindings resets it to zero, which is the whole pass because no
 * variables or observed fields exist.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public class FragmentRedeemeHistoryBindingImpl extends FragmentRedeemeHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 6; with the root in slot 0 the array passed to mapBindings needs 7
     * entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lytRewardedPoint, 1);
        sViewsWithIds.put(R.id.txtTotalPointsRewarded, 2);
        sViewsWithIds.put(R.id.txtLastUpdateDate, 3);
        sViewsWithIds.put(R.id.txtTotalPointsEarned, 4);
        sViewsWithIds.put(R.id.recyclerReddem, 5);
        sViewsWithIds.put(R.id.noDataLayoutSummary, 6);
    }

    public FragmentRedeemeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerReddem is slot 5 and noDataLayoutSummary slot 6, yet they sit where the parent's
        // parameter order puts them; a wrong slot gives a mismatched view or a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // The initializer left every flag bit set; this keeps only bit 0x1 and queues the first
        // pass.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
