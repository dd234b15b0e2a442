/*
 * Builds the concrete binding for fragment_reddemed_2024. Its constructor runs mapBindings once to
 * fill a seventeen-slot array, then casts each slot to its view type in the superclass's parameter
 * order. It then clears the root's layout tag and tags the root with this binding. There are no
 * variables or observed fields, so the invalidateAll, requestRebind, executeBindings cycle only
 * sets and clears a flag.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.ispbuddy.R;

public class FragmentReddemed2024BindingImpl extends FragmentReddemed2024Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the ids in the order listed here, 1 to 16. Slot 0 is left for the
        // root, matched by its layout tag, so mapBindings is asked for 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnWhatsapp, 1);
        sViewsWithIds.put(R.id.txtRewardName, 2);
        sViewsWithIds.put(R.id.txtReddemedOn, 3);
        sViewsWithIds.put(R.id.txtRewardAmount, 4);
        sViewsWithIds.put(R.id.imgRewardImg, 5);
        sViewsWithIds.put(R.id.txtFarmerName, 6);
        sViewsWithIds.put(R.id.txtDeliverStatus, 7);
        sViewsWithIds.put(R.id.txtFarmerMobileNo, 8);
        sViewsWithIds.put(R.id.txtQrSerialNo, 9);
        sViewsWithIds.put(R.id.txtCropName, 10);
        sViewsWithIds.put(R.id.txtRetailerName, 11);
        sViewsWithIds.put(R.id.txtRetailerAddress, 12);
        sViewsWithIds.put(R.id.txtRetailerMobileNo, 13);
        sViewsWithIds.put(R.id.txtDistributorName, 14);
        sViewsWithIds.put(R.id.layoutVerification, 15);
        sViewsWithIds.put(R.id.txtSubmit, 16);
    }

    public FragmentReddemed2024BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReddemed2024BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot, not by position. For example, txtRewardName was put at
        // slot 2 but is the sixteenth parameter, so bindings[2] is passed sixteenth; layoutRoot,
        // third in the parameter list, takes bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        // Removes the layout tag mapBindings matched, then setRootTag stores this binding on root
        // so a later lookup on that view returns this instance.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the bindings as pending and schedules the first rebind.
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
            // Nothing is stored; true comes back for any id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole rebind, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
