/*
 * Concrete binding for fragment_add_distributor_subuser that finds the layout's views, fills the
 * base class fields and keeps the dirty flag used by the data binding rebind cycle. The public
 * constructor has mapBindings walk the hierarchy once, into an array indexed by sViewsWithIds. The
 * private constructor casts each slot to its field. invalidateAll sets the flag and schedules a
 * rebind, and executeBindings, run later by the framework, clears it. No values are bound here, so
 * clearing the flag is all a rebind does.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public class FragmentAddDistributorSubuserBindingImpl extends FragmentAddDistributorSubuserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
    // example, edtName maps to 3, and the private constructor casts bindings[3] to EditText and
    // passes it as edtName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgUserprofile, 1);
    sViewsWithIds.put(R.id.imgAddProfile, 2);
    sViewsWithIds.put(R.id.edtName, 3);
    sViewsWithIds.put(R.id.txt_91, 4);
    sViewsWithIds.put(R.id.edtMobileNo, 5);
    sViewsWithIds.put(R.id.btnVerified, 6);
    sViewsWithIds.put(R.id.txtVerified, 7);
  }

  public FragmentAddDistributorSubuserBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots, the root plus the seven ids above; this count must stay above the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAddDistributorSubuserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tag that marks the root during mapBindings. setRootTag then records this binding
    // on the root view so that DataBindingUtil.getBinding can return it from the view.
    this.loutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in use; any non-zero value makes hasPendingBindings report true.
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
      // Stores nothing and returns true for every id and value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Uses the same lock as invalidateAll and hasPendingBindings, so none of them sees a
        // partly written long.
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor body
   * runs; invalidateAll then narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
