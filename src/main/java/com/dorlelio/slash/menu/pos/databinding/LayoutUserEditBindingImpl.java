/*
 * Concrete binding for the user edit form: it copies a UserModel's first and last names into the
 * two inputs, and while loading it hides the confirm button and shows an included progress layout.
 * Each setter stores its variable, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then changes only
 * the views whose bits are set. The included progress binding is handled as a child: lifecycle
 * owner, invalidation, pending checks and execution are all passed on to it, so it refreshes in
 * the same pass.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorlelio.slash.menu.model.UserModel;
import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.button.MaterialButton;

public class LayoutUserEditBindingImpl extends LayoutUserEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the card root, 1 the linear layout that holds the include, 2 to 4 the inputs
    // and the button, and 5 the included progress binding. setIncludes records that the view in
    // slot 1 hosts layout_progress, whose binding goes into slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {5},
            new int[] {R.layout.layout_progress});
    // No id table is used; every slot is filled through layout tags or the include record.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @Nullable
  private final LayoutProgressBinding mboundView11;

  public LayoutUserEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutUserEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (MaterialButton) bindings[4]
    );
    // Once mapBindings has located the views, their tags are free, so they are overwritten with
    // fixed values; the button's value is read from string resources.
    this.edtFirst.setTag("105015");
    this.edtLastName.setTag("105016");
    this.mbConfirm.setTag(this.mbConfirm.getResources().getString(R.string.tag_15_confirm));
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (LayoutProgressBinding) bindings[5];
    // Registering the include as a contained binding routes its rebind requests through this
    // binding, so both run together.
    setContainedBinding(mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include receives the same owner, so anything it observes follows this binding's
    // lifecycle.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the 'all' bit, and both masks in executeBindings (0x5 and 0x6) contain it, so an
        // invalidate refreshes the names and the visibilities. The child is invalidated as well
        // before the rebind is requested.
        mDirtyFlags = 0x4L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // A clean parent can still have a dirty include, so both are checked.
      if (mboundView11.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids come from BR. An unknown id returns false and changes nothing, and a value of the
      // wrong type throws ClassCastException at the cast.
      if (BR.userModel == variableId) {
        setUserModel((UserModel) variable);
      }
      else if (BR.isLoading == variableId) {
        setIsLoading((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setUserModel(@Nullable UserModel UserModel) {
    this.mUserModel = UserModel;
    synchronized(this) {
      // Bit 0x1 marks only the name inputs as stale; notifyPropertyChanged tells any observers of
      // the bindable getter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userModel);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(@Nullable Boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      // Bit 0x2 marks only the visibilities as stale, so changing the loading state does not
      // rewrite the name inputs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the lock, so a setter that runs during this pass sets
      // a fresh bit and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String userModelFirstname = null;
    int progressVisibility = 0;
    UserModel userModel = mUserModel;
    int confirmVisibility = 0;
    String userModelLastname = null;
    Boolean isLoading = mIsLoading;
    boolean isLoadingUnboxed = false;
    boolean notIsLoading = false;

    // Mask 0x5 means userModel or invalidate-all. For example, setUserModel alone leaves 0x1: 0x1
    // & 0x5 is non-zero, so the names are recomputed, while 0x1 & 0x6 is zero, so the visibilities
    // are left alone.
    if ((dirtyFlags & 0x5L) != 0) {
        if (userModel != null) {
          userModelFirstname = userModel.getFirstname();
          userModelLastname = userModel.getLastname();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // safeUnbox turns null into false, so a flag that was never set counts as not loading: the
        // progress view is GONE and the confirm button VISIBLE.
        isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoading);
        if ((dirtyFlags & 0x6L) != 0) {
          if (isLoadingUnboxed) {
            dirtyFlags |= 0x40L;                  }
          else {
            dirtyFlags |= 0x20L;                  }
        }
        notIsLoading = !isLoadingUnboxed;
        // the progress overlay shows while loading, the confirm button otherwise
        progressVisibility = ((isLoadingUnboxed) ? (View.VISIBLE) : (View.GONE)) ;
        if ((dirtyFlags & 0x6L) != 0) {
          if (notIsLoading) {
            dirtyFlags |= 0x10L;                  }
          else {
            dirtyFlags |= 0x8L;                  }
        }
        confirmVisibility = ((notIsLoading) ? (View.VISIBLE) : (View.GONE)) ;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null userModel, both inputs receive null text, which clears them.
      TextViewBindingAdapter.setText(this.edtFirst, userModelFirstname);
      TextViewBindingAdapter.setText(this.edtLastName, userModelLastname);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mbConfirm.setVisibility(confirmVisibility);
      // The include is held as a binding, not a view, so its visibility is set on its root.
      this.mboundView11.getRoot().setVisibility(progressVisibility);
    }
    // Runs the include's bindings inside this same pass.
    ViewDataBinding.executeBindingsOn(mboundView11);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userModel
      flag 1 (0x2L): isLoading
      flag 2 (0x4L): null
    flag mapping end*/
}
