/*
 * Builds the language change binding: mapBindings fills a ten-slot array from the id table, and
 * the constructor casts slots 1 to 9 into the superclass fields. Because the superclass has no
 * field for the root FrameLayout, the constructor keeps slot 0 privately in mboundView0. It then
 * stores this binding on the root and marks it dirty so a rebind is scheduled. executeBindings
 * only resets mDirtyFlags, since the layout carries no expressions.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public class FragmentLanguageChangeBindingImpl extends FragmentLanguageChangeBinding {

    /**
     * Both fields are declared without initializers and assigned in the static block, the only
     * place they are set.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutEnglish, 1);
        sViewsWithIds.put(R.id.imgEnggreen, 2);
        sViewsWithIds.put(R.id.imgEnggray, 3);
        sViewsWithIds.put(R.id.imgEnglish, 4);
        sViewsWithIds.put(R.id.layoutHindi, 5);
        sViewsWithIds.put(R.id.imgHindigreen, 6);
        sViewsWithIds.put(R.id.imgHindigray, 7);
        sViewsWithIds.put(R.id.imgHindi, 8);
        sViewsWithIds.put(R.id.layoutSubmit, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLanguageChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root slot plus the nine mapped ids, so adding an id to the table
        // means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 3
        // becomes imgEnggray and slot 2 becomes imgEnggreen. A cast throws ClassCastException if
        // the layout's view type differs.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Kept here because the superclass has no field for the root; the cast requires the layout
        // root to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this layout uses, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized with the writers so a reset made on another thread is seen; any set bit
            // means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and reports every variable id as accepted.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run before the constructor body, so the
     * constructor's invalidateAll narrows this to 0x1, and executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
