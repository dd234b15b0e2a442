/*
 * Builds the concrete binding for fragment_employee_dashboard. The constructor maps the inflated
 * tree into a 36-slot array, passes each slot to the parent's fields and marks the binding dirty.
 * The layout binds no variables or expressions, so a rebind never touches a view. It only clears
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings reads, each under
 * synchronized(this).
 */
package com.dranetor.ispbuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.ispbuddy.R;

public class FragmentEmployeeDashboardBindingImpl extends FragmentEmployeeDashboardBinding  {

    /**
     * Null, so mapBindings resolves no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot from 1 to 35. Slot 0 stays reserved for the root view
        // that mapBindings finds itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefresh, 1);
        sViewsWithIds.put(R.id.layout_Dashboard, 2);
        sViewsWithIds.put(R.id.lytSideMenuEmployee, 3);
        sViewsWithIds.put(R.id.txtEmployeeName, 4);
        sViewsWithIds.put(R.id.txtEmployeeMobileNo, 5);
        sViewsWithIds.put(R.id.imgNotifcation, 6);
        sViewsWithIds.put(R.id.imgUserprofile, 7);
        sViewsWithIds.put(R.id.cardViewPager, 8);
        sViewsWithIds.put(R.id.recycleSession, 9);
        sViewsWithIds.put(R.id.relativelayout, 10);
        sViewsWithIds.put(R.id.mPager, 11);
        sViewsWithIds.put(R.id.lytMyDistributorEmployee, 12);
        sViewsWithIds.put(R.id.txtMyDistributor, 13);
        sViewsWithIds.put(R.id.txtItemStockDistributor, 14);
        sViewsWithIds.put(R.id.lytMyTeams, 15);
        sViewsWithIds.put(R.id.txtMyTeam, 16);
        sViewsWithIds.put(R.id.lytMyRetailerEmployee, 17);
        sViewsWithIds.put(R.id.txtMyRetailer, 18);
        sViewsWithIds.put(R.id.txtItemStockRetailer, 19);
        sViewsWithIds.put(R.id.txtTotalPStockSold, 20);
        sViewsWithIds.put(R.id.layoutTotalAmount, 21);
        sViewsWithIds.put(R.id.txtTotalAmountSale, 22);
        sViewsWithIds.put(R.id.txtTotalVegetableCropSold, 23);
        sViewsWithIds.put(R.id.txtTotalFieldCropSold, 24);
        sViewsWithIds.put(R.id.txtCouponRedeem, 25);
        sViewsWithIds.put(R.id.layoutCouponScanned, 26);
        sViewsWithIds.put(R.id.txtTotalCouponScanned, 27);
        sViewsWithIds.put(R.id.txtTotalVegetableCropCouponScanned, 28);
        sViewsWithIds.put(R.id.txtTotalFieldCouponsScanned, 29);
        sViewsWithIds.put(R.id.txtImportantRules, 30);
        sViewsWithIds.put(R.id.layoutRulesFirst, 31);
        sViewsWithIds.put(R.id.txtRulesFirst, 32);
        sViewsWithIds.put(R.id.layoutRulesSecond, 33);
        sViewsWithIds.put(R.id.txtRulesSecond, 34);
        sViewsWithIds.put(R.id.imgBottomBanner, 35);
    }

    public FragmentEmployeeDashboardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots hold the root at 0 plus the 35 ids above. For example, R.id.imgBottomBanner
        // maps to 35, and bindings[35] is passed as the second view argument, imgBottomBanner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, not the slot numbers.
        // bindings[7] is cast to CircleImageView and bindings[11] to ViewPager, so each cast must
        // match the view's type in the layout or construction throws.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            );
        // After mapping, the root's own tag is cleared. setRootTag then attaches this binding to
        // the root view for later lookup from it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first rebind.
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
            // The check happens under the same lock that executeBindings uses to reset the flag,
            // so it never sees a half-finished reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored, and the method reports true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no view depends on an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
