/*
 * Wraps an already inflated view tree in a typed binding. A static table gives fourteen view ids
 * their slots, mapBindings walks the tree once to fill a fifteen-slot array, and the private
 * constructor casts each slot to its view type and hands them to the superclass. No variables or
 * observables exist, so the only state is mDirtyFlags, guarded by this object's lock.
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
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
public class FragmentEmployeeRedeemDetail2023BindingImpl extends FragmentEmployeeRedeemDetail2023Binding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; it is built once per
     * class in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgRewardImg, 1);
        sViewsWithIds.put(R.id.txtRewardAmount, 2);
        sViewsWithIds.put(R.id.txtRewardName, 3);
        sViewsWithIds.put(R.id.txtReddemedOn, 4);
        sViewsWithIds.put(R.id.txtFarmerName, 5);
        sViewsWithIds.put(R.id.txtFarmerMobileNo, 6);
        sViewsWithIds.put(R.id.txtQrSerialNo, 7);
        sViewsWithIds.put(R.id.txtRetailerName, 8);
        sViewsWithIds.put(R.id.txtRetailerAddress, 9);
        sViewsWithIds.put(R.id.txtRetailerMobileNo, 10);
        sViewsWithIds.put(R.id.txtDistributorName, 11);
        sViewsWithIds.put(R.id.txtDeliverStatus, 12);
        sViewsWithIds.put(R.id.txtCropName, 13);
        sViewsWithIds.put(R.id.layoutVerification, 14);
    }

    public FragmentEmployeeRedeemDetail2023BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 sizes the array, so it must exceed every slot in sViewsWithIds; the highest
        // here is 14, for layoutVerification.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeRedeemDetail2023BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing is observed, then the views in the superclass's
        // parameter order rather than slot order. For example, imgRewardImg from slot 1 goes first
        // and the root FrameLayout from slot 0 goes second. A view of another type in a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // layoutRoot is the root view from slot 0; its plain tag is cleared before setRootTag
        // records this binding on root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the one dirty flag, so a first binding pass is scheduled even though it updates no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because with a single flag there is nothing else to
                // keep.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts; the all-ones field initializer is already replaced by 0x1
            // when the constructor calls invalidateAll.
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
        // No observable fields are registered (0 local fields), so no change notice can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because with no variables there is nothing to write to the
            // views; hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
