/*
 * Builds the concrete binding for the distributor firm info layout. The public constructor has
 * mapBindings walk the view tree into a ten-slot array, using sViewsWithIds to decide which slot
 * each id-bearing view fills. The private constructor casts the slots into the base class fields.
 * The only state it keeps is mDirtyFlags: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings clears it.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Binding for fragment_firm_info_distributor.
 * The layout declares no variables or expressions, so a rebind only clears the dirty flag.
 */
public class FragmentFirmInfoDistributorBindingImpl extends FragmentFirmInfoDistributorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block before any instance is built, and only read afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the ids below fill slots 1 to 9.
        sViewsWithIds.put(R.id.edtFullName, 1);
        sViewsWithIds.put(R.id.edtEmail, 2);
        sViewsWithIds.put(R.id.txtRegisterMobile, 3);
        sViewsWithIds.put(R.id.edtAlternateMobileNo, 4);
        sViewsWithIds.put(R.id.edtFirmName, 5);
        sViewsWithIds.put(R.id.edtAddress, 6);
        sViewsWithIds.put(R.id.spinnerState, 7);
        sViewsWithIds.put(R.id.spinnerDistrict, 8);
        sViewsWithIds.put(R.id.txtSaveDetails, 9);
    }

    public FragmentFirmInfoDistributorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFirmInfoDistributorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order; edtAddress comes first and sits in slot 6, so
        // bindings[6] leads.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // The root's tag is cleared so setRootTag can record this binding on it.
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
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
