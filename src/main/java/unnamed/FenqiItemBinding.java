/*
 * Binds a two-line item layout to an observable UserInfoModel: name and email become text, and the
 * verified flag picks one text color for both lines. The model object itself is registered in slot
 * 0 as soon as setViewModel runs, so its property notifications map straight to dirty bits. Bit 1
 * means a new model or a whole-object change, 2 name, 4 verified, 8 email and 16 a full refresh.
 * executeBindings takes and clears the bits and updates only the views whose mask overlaps them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytarix.money.R;

public class FenqiItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Null, so mapBindings finds all three views by binding tag alone.
     */
    private static final SparseIntArray sparseIds;
    public final RelativeLayout rootView;
    /**
     * Also held in observable slot 0, registered by setViewModel.
     */
    private UserInfoModel viewModel;
    /**
     * Pending-change bits guarded by this; executeBindings reads and clears them together.
     */
    private long dirtyFlags;
    private final TextView tvTitle;
    private final TextView tvSubtitle;

    public FenqiItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, used for the model.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // Collects the three tagged views: the root, the title and the subtitle.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIds);
        this.tvTitle = (TextView) bindings[1];
        // Binding tags are only needed by mapBindings, so each view's tag is cleared once the view
        // is captured.
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask, so this one bit refreshes name, email and color.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 55 is applied, to the model; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 55:
                this.setViewModel((UserInfoModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UserInfoModel viewModel) {
        // Registered before the field is stored; registering a new model drops the watch on the
        // old one, and null leaves the slot empty.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every mask, so a new model refreshes all three outputs.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Nullable
    public UserInfoModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean variableSet = false;
        switch (localFieldId) {
            case 0:
                variableSet = this.handleViewModelChange((UserInfoModel) observable, fieldId);
                break;
            default:
                break;
        }
        return variableSet;
    }

    /**
     * Maps property ids to bits: 0 (whole object) to 1, 109 to 2 (name, tvTitle text), 70 to 4
     * (verified, both colors), 31 to 8 (email, tvSubtitle text); any other id returns false.
     */
    private boolean handleViewModelChange(UserInfoModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 70:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 31:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            case 109:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Defaults apply with no model: name and email are null and verified is false, so both
        // lines get text_black.
        int viewModelVerifiedR1IdTextWhiteR1IdTextBlack = 0;
        String viewModelEmail = null;
        long dirtyFlags = 0L;
        boolean viewModelVerified = false;
        String viewModelName = null;
        // Taking and clearing the bits in one locked step means a change during this pass sets
        // fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UserInfoModel viewModel = this.viewModel;
        // 31 is the union of all five bits, so nothing is read when no bit is pending.
        if ((dirtyFlags & (31L)) != 0) {

            // 25 = 16|8|1: refresh, new model or email change.
            if (((dirtyFlags & (25L)) != 0)) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            // 21 = 16|4|1. For example, isVerified true gives text_white for both lines; false
            // gives text_black.
            if (((dirtyFlags & (21L)) != 0)) {

                if (viewModel != null) {
                    // read viewModel.verified
                    viewModelVerified = viewModel.isVerified();
                }
                if (((dirtyFlags & (21L)) != 0)) {
                    if (viewModelVerified) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }


                // read viewModel.verified ? @color/text_white : @color/text_black
                viewModelVerifiedR1IdTextWhiteR1IdTextBlack = ((viewModelVerified) ? (R.color.text_white) : (R.color.text_black));
            }
            // 19 = 16|2|1: refresh, new model or name change.
            if (((dirtyFlags & (19L)) != 0)) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
        }
        if ((dirtyFlags & (19L)) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelName);
        }
        if ((dirtyFlags & (21L)) != 0) {

            // Passes a color resource id, not a resolved color, to BindingAdapters.setTextColor,
            // and the same id to both lines.
            BindingAdapters.setTextColor(this.tvTitle, viewModelVerifiedR1IdTextWhiteR1IdTextBlack);
            BindingAdapters.setTextColor(this.tvSubtitle, viewModelVerifiedR1IdTextWhiteR1IdTextBlack);
        }
        if ((dirtyFlags & (25L)) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelEmail);
        }
    }

    @NonNull
    public static FenqiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FenqiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FenqiItemBinding>inflate(inflater, R.layout.fenqi_item, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static FenqiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FenqiItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind below, which checks the root's tag.
        return bind(inflater.inflate(R.layout.fenqi_item, null, false), bindingComponent);
    }

    @NonNull
    public static FenqiItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FenqiItemBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this string; any other tag, including null, raises
        // a RuntimeException that names the tag found.
        if (!"layout/fenqi_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FenqiItemBinding(bindingComponent, view);
    }

    static {
        includedLayouts = null;
        sparseIds = null;
    }
}
