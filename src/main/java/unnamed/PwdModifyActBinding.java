/*
 * Wires three views of the password settings screen to click methods of the view model.
 * setViewModel raises a dirty bit and asks for a rebind. executeBindings clears the bits and gives
 * each view a listener that forwards to the model, or no listener when the model is null. Nothing
 * is observed, so new listeners appear only after the model is replaced or everything is
 * invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binds pwd_modify_act to a PwdSettingModel: binding_1 the back icon, binding_2 and binding_3 the
 * two rows. Bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class PwdModifyActBinding extends ViewDataBinding {
    private final View backView;
    private final View stepOneRow;
    private final View stepTwoRow;
    private PwdSettingModel viewModel;
    /**
     * All ones at first, so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1L;

    public PwdModifyActBinding(DataBindingComponent bindingComponent, View root) {
        // No observed slots, so changes inside the model never trigger a rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        ((View) bindings[0]).setTag(null);
        backView = (View) bindings[1];
        backView.setTag(null);
        stepOneRow = (View) bindings[2];
        stepOneRow.setTag(null);
        stepTwoRow = (View) bindings[3];
        stepTwoRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static PwdModifyActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/pwd_modify_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PwdModifyActBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (112 == variableId) {
            setViewModel((PwdSettingModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PwdSettingModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Copying and clearing under the lock lets a setViewModel that happens during the pass
            // schedule another one.
            dirtyFlags = 0;
        }
        // The listeners capture this final local, so each click goes to the model set at this
        // pass, not to one set later.
        final PwdSettingModel model = viewModel;
        // Either bit leads to one rebuild, and a null model removes all three listeners.
        if ((flags & 0x3L) != 0) {
            backView.setOnClickListener(model == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    model.onBackClick(v);
                }
            });
            stepOneRow.setOnClickListener(model == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    model.openPwdStepOne(v);
                }
            });
            stepTwoRow.setOnClickListener(model == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    model.openPwdStepTwo(v);
                }
            });
        }
    }
}
