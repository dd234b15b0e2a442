/*
 * Concrete binding for fragment_add_retailer_subuser that finds its eight views once and keeps a
 * dirty flag for the rebind cycle. mapBindings fills an array in which the root is slot 0 and the
 * other views sit at the slots listed in sViewsWithIds. The private constructor casts each slot
 * for the base class. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings later clears the mark, since no values are bound.
 */
package com.dranetor.ispbuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public class FragmentAddRetailerSubuserBindingImpl extends FragmentAddRetailerSubuserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // As an example, txt_91 is placed in slot 4, and the private constructor casts bindings[4] to
    // TextView and passes it as txt91.
    sViewsWithIds.put(R.id.imgUserprofile, 1);
    sViewsWithIds.put(R.id.imgAddProfile, 2);
    sViewsWithIds.put(R.id.edtName, 3);
    sViewsWithIds.put(R.id.txt_91, 4);
    sViewsWithIds.put(R.id.edtMobileNo, 5);
    sViewsWithIds.put(R.id.btnVerified, 6);
    sViewsWithIds.put(R.id.txtVerified, 7);
  }

  public FragmentAddRetailerSubuserBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: slot 0 for the root and slots 1 to 7 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAddRetailerSubuserBindingImpl(DataBindingComponent bindingComponent, View root,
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
    // Takes off the tag that marked the root for mapBindings. setRootTag then stores this binding
    // on the root view.
    this.loutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; hasPendingBindings treats any non-zero value as pending.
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
    // Ignores the id and value and always reports success.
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
        // Uses the same lock as the other flag users, so the long is never read while half
        // written.
        mDirtyFlags = 0;
    }
  }
  /**
   * Every bit is set before the constructor body runs; invalidateAll then replaces this with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
