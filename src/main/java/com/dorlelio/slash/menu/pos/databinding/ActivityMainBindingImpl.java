/*
 * Concrete binding for the main activity layout, with no variables and no observed fields. A
 * static table gives each of six view ids its slot in the array that mapBindings fills from the
 * view tree. The private constructor hands those slots to the base class, with the root
 * DrawerLayout in slot 0. One dirty flag is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow this order, and the constructor below must read the same indices:
        // the toolbar from slot 2, for example, and the bottom navigation from slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.nav_host_fragment, 1);
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.toolbar, 2);
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.bnv_main, 3);
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.nav_view, 4);
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.tv_logout, 5);
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.tv_version, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root doubles as drawerLayout, so its tag is cleared here before setRootTag stores
        // this binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
