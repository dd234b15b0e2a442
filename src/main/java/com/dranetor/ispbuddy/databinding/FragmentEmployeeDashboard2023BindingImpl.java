/*
 * Builds the concrete binding for fragment_employee_dashboard2023. Its constructor finds the
 * id-carrying views in an inflated tree, hands them to the parent's fields and starts the rebind
 * cycle. The layout binds no variables, so that cycle only tracks a dirty flag: invalidateAll sets
 * it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view. Those three methods read and write mDirtyFlags inside synchronized(this), so
 * a check and a reset on different threads do not interleave.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.ispbuddy.R;

public class FragmentEmployeeDashboard2023BindingImpl extends FragmentEmployeeDashboard2023Binding  {

    /**
     * Null here, so mapBindings has no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root view, so the ids use slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefresh, 1);
        sViewsWithIds.put(R.id.layout_Dashboard, 2);
        sViewsWithIds.put(R.id.lytSideMenuEmployee, 3);
        sViewsWithIds.put(R.id.txtEmployeeName, 4);
        sViewsWithIds.put(R.id.txtEmployeeMobileNo, 5);
        sViewsWithIds.put(R.id.cardViewPager, 6);
        sViewsWithIds.put(R.id.lytMyDistributorEmployee, 7);
        sViewsWithIds.put(R.id.txtMyDistributor, 8);
        sViewsWithIds.put(R.id.txtItemStockDistributor, 9);
        sViewsWithIds.put(R.id.lytMyRetailerEmployee, 10);
        sViewsWithIds.put(R.id.txtMyRetailer, 11);
        sViewsWithIds.put(R.id.txtItemStockRetailer, 12);
        sViewsWithIds.put(R.id.txtTotalPStockSold, 13);
        sViewsWithIds.put(R.id.txtCouponRedeem, 14);
        sViewsWithIds.put(R.id.txtImportantRules, 15);
        sViewsWithIds.put(R.id.layoutRulesFirst, 16);
        sViewsWithIds.put(R.id.txtRulesFirst, 17);
        sViewsWithIds.put(R.id.layoutRulesSecond, 18);
        sViewsWithIds.put(R.id.txtRulesSecond, 19);
    }

    public FragmentEmployeeDashboard2023BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at index 0 plus the 19 ids above. For example,
        // R.id.txtEmployeeName maps to 4, so bindings[4] becomes the txtEmployeeName field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeDashboard2023BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the id map and each cast with the view's type in the layout,
        // or construction fails with a ClassCastException. The 0 means no observable objects are
        // tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            );
        // The root's tag is cleared once mapBindings has used it to find the root. Then setRootTag
        // stores this binding on the root view so the binding can later be looked up from that
        // view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs.
        // This call narrows it to 0x1 and schedules the first rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Any nonzero value means a rebind is still pending.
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
