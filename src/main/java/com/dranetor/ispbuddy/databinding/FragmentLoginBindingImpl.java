/*
 * Builds the login binding: mapBindings fills a sixteen-slot array using the id table, and the
 * constructor casts each slot to its view type and passes it to the superclass. The constructor
 * then clears the root's tag, stores this binding on the root and marks it dirty so the library
 * schedules executeBindings. hasPendingBindings stays true from that point until executeBindings
 * resets mDirtyFlags.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Concrete binding for fragment_login.
 * The layout has no variables and no observed fields, so a rebind only clears the dirty flag.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 15 in the order of these calls, one per id, so a new id needs the
        // next free slot and a larger array count below.
        sViewsWithIds.put(R.id.hindiLyt, 1);
        sViewsWithIds.put(R.id.chkbox_hindi, 2);
        sViewsWithIds.put(R.id.englishLyt, 3);
        sViewsWithIds.put(R.id.chkbox_english, 4);
        sViewsWithIds.put(R.id.loutRetailer, 5);
        sViewsWithIds.put(R.id.txtRetailer, 6);
        sViewsWithIds.put(R.id.loutDistributor, 7);
        sViewsWithIds.put(R.id.txtDistributor, 8);
        sViewsWithIds.put(R.id.edtMobileNo, 9);
        sViewsWithIds.put(R.id.chkboxAgree, 10);
        sViewsWithIds.put(R.id.txtTermCondition, 11);
        sViewsWithIds.put(R.id.chkboxWhatsapp, 12);
        sViewsWithIds.put(R.id.btnDisablelogin, 13);
        sViewsWithIds.put(R.id.btnlogin, 14);
        sViewsWithIds.put(R.id.txtClickToLogin, 15);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root slot plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the root
        // in slot 0 is passed twelfth as loutRoot, and slot 15 is passed thirteenth as
        // txtClickToLogin. A cast throws ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // loutRoot is the root, so this clears the root's tag before setRootTag stores this
        // binding on it.
        this.loutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this layout uses, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized with the writers so a reset made on another thread is seen; any set bit
            // means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports every variable id as accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll means an invalidation that lands just
            // before this line is reset along with it.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run before the constructor body, so the
     * constructor's invalidateAll narrows this to 0x1, and executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
