/*
 * Finds the views of the distributor dashboard layout and hands them, cast to their types, to the
 * parent binding's constructor. The static table maps 32 view ids to slots 1 to 32, and
 * mapBindings fills a 33-slot array with the root in slot 0. The rest tracks only whether a rebind
 * is pending: no variables or observable fields exist, so executeBindings does nothing but clear
 * the flag.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public class FragmentDistributorDashboard2023BindingImpl extends FragmentDistributorDashboard2023Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the array size given to mapBindings; an id added
        // here also needs that size raised by one and a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefresh, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.linearKnowMore, 3);
        sViewsWithIds.put(R.id.txtKnowMore, 4);
        sViewsWithIds.put(R.id.linearShowDetails, 5);
        sViewsWithIds.put(R.id.seekBarDistributor, 6);
        sViewsWithIds.put(R.id.lytImgStartDistributor, 7);
        sViewsWithIds.put(R.id.imgStartDistributor, 8);
        sViewsWithIds.put(R.id.txtRedeemMoreDistributor, 9);
        sViewsWithIds.put(R.id.lytImgEndDistributor, 10);
        sViewsWithIds.put(R.id.imgEndDistributor, 11);
        sViewsWithIds.put(R.id.txtWon, 12);
        sViewsWithIds.put(R.id.txtStartSchemeNameDistributor, 13);
        sViewsWithIds.put(R.id.txtNextWin, 14);
        sViewsWithIds.put(R.id.txtEndSchemeNameDistributor, 15);
        sViewsWithIds.put(R.id.linearFirstTop, 16);
        sViewsWithIds.put(R.id.layoutmenu, 17);
        sViewsWithIds.put(R.id.txtDistributorName, 18);
        sViewsWithIds.put(R.id.txtDistributorMobileNo, 19);
        sViewsWithIds.put(R.id.txtItemStock, 20);
        sViewsWithIds.put(R.id.txtTotal, 21);
        sViewsWithIds.put(R.id.ltyApproveSotck, 22);
        sViewsWithIds.put(R.id.txtTotalStockSold, 23);
        sViewsWithIds.put(R.id.layoutRetailerList, 24);
        sViewsWithIds.put(R.id.txtRetailerList, 25);
        sViewsWithIds.put(R.id.txtTotalPointsEarned, 26);
        sViewsWithIds.put(R.id.MahtPurnNiyam, 27);
        sViewsWithIds.put(R.id.layoutRulesFirst, 28);
        sViewsWithIds.put(R.id.EkVykti, 29);
        sViewsWithIds.put(R.id.layoutRulesSecond, 30);
        sViewsWithIds.put(R.id.YahMag, 31);
        sViewsWithIds.put(R.id.layoutSchemeReward, 32);
    }

    public FragmentDistributorDashboard2023BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the 32 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentDistributorDashboard2023BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked. The casts follow the
        // parent's parameter order, not slot order: EkVykti is the first parameter, and its id was
        // put at slot 29, so bindings[29] comes first, while layoutRoot takes bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.SeekBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            );
        // Removes the layout tag from the root after mapping; setRootTag then records this binding
        // on the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind instead of running executeBindings at once.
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
        // Reports every variable id as set while storing nothing, as the class holds no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
