/*
 * Concrete binding for fragment_menu_distributor that finds the layout's views once and hands them
 * to the abstract base as typed fields. A static table maps each view id to a slot in a 40-entry
 * array. mapBindings walks the inflated tree and fills those slots, and the private constructor
 * casts each slot to the type the base expects. No variable values or observable fields are bound
 * here, so the dirty-flag methods only record whether a rebind was requested, and executeBindings
 * clears that record.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.ispbuddy.R;

public class FragmentMenuDistributorBindingImpl extends FragmentMenuDistributorBinding  {

    /**
     * Null because this mapping gives no included layout a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root view in slot 0. Each id maps to the
        // array index the constructor reads; for example R.id.white_toolbar maps to 1, and
        // bindings[1] becomes whiteToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.white_toolbar, 1);
        sViewsWithIds.put(R.id.imgback, 2);
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.card_farmer_img, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.ll_farmer_name, 6);
        sViewsWithIds.put(R.id.txtUserName, 7);
        sViewsWithIds.put(R.id.txtDistributorMobileNo, 8);
        sViewsWithIds.put(R.id.main_lay, 9);
        sViewsWithIds.put(R.id.layoutDashboard2024, 10);
        sViewsWithIds.put(R.id.layoutProfile, 11);
        sViewsWithIds.put(R.id.layoutStaffList, 12);
        sViewsWithIds.put(R.id.viewStaff, 13);
        sViewsWithIds.put(R.id.layoutRetailerSummary, 14);
        sViewsWithIds.put(R.id.layoutSchemeforDistributor, 15);
        sViewsWithIds.put(R.id.viewDistributorVegetableScheme, 16);
        sViewsWithIds.put(R.id.layoutDistributorVegetableCropSchemes, 17);
        sViewsWithIds.put(R.id.viewDistributorFieldScheme, 18);
        sViewsWithIds.put(R.id.layoutDistributorFieldCropSchemes, 19);
        sViewsWithIds.put(R.id.layoutScheme, 20);
        sViewsWithIds.put(R.id.viewRetailerVegetableScheme, 21);
        sViewsWithIds.put(R.id.layoutRetailerVegetableCropSchemes, 22);
        sViewsWithIds.put(R.id.viewRetailerFieldScheme, 23);
        sViewsWithIds.put(R.id.layoutRetailerFieldCropSchemes, 24);
        sViewsWithIds.put(R.id.layoutWikiCrop, 25);
        sViewsWithIds.put(R.id.layoutWeatherReport, 26);
        sViewsWithIds.put(R.id.layoutDashboard2023, 27);
        sViewsWithIds.put(R.id.layoutReedemHistory2023, 28);
        sViewsWithIds.put(R.id.layoutContactUs, 29);
        sViewsWithIds.put(R.id.layoutHelpDesk, 30);
        sViewsWithIds.put(R.id.layoutLogout, 31);
        sViewsWithIds.put(R.id.hindiLyt, 32);
        sViewsWithIds.put(R.id.chkbox_hindi, 33);
        sViewsWithIds.put(R.id.txtHindi, 34);
        sViewsWithIds.put(R.id.englishLyt, 35);
        sViewsWithIds.put(R.id.chkbox_english, 36);
        sViewsWithIds.put(R.id.txtRid, 37);
        sViewsWithIds.put(R.id.txtVersion, 38);
        sViewsWithIds.put(R.id.rate_us_view, 39);
    }

    /**
     * Asks mapBindings for 40 slots, one more than the highest slot in sViewsWithIds (39,
     * rate_us_view), so indices 0 through 39 all fit.
     */
    public FragmentMenuDistributorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real class in the layout, or a ClassCastException is thrown
     * while the binding is built. bindings[0] is the root and becomes rootlayout. The 0 field
     * count matches onFieldChange, which has nothing to observe.
     */
    private FragmentMenuDistributorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[39]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tag the root carried from the layout; setRootTag then stores this binding on
        // the root view so a later DataBindingUtil lookup on that view returns it.
        this.rootlayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single dirty bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because executeBindings clears the same flag under the same lock, so the
        // write cannot interleave with that clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules or runs the pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, so this returns true from construction until the
        // first executeBindings run and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing or applying the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change ever triggers a rebind; with a local
        // field count of 0 there are no fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag to 0, after which hasPendingBindings reports false; no view
        // values are written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
