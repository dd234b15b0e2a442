/*
 * Builds the menu home binding: a static table assigns 39 view ids to slots 1 to 39, and
 * mapBindings fills a forty-slot array with those views plus the root in slot 0. The constructor
 * casts each slot to its view type and passes the views to the FragmentMenuHomeBinding constructor
 * in that constructor's parameter order. It then clears the rootlayout tag, stores this binding on
 * the root and marks it dirty so a rebind is scheduled. After that, the only state kept is
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads. The
 * layout carries no expressions, so no view is ever written to here.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Concrete binding for fragment_menu_home.
 * The layout has no variables and no observed fields, so a rebind only clears the dirty flag.
 */
public class FragmentMenuHomeBindingImpl extends FragmentMenuHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the order of these calls, from 1 to 39, so a new id needs the next free
        // slot and a larger array count in the constructor.
        sViewsWithIds.put(R.id.white_toolbar, 1);
        sViewsWithIds.put(R.id.imgback, 2);
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.card_farmer_img, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.ll_farmer_name, 6);
        sViewsWithIds.put(R.id.txtUserName, 7);
        sViewsWithIds.put(R.id.txtMobileNo, 8);
        sViewsWithIds.put(R.id.txtRid, 9);
        sViewsWithIds.put(R.id.main_lay, 10);
        sViewsWithIds.put(R.id.layoutDashboard2024, 11);
        sViewsWithIds.put(R.id.layoutDashboard2023, 12);
        sViewsWithIds.put(R.id.layoutProfile, 13);
        sViewsWithIds.put(R.id.viewDistributor, 14);
        sViewsWithIds.put(R.id.layoutaddDistributor, 15);
        sViewsWithIds.put(R.id.layoutaddStock, 16);
        sViewsWithIds.put(R.id.layoutStockList, 17);
        sViewsWithIds.put(R.id.layoutAddStaff, 18);
        sViewsWithIds.put(R.id.viewStaff, 19);
        sViewsWithIds.put(R.id.layoutStafflist, 20);
        sViewsWithIds.put(R.id.layoutSchemeReward, 21);
        sViewsWithIds.put(R.id.viewVegetableScheme, 22);
        sViewsWithIds.put(R.id.layoutVegetableCropSchemes, 23);
        sViewsWithIds.put(R.id.viewFieldScheme, 24);
        sViewsWithIds.put(R.id.layoutFieldCropSchemes, 25);
        sViewsWithIds.put(R.id.layoutWikiCrop, 26);
        sViewsWithIds.put(R.id.layoutWeatherReport, 27);
        sViewsWithIds.put(R.id.layoutReedemHistory2023, 28);
        sViewsWithIds.put(R.id.layoutContactUs, 29);
        sViewsWithIds.put(R.id.layoutHelpDesk, 30);
        sViewsWithIds.put(R.id.layoutForget, 31);
        sViewsWithIds.put(R.id.layoutLogout, 32);
        sViewsWithIds.put(R.id.hindiLyt, 33);
        sViewsWithIds.put(R.id.chkbox_hindi, 34);
        sViewsWithIds.put(R.id.txtHindi, 35);
        sViewsWithIds.put(R.id.englishLyt, 36);
        sViewsWithIds.put(R.id.chkbox_english, 37);
        sViewsWithIds.put(R.id.txtVersion, 38);
        // The last slot is 39, which is why the array below holds 40 entries.
        sViewsWithIds.put(R.id.rate_us_view, 39);
    }

    public FragmentMenuHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 40 is the root slot plus the thirty-nine mapped ids; keep it equal to the
        // highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentMenuHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // argument is slot 4 cast to CardView, the root in slot 0 is cast to FrameLayout, and the
        // last argument is slot 1 cast to RelativeLayout. Slots 14, 19, 22, 24 and 39 are passed
        // as plain View. A cast throws ClassCastException if the layout's view type differs, so a
        // type change in the layout must be matched here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[39]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tag on rootlayout once mapping is done.
        this.rootlayout.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty so that hasPendingBindings is true until the first
        // executeBindings.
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
