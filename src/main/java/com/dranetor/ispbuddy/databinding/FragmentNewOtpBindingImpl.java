/*
 * Creates the OTP layout's concrete binding. The public constructor has mapBindings fill ten
 * slots, nine by the ids in the static block and slot 0 with the root. The private constructor
 * then casts them into the superclass fields. With no variables or observed fields, the dirty flag
 * only drives empty rebinds: one queued by the constructor and one after each later invalidateAll.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public class FragmentNewOtpBindingImpl extends FragmentNewOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 9, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.txtOtpMobile, 1);
        sViewsWithIds.put(R.id.edt1, 2);
        sViewsWithIds.put(R.id.edt2, 3);
        sViewsWithIds.put(R.id.edt3, 4);
        sViewsWithIds.put(R.id.edt4, 5);
        sViewsWithIds.put(R.id.timerClk, 6);
        sViewsWithIds.put(R.id.timerOTP, 7);
        sViewsWithIds.put(R.id.txtresendOTP, 8);
        sViewsWithIds.put(R.id.btnVerified, 9);
    }

    public FragmentNewOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = nine mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in name order, so btnVerified (slot 9) comes first and
        // txtOtpMobile (slot 1) ninth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // layoutRoot is the root view; its mapping tag is cleared before setRootTag records this
        // binding on it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from all ones to 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked so hasPendingBindings and executeBindings, which also lock this, see the
                // write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is this reset, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
