/*
 * Concrete binding for fragment_add_retailer that finds the layout's nine views once and tracks
 * whether a rebind is pending. The public constructor calls mapBindings, which walks the hierarchy
 * into an array using sViewsWithIds, with the root in slot 0. The private constructor casts each
 * slot and hands the views to the base class. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the binding's lock. executeBindings only clears it,
 * because nothing is bound.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public class FragmentAddRetailerBindingImpl extends FragmentAddRetailerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this table, not the order of the constructor arguments. For example,
    // spinnerState is slot 2 and spinnerDistrict is slot 3, yet spinnerDistrict is passed first.
    sViewsWithIds.put(R.id.layout_root, 1);
    sViewsWithIds.put(R.id.spinnerState, 2);
    sViewsWithIds.put(R.id.spinnerDistrict, 3);
    sViewsWithIds.put(R.id.linearSearch, 4);
    sViewsWithIds.put(R.id.rvAddRetailer, 5);
    sViewsWithIds.put(R.id.noDataLayoutSummary, 6);
    sViewsWithIds.put(R.id.linearAddRetailer, 7);
    sViewsWithIds.put(R.id.txtAddRetailer, 8);
  }

  public FragmentAddRetailerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots, the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentAddRetailerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] is the RelativeLayout with id layout_root, and bindings[0] is the top
    // FrameLayout, which becomes layoutroot.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.Spinner) bindings[3]
        , (android.widget.Spinner) bindings[2]
        , (android.widget.TextView) bindings[8]
        );
    // Removes the marker tag from the root after mapBindings has used it. setRootTag then lets the
    // root view lead back to this binding.
    this.layoutroot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means pending; 0x1 is the only bit set.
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
    // Every id is accepted and nothing is stored.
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
        // Reset under the lock so that hasPendingBindings sees either the old flag or 0.
        mDirtyFlags = 0;
    }
  }
  /**
   * All bits are set at first, so the binding reads as pending until the constructor narrows the
   * flag to 0x1 and executeBindings clears it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
