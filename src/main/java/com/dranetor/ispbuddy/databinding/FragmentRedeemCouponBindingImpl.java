/*
 * Turns an inflated redeem-coupon tree into a concrete binding: mapBindings fills a 17-slot array
 * from the tree using the id table, with the root in slot 0, and the private constructor passes
 * those slots to the parent fields. A lock-guarded mDirtyFlags word drives rebinding.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public class FragmentRedeemCouponBindingImpl extends FragmentRedeemCouponBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot; slots run 1 to 16 and slot 0 is kept for the root,
     * which is why the count below is 17.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgScanner, 1);
        sViewsWithIds.put(R.id.layoutMobileNumber, 2);
        sViewsWithIds.put(R.id.txtMobile, 3);
        sViewsWithIds.put(R.id.txtFarmerName, 4);
        sViewsWithIds.put(R.id.spinnerDistributorName, 5);
        sViewsWithIds.put(R.id.lytQRView, 6);
        sViewsWithIds.put(R.id.lytScanCoupon, 7);
        sViewsWithIds.put(R.id.txtViewReward, 8);
        sViewsWithIds.put(R.id.txtSecretCodeValue, 9);
        sViewsWithIds.put(R.id.txtQRNotClear, 10);
        sViewsWithIds.put(R.id.lytManualQrValue, 11);
        sViewsWithIds.put(R.id.txtEnterSixDigit, 12);
        sViewsWithIds.put(R.id.txtSecretCodeManual, 13);
        sViewsWithIds.put(R.id.txtQrCodeValueManual, 14);
        sViewsWithIds.put(R.id.txtClickToScanQR, 15);
        sViewsWithIds.put(R.id.txtProceed, 16);
    }

    public FragmentRedeemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: layoutRoot comes from
        // slot 0 and txtViewReward from slot 8. A wrong index yields the wrong view or a
        // ClassCastException, and the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root element's tag once mapping has used it; setRootTag then ties this
        // binding to the root view so later lookups on it return this object.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this narrows them to 0x1 and
        // schedules the first pass.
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
        // Handles no variable ids: nothing is stored, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; with no expressions to evaluate, no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so a pass counts as pending even before the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
