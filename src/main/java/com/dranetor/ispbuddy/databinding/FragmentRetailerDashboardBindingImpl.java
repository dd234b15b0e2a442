/*
 * The constructor asks mapBindings for a 28-slot array holding the root plus 27 views with ids. It
 * casts each slot and passes them to FragmentRetailerDashboardBinding's constructor, then tags the
 * root and schedules a first rebind. mDirtyFlags is the only mutable state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the object's lock.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Concrete binding for fragment_retailer_dashboard.
 * The layout has no variables and no observed fields, so a rebind only clears the dirty flag.
 */
public class FragmentRetailerDashboardBindingImpl extends FragmentRetailerDashboardBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run 1 to 27 with no gaps or repeats; a new id needs the next number and a
        // larger size in the mapBindings call.
        sViewsWithIds.put(R.id.swipeToRefresh, 1);
        sViewsWithIds.put(R.id.layoutmenu, 2);
        sViewsWithIds.put(R.id.txtReatilerName, 3);
        sViewsWithIds.put(R.id.txtMobileNo, 4);
        sViewsWithIds.put(R.id.txtItemStock, 5);
        sViewsWithIds.put(R.id.txtCouponReddemed, 6);
        sViewsWithIds.put(R.id.txtTotalPointsEarned, 7);
        sViewsWithIds.put(R.id.txtTotalPointsRewarded, 8);
        sViewsWithIds.put(R.id.txtImportantRules, 9);
        sViewsWithIds.put(R.id.layoutRulesFirst, 10);
        sViewsWithIds.put(R.id.txtRulesFirst, 11);
        sViewsWithIds.put(R.id.layoutRulesSecond, 12);
        sViewsWithIds.put(R.id.txtRulesSecond, 13);
        sViewsWithIds.put(R.id.lytImgStart, 14);
        sViewsWithIds.put(R.id.imgStart, 15);
        sViewsWithIds.put(R.id.txtWon, 16);
        sViewsWithIds.put(R.id.txtStartSchemeName, 17);
        sViewsWithIds.put(R.id.seekBar, 18);
        sViewsWithIds.put(R.id.txtRedeemMore, 19);
        sViewsWithIds.put(R.id.txtNextWin, 20);
        sViewsWithIds.put(R.id.txtEndSchemeName, 21);
        sViewsWithIds.put(R.id.lytImgEnd, 22);
        sViewsWithIds.put(R.id.imgEnd, 23);
        sViewsWithIds.put(R.id.linearAddItem, 24);
        sViewsWithIds.put(R.id.layoutReedemHistory, 25);
        sViewsWithIds.put(R.id.layoutSchemeReward, 26);
        sViewsWithIds.put(R.id.lytScanQR, 27);
    }

    public FragmentRetailerDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: slot 0 for the root plus the 27 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order: imgEnd comes first
     * and is read from slot 23, the slot R.id.imgEnd maps to. A view of another class would throw
     * ClassCastException on its cast.
     */
    private FragmentRetailerDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.SeekBar) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        // The root's layout tag was needed only by mapBindings to place it in slot 0, so it is
        // cleared here.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that root finds
        // it.
        setRootTag(root);
        // Overwrites the all-ones start value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock and defers executeBindings to a later pass instead
        // of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings first runs, and again after each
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

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this clear from racing an invalidateAll made on another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initialisers run after super() returns, so this all-ones value applies only until
     * invalidateAll sets 1 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
