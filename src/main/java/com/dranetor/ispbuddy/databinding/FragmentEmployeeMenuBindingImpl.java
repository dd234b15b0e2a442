/*
 * Builds the employee menu binding by walking the inflated view tree once and handing every view
 * found to the base class. mapBindings fills a 44-slot array using sViewsWithIds, which gives
 * slots 1 to 43 to view ids while slot 0 holds the root, and the private constructor casts the
 * slots in the base constructor's parameter order. After construction the root is linked to this
 * binding and a rebind is requested. The layout declares no variables or observed fields, so the
 * rebind cycle only sets and clears mDirtyFlags.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEmployeeMenuBindingImpl extends FragmentEmployeeMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order the ids are listed here and are only positions in the
        // bindings array; the casts in the private constructor use the same numbers, for example
        // rate_us_view maps to 43, so bindings[43] becomes rateUsView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.white_toolbar, 1);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.imgback, 2);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.page_title, 3);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.card_farmer_img, 4);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.imgProfile, 5);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.ll_farmer_name, 6);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.txtUserName, 7);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.txtEmployeeMobileNo, 8);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutDashboard2024, 9);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.lytMyDistributorList, 10);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.lytRedeemHistoryEmployee, 11);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutSchemeforEmployee, 12);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.viewEmployeeVegetableScheme, 13);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutEmployeeVegetableCropSchemes, 14);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.viewEmployeeFieldCropScheme, 15);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutEmployeeFieldCropSchemes, 16);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutSchemeforDistributor, 17);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.viewDistributorVegetableScheme, 18);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutDistributorVegetableCropSchemes, 19);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.viewDistributorFieldScheme, 20);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutDistributorFieldCropSchemes, 21);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutScheme, 22);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.viewRetailerVegetableScheme, 23);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutRetailerVegetableCropSchemes, 24);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.viewRetailerFieldScheme, 25);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutRetailerFieldCropSchemes, 26);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutWikiCrop, 27);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutWeatherReport, 28);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutFarmerSurvey, 29);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutVideoGallery, 30);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutDashboard2023, 31);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutReedemHistory2023, 32);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutContactUs, 33);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.layoutHelpDesk, 34);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.lytEmployeeLogout, 35);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.hindiLyt, 36);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.chkbox_hindi, 37);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.txtHindi, 38);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.englishLyt, 39);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.chkbox_english, 40);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.txtRid, 41);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.txtVersion, 42);
        sViewsWithIds.put(com.dranetor.ispbuddy.R.id.rate_us_view, 43);
    }

    public FragmentEmployeeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is one slot for the root plus 43 mapped ids; the size must exceed the highest slot,
        // 43, for every index used below to exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is checked at run time: if the view inflated at an id has another class, for
        // instance a plain View where slot 40 expects a CheckBox, construction throws
        // ClassCastException. The 0 tells ViewDataBinding that no observable objects are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[43]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // rootlayout is slot 0, the root itself; its tag is cleared before setRootTag stores this
        // binding on the root so bind and DataBindingUtil.getBinding can find it later.
        this.rootlayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings through requestRebind so the binding starts out with
        // its pending work marked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with just bit 0, so the constructor's call turns
                // the all-ones starting value into 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, so both the all-ones starting value and the 0x1 set by
            // invalidateAll report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variable ids; variableId and the value are ignored and true is
        // returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice can reach a view, so this returns false for
        // every field id.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings; with no expression-driven
        // views, resetting the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * the object is handed out.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
