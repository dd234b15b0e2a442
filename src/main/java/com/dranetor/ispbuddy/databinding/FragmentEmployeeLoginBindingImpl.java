/*
 * Fills in the login layout's view fields by scanning the inflated tree once. The public
 * constructor has mapBindings walk the root and fill a seven-slot array, indexed through
 * sViewsWithIds with slot 0 for the root, and the private constructor casts each slot into the
 * base class. The layout has no variables or observed fields, so the dirty-flag methods only
 * record and clear a pending rebind.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEmployeeLoginBindingImpl extends FragmentEmployeeLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot; ids take slots 1 to 6 and the root takes slot 0, which is
        // why mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.iv_login_lbl, 1);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.txt_login_lbl, 2);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.txt_91, 3);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.edtMobileNoEmployee, 4);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.lytLoginEmployee, 5);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.txtClickToLoginEmployee, 6);
    }

    public FragmentEmployeeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag once mapping has used it, then setRootTag stores this binding on
        // the root view so a later bind can find it.
        this.loutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones value the field initializer writes
                // once super returns.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind, since no view here takes its value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
