/*
 * Finds the views of the redeem history detail layout and passes them, cast to their types, to the
 * parent binding's constructor. The static table maps 16 ids to slots 1 to 16, with the root in
 * slot 0. A single dirty flag records whether a rebind is pending; executeBindings only clears it,
 * since the class has no variables or expressions.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public class FragmentDistributorReddemHistroyDetail2023BindingImpl extends FragmentDistributorReddemHistroyDetail2023Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be unique and below 17; adding an id means raising that size and adding a
        // cast in the matching parameter position.
        sViewsWithIds = new SparseIntArray();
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

    public FragmentDistributorReddemHistroyDetail2023BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDistributorReddemHistroyDetail2023BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: btnWhatsapp takes slot 1, imgRewardImg
        // slot 5 and layoutRoot the root in slot 0.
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
        // Clears the root's layout tag after mapping, then setRootTag ties this binding to the
        // root view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set while storing nothing, as the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false until invalidateAll sets it
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
