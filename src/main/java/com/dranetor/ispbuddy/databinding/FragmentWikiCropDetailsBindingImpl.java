/*
 * Creates the concrete binding for fragment_wiki_crop_details. sViewsWithIds gives each of the 57
 * identified views a slot from 1 to 57, and mapBindings collects them from the root into a 58-slot
 * array. The private constructor then casts each slot into its field on the parent class. There
 * are no binding variables, so mDirtyFlags is the only state: it starts as all ones, invalidateAll
 * sets it to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public class FragmentWikiCropDetailsBindingImpl extends FragmentWikiCropDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow a fixed pattern: layout n at 3n-2, txtTitle n at 3n-1 and txtContent n at
        // 3n. For n = 10 that gives 28, 29 and 30, the indices the private constructor reads for
        // layout10, txtTitle10 and txtContent10.
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.txtTitle1, 2);
        sViewsWithIds.put(R.id.txtContent1, 3);
        sViewsWithIds.put(R.id.layout2, 4);
        sViewsWithIds.put(R.id.txtTitle2, 5);
        sViewsWithIds.put(R.id.txtContent2, 6);
        sViewsWithIds.put(R.id.layout3, 7);
        sViewsWithIds.put(R.id.txtTitle3, 8);
        sViewsWithIds.put(R.id.txtContent3, 9);
        sViewsWithIds.put(R.id.layout4, 10);
        sViewsWithIds.put(R.id.txtTitle4, 11);
        sViewsWithIds.put(R.id.txtContent4, 12);
        sViewsWithIds.put(R.id.layout5, 13);
        sViewsWithIds.put(R.id.txtTitle5, 14);
        sViewsWithIds.put(R.id.txtContent5, 15);
        sViewsWithIds.put(R.id.layout6, 16);
        sViewsWithIds.put(R.id.txtTitle6, 17);
        sViewsWithIds.put(R.id.txtContent6, 18);
        sViewsWithIds.put(R.id.layout7, 19);
        sViewsWithIds.put(R.id.txtTitle7, 20);
        sViewsWithIds.put(R.id.txtContent7, 21);
        sViewsWithIds.put(R.id.layout8, 22);
        sViewsWithIds.put(R.id.txtTitle8, 23);
        sViewsWithIds.put(R.id.txtContent8, 24);
        sViewsWithIds.put(R.id.layout9, 25);
        sViewsWithIds.put(R.id.txtTitle9, 26);
        sViewsWithIds.put(R.id.txtContent9, 27);
        sViewsWithIds.put(R.id.layout10, 28);
        sViewsWithIds.put(R.id.txtTitle10, 29);
        sViewsWithIds.put(R.id.txtContent10, 30);
        sViewsWithIds.put(R.id.layout11, 31);
        sViewsWithIds.put(R.id.txtTitle11, 32);
        sViewsWithIds.put(R.id.txtContent11, 33);
        sViewsWithIds.put(R.id.layout12, 34);
        sViewsWithIds.put(R.id.txtTitle12, 35);
        sViewsWithIds.put(R.id.txtContent12, 36);
        sViewsWithIds.put(R.id.layout13, 37);
        sViewsWithIds.put(R.id.txtTitle13, 38);
        sViewsWithIds.put(R.id.txtContent13, 39);
        sViewsWithIds.put(R.id.layout14, 40);
        sViewsWithIds.put(R.id.txtTitle14, 41);
        sViewsWithIds.put(R.id.txtContent14, 42);
        sViewsWithIds.put(R.id.layout15, 43);
        sViewsWithIds.put(R.id.txtTitle15, 44);
        sViewsWithIds.put(R.id.txtContent15, 45);
        sViewsWithIds.put(R.id.layout16, 46);
        sViewsWithIds.put(R.id.txtTitle16, 47);
        sViewsWithIds.put(R.id.txtContent16, 48);
        sViewsWithIds.put(R.id.layout17, 49);
        sViewsWithIds.put(R.id.txtTitle17, 50);
        sViewsWithIds.put(R.id.txtContent17, 51);
        sViewsWithIds.put(R.id.layout18, 52);
        sViewsWithIds.put(R.id.txtTitle18, 53);
        sViewsWithIds.put(R.id.txtContent18, 54);
        sViewsWithIds.put(R.id.layout19, 55);
        sViewsWithIds.put(R.id.txtTitle19, 56);
        sViewsWithIds.put(R.id.txtContent19, 57);
    }

    public FragmentWikiCropDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the highest slot, 57, plus one for the root at index 0. An id given a slot above
        // 57 while this count stays the same would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentWikiCropDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (names sorted as strings), not slot order.
        // For example, layout1 reads slot 1 and the next argument, layout10, reads slot 28, while
        // bindings[0], the root, becomes rootlayout. Each cast assumes the view with that id has
        // that class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        rootlayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; with no variables or observed fields there is nothing
                // else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use when
            // they write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind, since no view gets a bound value. After
            // this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
