/*
 * Builds the concrete binding for a retailer dashboard layout. mapBindings finds the root and 37
 * views that have ids, using the id-to-slot table built in the static block. Each slot is cast to
 * its widget type and passed to FragmentRetailerDashboard2024Binding's constructor. The root is
 * then tagged and the binding marked dirty. The layout has no variables or observed fields, so a
 * rebind only clears mDirtyFlags, and every method that reads or writes that flag does so under
 * the object's lock.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public class FragmentRetailerDashboard2024BindingImpl extends FragmentRetailerDashboard2024Binding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings gets no includes
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; index 0 is kept for the root, so the
     * ids fill 1 to 37 and the array needs 38 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must be unique and below the size given to mapBindings (38); a larger one
        // would fall outside the array.
        sViewsWithIds.put(R.id.swipeToRefresh, 1);
        sViewsWithIds.put(R.id.layout_Dashboard, 2);
        sViewsWithIds.put(R.id.relativelayout, 3);
        sViewsWithIds.put(R.id.imgUserprofile, 4);
        sViewsWithIds.put(R.id.txtReatilerName, 5);
        sViewsWithIds.put(R.id.txtMobileNo, 6);
        sViewsWithIds.put(R.id.txtStaffName, 7);
        sViewsWithIds.put(R.id.imgNotifcation, 8);
        sViewsWithIds.put(R.id.layoutmenu, 9);
        sViewsWithIds.put(R.id.mPager, 10);
        sViewsWithIds.put(R.id.recycleSession, 11);
        sViewsWithIds.put(R.id.lytScanQR, 12);
        sViewsWithIds.put(R.id.linearAddItem, 13);
        sViewsWithIds.put(R.id.layoutItemStock, 14);
        sViewsWithIds.put(R.id.txtItemStock, 15);
        sViewsWithIds.put(R.id.layoutTotalStock, 16);
        sViewsWithIds.put(R.id.txtTotalStock, 17);
        sViewsWithIds.put(R.id.lblRemaingStock, 18);
        sViewsWithIds.put(R.id.txtTotalRemainingStock, 19);
        sViewsWithIds.put(R.id.layoutCouponScanned, 20);
        sViewsWithIds.put(R.id.txtTotalCouponScanned, 21);
        sViewsWithIds.put(R.id.txtTotalVegetableCropCouponScanned, 22);
        sViewsWithIds.put(R.id.txtTotalVegetableCropEarned, 23);
        sViewsWithIds.put(R.id.txtTotalFieldCouponsScanned, 24);
        sViewsWithIds.put(R.id.txtTotalfieldCropPointsEarned, 25);
        sViewsWithIds.put(R.id.layoutTotalPointsEarned, 26);
        sViewsWithIds.put(R.id.txtTotalPointEarned, 27);
        sViewsWithIds.put(R.id.txtTotalPointsRewarded, 28);
        sViewsWithIds.put(R.id.layoutReedemHistory, 29);
        sViewsWithIds.put(R.id.txtCouponReddemed, 30);
        sViewsWithIds.put(R.id.layoutSchemeReward, 31);
        sViewsWithIds.put(R.id.txtImportantRules, 32);
        sViewsWithIds.put(R.id.layoutRulesFirst, 33);
        sViewsWithIds.put(R.id.txtRulesFirst, 34);
        sViewsWithIds.put(R.id.layoutRulesSecond, 35);
        sViewsWithIds.put(R.id.txtRulesSecond, 36);
        sViewsWithIds.put(R.id.imgBottomBanner, 37);
    }

    /**
     * mapBindings walks root's descendants and returns an Object[38], with each view whose id is
     * in sViewsWithIds at its mapped slot and the root at slot 0; a slot whose id is not found
     * stays null.
     */
    public FragmentRetailerDashboard2024BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order, not slot order: the first argument is
     * slot 37, the one R.id.imgBottomBanner maps to. A view whose real class differs from its cast
     * throws ClassCastException here.
     */
    private FragmentRetailerDashboard2024BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the layout tag the root carried so mapBindings could place it in slot 0; it is
        // cleared only after mapping has used it.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Field initialisers ran right after super() returned and set mDirtyFlags to all ones;
        // this call replaces that with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings for a later pass rather
        // than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once, and again after each
            // invalidateAll.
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

    /**
     * The 0 passed to super registers no observable fields, so there is no field change to handle,
     * and false means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty word; the layout has no expressions, so no view property is set
        // and the views keep whatever other code assigns them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initialiser runs after the super constructor returns, so this all-ones value lasts only
     * until invalidateAll in the constructor sets 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
