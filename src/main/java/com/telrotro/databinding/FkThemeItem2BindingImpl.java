/*
 * Concrete binding for fk_theme_item_2, with no variables. mapBindings finds the root card and the
 * four ids listed in viewIdMap, and the constructor passes slots 1 to 4 to the base fields. The
 * only state is the dirty flag: invalidateAll sets it and asks for a rebind, and executeBindings
 * just clears it, since no data is bound to any view.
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

public class FkThemeItem2BindingImpl extends FkThemeItem2Binding  {

    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for five slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(Ids.layoutView, 1);
        viewIdMap.put(Ids.iv_image, 2);
        viewIdMap.put(Ids.iv_apply, 3);
        viewIdMap.put(Ids.tv_name, 4);
    }
    @NonNull
    private final CardView rootCard;
    private long dirtyFlags = -1L;

    public FkThemeItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private FkThemeItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIdMap: 3 is the apply icon, 2 the image, 1 the inner layout and 4 the
        // name, in the order the base constructor expects.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[4]
            );

        this.rootCard = (CardView) bindings[0];
        // The root card's tag is cleared here, and setRootTag then stores this binding on the root
        // view.
        this.rootCard.setTag(null);

        setRootTag(root);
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
        // There are no binding variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
