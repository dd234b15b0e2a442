/*
 * Wires the distributor dashboard layout into FragmentDashboardDistributorBinding by collecting
 * the root and its 31 id-bearing views in one pass over the inflated tree. sViewsWithIds fixes the
 * slot for each id, mapBindings fills the array, and the private constructor hands the slots to
 * the superclass in its parameter order. The binding state is a single dirty flag: invalidateAll
 * raises it and requests a rebind, executeBindings lowers it, and hasPendingBindings reads it, all
 * under the same lock.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.ispbuddy.R;

public class FragmentDashboardDistributorBindingImpl extends FragmentDashboardDistributorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipeToRefresh, 1);
        sViewsWithIds.put(R.id.linearFirstTop, 2);
        sViewsWithIds.put(R.id.layoutmenu, 3);
        sViewsWithIds.put(R.id.txtDistributorName, 4);
        sViewsWithIds.put(R.id.txtDistributorMobileNo, 5);
        sViewsWithIds.put(R.id.txtStaffName, 6);
        sViewsWithIds.put(R.id.imgNotifcation, 7);
        sViewsWithIds.put(R.id.imgUserprofile, 8);
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.recycleSession, 10);
        sViewsWithIds.put(R.id.relativelayout, 11);
        sViewsWithIds.put(R.id.mPager, 12);
        sViewsWithIds.put(R.id.txtTotal, 13);
        sViewsWithIds.put(R.id.ltyApproveSotck, 14);
        sViewsWithIds.put(R.id.txtTotalStockSold, 15);
        sViewsWithIds.put(R.id.layoutPurchaseDetail, 16);
        sViewsWithIds.put(R.id.txtTotalBilled, 17);
        sViewsWithIds.put(R.id.layoutCouponScanned, 18);
        sViewsWithIds.put(R.id.txtTotalCouponScanned, 19);
        sViewsWithIds.put(R.id.txtTotalVegetableCropCouponScanned, 20);
        sViewsWithIds.put(R.id.txtTotalFieldCouponsScanned, 21);
        sViewsWithIds.put(R.id.layoutRetailerList, 22);
        sViewsWithIds.put(R.id.txtRetailerList, 23);
        sViewsWithIds.put(R.id.txtTotalPointsEarned, 24);
        sViewsWithIds.put(R.id.MahtPurnNiyam, 25);
        sViewsWithIds.put(R.id.layoutRulesFirst, 26);
        sViewsWithIds.put(R.id.EkVykti, 27);
        sViewsWithIds.put(R.id.layoutRulesSecond, 28);
        sViewsWithIds.put(R.id.YahMag, 29);
        sViewsWithIds.put(R.id.layoutSchemeReward, 30);
        sViewsWithIds.put(R.id.imgBottomBanner, 31);
    }
    /**
     * Any non-zero value means bindings are pending; -1 lasts only until the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDashboardDistributorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root at 0 plus the 31 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardDistributorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: EkVykti
        // comes first from slot 27, and the root FrameLayout in slot 0 arrives eleventh as
        // layoutRoot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            );
        // The root's view tag is cleared once mapping is done, and setRootTag then records this
        // binding on the root; invalidateAll runs last, after every field is set, to schedule the
        // first binding pass.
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
        // Returns true whenever the flag is non-zero, which holds from construction until the
        // first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
