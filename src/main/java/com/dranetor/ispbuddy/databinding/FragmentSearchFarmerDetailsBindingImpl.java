/*
 * Concrete binding for fragment_search_farmer_details. Construction walks the inflated view tree
 * once with mapBindings, using the static id table to place each view at a fixed index of a
 * 46-slot array. The constructor then casts those entries to their widget types and passes them to
 * the parent constructor. Because the layout has no variables or expressions, the dirty-flag
 * methods only record whether a rebind is pending, and executeBindings just clears the flag.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.ispbuddy.R;

public class FragmentSearchFarmerDetailsBindingImpl extends FragmentSearchFarmerDetailsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 through 45.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtSalsePerson, 1);
        sViewsWithIds.put(R.id.txtCrop, 2);
        sViewsWithIds.put(R.id.txtCropType, 3);
        sViewsWithIds.put(R.id.layoutSowingDate, 4);
        sViewsWithIds.put(R.id.txtSowingDate, 5);
        sViewsWithIds.put(R.id.txtRemark, 6);
        sViewsWithIds.put(R.id.layoutDate, 7);
        sViewsWithIds.put(R.id.spinnerCrop, 8);
        sViewsWithIds.put(R.id.layoutToDateAssigne, 9);
        sViewsWithIds.put(R.id.spinnerCropType, 10);
        sViewsWithIds.put(R.id.imgplus, 11);
        sViewsWithIds.put(R.id.imgminus, 12);
        sViewsWithIds.put(R.id.rvFarmerFeedback, 13);
        sViewsWithIds.put(R.id.edtSeedCodeName, 14);
        sViewsWithIds.put(R.id.linePlus, 15);
        sViewsWithIds.put(R.id.txtFertilizerHeader, 16);
        sViewsWithIds.put(R.id.edtFertilizer, 17);
        sViewsWithIds.put(R.id.txtIrrigationHeader, 18);
        sViewsWithIds.put(R.id.edtIrrigration, 19);
        sViewsWithIds.put(R.id.txtDiseaseHeader, 20);
        sViewsWithIds.put(R.id.edtDisease, 21);
        sViewsWithIds.put(R.id.txtPestiFungicidesHeader, 22);
        sViewsWithIds.put(R.id.edtPestiFungicides, 23);
        sViewsWithIds.put(R.id.edtRemarks, 24);
        sViewsWithIds.put(R.id.linearCaptureImageone, 25);
        sViewsWithIds.put(R.id.ivCaptureImageone, 26);
        sViewsWithIds.put(R.id.ivCameraImageone, 27);
        sViewsWithIds.put(R.id.txtCaptureImageone, 28);
        sViewsWithIds.put(R.id.linearCaptureImagetwo, 29);
        sViewsWithIds.put(R.id.ivCaptureImagetwo, 30);
        sViewsWithIds.put(R.id.ivCameraImagetwo, 31);
        sViewsWithIds.put(R.id.txtCaptureImagetwo, 32);
        sViewsWithIds.put(R.id.linearCaptureImagethree, 33);
        sViewsWithIds.put(R.id.ivCaptureImagethree, 34);
        sViewsWithIds.put(R.id.ivCameraImagethree, 35);
        sViewsWithIds.put(R.id.txtCaptureImagethree, 36);
        sViewsWithIds.put(R.id.linearCaptureImagefour, 37);
        sViewsWithIds.put(R.id.ivCaptureImagefour, 38);
        sViewsWithIds.put(R.id.ivCameraImagefour, 39);
        sViewsWithIds.put(R.id.txtCaptureImagefour, 40);
        sViewsWithIds.put(R.id.linearCaptureImagevideo, 41);
        sViewsWithIds.put(R.id.ivCaptureImagevideo, 42);
        sViewsWithIds.put(R.id.ivCameraImagevideo, 43);
        sViewsWithIds.put(R.id.txtCaptureImagevideo, 44);
        sViewsWithIds.put(R.id.btnSubmit, 45);
    }

    public FragmentSearchFarmerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is one slot for the root plus the 45 ids in sViewsWithIds; mapBindings returns the
        // array with each view it found in its slot, and any slot it did not fill stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFarmerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot the id table gave that view, in the parent constructor's
        // parameter order; for example R.id.btnSubmit maps to 45, so bindings[45] is cast to
        // Button and becomes btnSubmit.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[45]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's plain tag; setRootTag then links this binding to the root, so a later
        // bind on that view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses. The field starts with all bits set, so
                // the binding already counts as pending before this call narrows the value to
                // 0x1L.
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts executeBindings to run before a later frame instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending; the read
            // is synchronized so it cannot interleave with writes from invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and every call returns true whatever
     * the id or value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
