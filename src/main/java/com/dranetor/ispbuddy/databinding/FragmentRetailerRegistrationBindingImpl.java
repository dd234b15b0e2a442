/*
 * Concrete binding for the registration form. mapBindings fills a 13-slot array using the id table
 * built in the static block, and each slot is cast to its widget type and passed to
 * FragmentRetailerRegistrationBinding's constructor. The root is then tagged and the binding
 * marked dirty. The layout has no variables or observed fields, so executeBindings only clears
 * mDirtyFlags, and every method that reads or writes it does so under the object's lock.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public class FragmentRetailerRegistrationBindingImpl extends FragmentRetailerRegistrationBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 12 with no repeats; slot 0 is the root, which is why mapBindings is
        // told 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.edtFullName, 2);
        sViewsWithIds.put(R.id.edtRetailShop, 3);
        sViewsWithIds.put(R.id.edtAddress, 4);
        sViewsWithIds.put(R.id.lytState, 5);
        sViewsWithIds.put(R.id.stateView, 6);
        sViewsWithIds.put(R.id.lytDistrict, 7);
        sViewsWithIds.put(R.id.districtView, 8);
        sViewsWithIds.put(R.id.spinnerState, 9);
        sViewsWithIds.put(R.id.spinnerDistrict, 10);
        sViewsWithIds.put(R.id.edtMobileNo, 11);
        sViewsWithIds.put(R.id.btnRegis, 12);
    }

    public FragmentRetailerRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order: slot 12 is R.id.btnRegis and goes
     * first, while slot 0 is the root FrameLayout. A view of another class would throw
     * ClassCastException here.
     */
    private FragmentRetailerRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's layout tag once mapBindings has used it to place the root in slot 0.
        this.layoutroot.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Replaces the all-ones start value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; requestRebind defers executeBindings to a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings clears the flag.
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
        // The 0 passed to super registers no observable fields, so false means no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones from the initialiser, which runs after super() returns; the constructor's
     * invalidateAll then sets 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
