/*
 * Maps seven id-bearing views plus the root of fragment_employee_otp into an eight-slot array,
 * using mapBindings and the static id-to-slot table. Each slot is then cast into the base
 * constructor's parameter order. Construction ends by recording the binding on the root and
 * calling invalidateAll, so a rebind is pending until executeBindings clears the flag.
 * Observed-field changes never cause a rebind.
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
public class FragmentEmployeeOtpBindingImpl extends FragmentEmployeeOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.imgBack takes slot 1, which the constructor casts to ImageView and
        // passes third.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtMobileNo, 2);
        sViewsWithIds.put(R.id.edtOtp, 3);
        sViewsWithIds.put(R.id.timerClk, 4);
        sViewsWithIds.put(R.id.timerOTP, 5);
        sViewsWithIds.put(R.id.txtresendOTP, 6);
        sViewsWithIds.put(R.id.cardConfirmOtp, 7);
    }

    public FragmentEmployeeOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: the root at 0 plus the seven ids at 1 to 7. This count must exceed
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: bindings[7] becomes cardConfirmOtp, bindings[3]
        // edtOtp, bindings[1] imgBack, bindings[0] layoutRoot, and so on. Swapping entries would
        // give views to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // layoutRoot is the root from slot 0; its own tag is cleared, then setRootTag records this
        // binding on it.
        this.layoutRoot.setTag(null);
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
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves the flag at 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every variableId is ignored and still reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
