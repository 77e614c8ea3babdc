/*
 * Binds a layout that has no variables or expressions. The constructor clears the root's binding
 * tag and sets the root tag, and every other hook reports nothing to do.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binds plus_frag, a root with nothing bound to it.
 */
public class PlusFragBinding extends ViewDataBinding {

    public PlusFragBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, since no field is ever watched.
        super(bindingComponent, root, 0);
        ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * There is no dirty state, so there is nothing to mark and no rebind to request.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public static PlusFragBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/plus_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlusFragBinding(bindingComponent, view);
    }
}
