/*
 * Binds the dashboard fragment's layout to the view fields of FragmentDashboardBinding by walking
 * the inflated tree once and handing each found view to the superclass constructor. The static id
 * table fixes which array slot each view id lands in, and the private constructor reads those
 * slots back in the order the superclass expects. The only binding state is a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.ispbuddy.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.linearKnowMore, 2);
        sViewsWithIds.put(R.id.txtKnowMore, 3);
        sViewsWithIds.put(R.id.linearShowDetails, 4);
        sViewsWithIds.put(R.id.seekBar, 5);
        sViewsWithIds.put(R.id.imgStart, 6);
        sViewsWithIds.put(R.id.txtRedeemMore, 7);
        sViewsWithIds.put(R.id.imgEnd, 8);
        sViewsWithIds.put(R.id.txtWon, 9);
        sViewsWithIds.put(R.id.txtStartSchemeName, 10);
        sViewsWithIds.put(R.id.txtNextWin, 11);
        sViewsWithIds.put(R.id.txtEndSchemeName, 12);
        sViewsWithIds.put(R.id.lytScanQR, 13);
        sViewsWithIds.put(R.id.layoutReedemHistory, 14);
        sViewsWithIds.put(R.id.linearFirstTop, 15);
        sViewsWithIds.put(R.id.layoutmenu, 16);
        sViewsWithIds.put(R.id.txtReatilerName, 17);
        sViewsWithIds.put(R.id.txtReatilerId, 18);
        sViewsWithIds.put(R.id.linearAddItem, 19);
        sViewsWithIds.put(R.id.txtItemStock, 20);
        sViewsWithIds.put(R.id.txtCouponReddemed, 21);
        sViewsWithIds.put(R.id.txtTotalPointsRewarded, 22);
        sViewsWithIds.put(R.id.txtTotalPointsEarned, 23);
        sViewsWithIds.put(R.id.txtImportantRules, 24);
        sViewsWithIds.put(R.id.layoutRulesFirst, 25);
        sViewsWithIds.put(R.id.txtRulesFirst, 26);
        sViewsWithIds.put(R.id.layoutRulesSecond, 27);
        sViewsWithIds.put(R.id.txtRulesSecond, 28);
    }
    /**
     * Non-zero means a rebind is pending; the starting -1 is replaced by 1 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 29 slots: the root at 0 plus the 28 ids in sViewsWithIds; a view absent from
        // the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order, so bindings[1],
        // the card, comes first and the root FrameLayout at bindings[0] arrives fifth as
        // layoutRoot.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's view tag once mapping has read it, then setRootTag records this
        // binding on the root so the view can be traced back to it.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields exist, so every change is reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value, because the class keeps no
        // variable fields to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No values are copied into views, so a binding pass only clears the flag, and
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
