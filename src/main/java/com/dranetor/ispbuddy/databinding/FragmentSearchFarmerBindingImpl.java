/*
 * Implements the search-farmer binding by placing eight views at fixed indexes, and it writes
 * nothing into them. The public constructor builds the array with mapBindings, and the private
 * constructor casts each entry into the parent's fields. Construction ends by tagging the root and
 * calling invalidateAll, so a first rebind is always requested; executeBindings then only clears
 * the flag.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Holds views by index and has no variables, so its only dirty state is a single rebind flag.
 */
@SuppressWarnings("unchecked")
public class FragmentSearchFarmerBindingImpl extends FragmentSearchFarmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 7 are assigned here, and index 0 is left for the unlisted root layout.
        sViewsWithIds.put(R.id.editSearchFarmerMobile, 1);
        sViewsWithIds.put(R.id.rvFarmer, 2);
        sViewsWithIds.put(R.id.rvFarmerFeedback, 3);
        sViewsWithIds.put(R.id.layoutErrorSearchFarmer, 4);
        sViewsWithIds.put(R.id.errorTitle, 5);
        sViewsWithIds.put(R.id.errorSubTitle, 6);
        sViewsWithIds.put(R.id.btnProceed, 7);
    }

    public FragmentSearchFarmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is seven listed ids plus the root, and the casts below read entries 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFarmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The tag left on the root is cleared, and setRootTag then records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all ones when the field initializers ran after super; this call
        // narrows it to the single bit 0x1 and requests a rebind.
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
        // Checks the flag while holding the same lock that every writer of mDirtyFlags takes.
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
        // Ignores its arguments and returns true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was built with zero local fields, so there are none to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view assignments are needed, so finishing a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Only bit 0 (0x1L) is ever set after construction; any nonzero value means a rebind is
     * pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
