/*
 * Concrete binding for the card-rooted item layout, with no variables or observed fields. The
 * constructor has ViewDataBinding.mapBindings fill a five-slot array: slot 0 holds the root
 * CardView, and slots 1 to 4 hold the views that viewIdMap assigns, which the superclass
 * constructor stores as its fields. The only state is dirtyFlags, guarded by synchronizing on
 * this. invalidateAll sets it and executeBindings clears it, and no view is updated in between.
 */
package com.telrotro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.Ids;

public class FkColorItem2BindingImpl extends FkColorItem2Binding  {

    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Maps each view id to its index in the bindings array. Index 0 is left for the root,
        // which is why mapBindings is asked for 5 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(Ids.layoutColor, 1);
        viewIdMap.put(Ids.iv_image, 2);
        viewIdMap.put(Ids.iv_apply, 3);
        viewIdMap.put(Ids.tv_name, 4);
    }
    @NonNull
    private final CardView rootCard;
    /**
     * Starts nonzero, so hasPendingBindings() reports pending work even before invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public FkColorItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private FkColorItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow viewIdMap in the order of the superclass parameters, not the map
        // order: 3 is the apply image, 2 the image, 1 layoutColor and 4 the name text.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[4]
            );

        this.rootCard = (CardView) bindings[0];
        // The root's tag is cleared, then setRootTag registers this binding on the root view.
        this.rootCard.setTag(null);

        setRootTag(root);
        // Overwrites the initial -1 with 1 and requests a rebind, so executeBindings is scheduled
        // once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // After this reset, hasPendingBindings() returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every variableId is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed field count passed to the superclass is 0, so no field change ever triggers
        // a rebind.
        return false;
    }

}
