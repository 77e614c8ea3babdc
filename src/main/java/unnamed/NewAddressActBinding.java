/*
 * Binds the new-address form screen in both directions: changes in the view model's form and
 * isDefault field update the edit texts and the default icon, and text typed into the four edit
 * fields is written back into the form. Dirty bits track what changed: 1 is the form object, 2 is
 * isDefault, 4 is the view model, 8, 16, 32 and 64 are single form properties, and 128 is a full
 * invalidation. setViewModel, invalidateAll and the observer callbacks reached through
 * onFieldChange only set bits and request a rebind. executeBindings reads and clears the bits,
 * re-registers observers on the current form and isDefault field, and updates only the views whose
 * masks match. Four small listener classes forward clicks to the view model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytarix.money.R;
import com.valnoza.view.editText.ClearEditText;

public class NewAddressActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ImageView backButton;
    public final ImageView defaultIcon;
    public final TextView titleText;
    private InverseBindingListener detailListener;
    /**
     * Set from several callbacks; every write after construction happens inside
     * synchronized(this).
     */
    private long dirtyFlags;
    private BackClickListener backClickListener;
    private SelectRegionClickListener selectRegionClickListener;
    private SaveClickListener saveClickListener;
    private ToggleDefaultClickListener toggleDefaultClickListener;
    private InverseBindingListener nameListener;
    private InverseBindingListener phoneListener;
    private final TextView detailEdit;
    private final RelativeLayout areaLayout;
    private final ClearEditText nameEdit;
    private final ClearEditText phoneEdit;
    private final LinearLayout defaultLayout;
    private final ClearEditText zipEdit;
    private final LinearLayout rootLayout;
    private final TextView actionText;
    /**
     * Read by the inverse listeners when text changes and by executeBindings; while it is null,
     * typed text is dropped and the views have no click handlers.
     */
    private AddressEditViewModel viewModel;
    private InverseBindingListener zipListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sIncludes = null;
    }

    public NewAddressActBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves two observed-field slots: slot 0 for the form and slot 1 for
        // the isDefault field, matching the updateRegistration calls and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Reads nameEdit's current text and stores it through form.setName; because of the null
        // checks, typing before a view model or form exists changes nothing in the model.
        this.nameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean viewModelNotNull = false;
                String nameEditTextString = TextViewBindingAdapter.getTextString(NewAddressActBinding.this.nameEdit);
                AddressEditViewModel viewModel = NewAddressActBinding.this.viewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                boolean viewModelFormNotNull = false;
                if (viewModelNotNull) {
                    FieldGroupModel viewModelForm = viewModel.form;
                    if (viewModelForm != null) {
                        viewModelFormNotNull = true;
                    }
                    if (viewModelFormNotNull) {
                        viewModelForm.setName(nameEditTextString);
                    }
                }
            }
        };
        // Same pattern for phoneEdit, with the text written through setPhone.
        this.phoneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean viewModelNotNull = false;
                String phoneEditTextString = TextViewBindingAdapter.getTextString(NewAddressActBinding.this.phoneEdit);
                AddressEditViewModel viewModel = NewAddressActBinding.this.viewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                boolean viewModelFormNotNull = false;
                if (viewModelNotNull) {
                    FieldGroupModel viewModelForm = viewModel.form;
                    if (viewModelForm != null) {
                        viewModelFormNotNull = true;
                    }
                    if (viewModelFormNotNull) {
                        viewModelForm.setPhone(phoneEditTextString);
                    }
                }
            }
        };
        // detailEdit's text goes into the form through setEmail, and the rebind reads getEmail
        // back into the same view.
        this.detailListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean viewModelNotNull = false;
                String detailEditTextString = TextViewBindingAdapter.getTextString(NewAddressActBinding.this.detailEdit);
                AddressEditViewModel viewModel = NewAddressActBinding.this.viewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                boolean viewModelFormNotNull = false;
                if (viewModelNotNull) {
                    FieldGroupModel viewModelForm = viewModel.form;
                    if (viewModelForm != null) {
                        viewModelFormNotNull = true;
                    }
                    if (viewModelFormNotNull) {
                        viewModelForm.setEmail(detailEditTextString);
                    }
                }
            }
        };
        // zipEdit's text goes into the form through setCompany, and getCompany feeds it back on
        // rebind.
        this.zipListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean viewModelNotNull = false;
                String zipEditTextString = TextViewBindingAdapter.getTextString(NewAddressActBinding.this.zipEdit);
                AddressEditViewModel viewModel = NewAddressActBinding.this.viewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                boolean viewModelFormNotNull = false;
                if (viewModelNotNull) {
                    FieldGroupModel viewModelForm = viewModel.form;
                    if (viewModelForm != null) {
                        viewModelFormNotNull = true;
                    }
                    if (viewModelFormNotNull) {
                        viewModelForm.setCompany(zipEditTextString);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        // Fills an array of 11 views: indexes 0 to 9 are tagged views whose tags are cleared, and
        // index 10, the title, is found by resource id and keeps its tag.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.defaultIcon = (ImageView) bindings[8];
        this.defaultIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.detailEdit = (TextView) bindings[5];
        this.detailEdit.setTag(null);
        this.nameEdit = (ClearEditText) bindings[2];
        this.nameEdit.setTag(null);
        this.phoneEdit = (ClearEditText) bindings[3];
        this.phoneEdit.setTag(null);
        this.defaultLayout = (LinearLayout) bindings[4];
        this.defaultLayout.setTag(null);
        this.zipEdit = (ClearEditText) bindings[6];
        this.zipEdit.setTag(null);
        this.areaLayout = (RelativeLayout) bindings[7];
        this.areaLayout.setTag(null);
        this.actionText = (TextView) bindings[9];
        this.actionText.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.setRootTag(root);
        // Bit 128 is part of every mask in executeBindings, so this first pass refreshes every
        // view and installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 112 is accepted, as the view model; any other id returns false.
            case 112:
                this.setViewModel((AddressEditViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 4, which every mask except the 128-only watcher mask includes, so the next pass
     * re-reads the form, re-registers observers, retargets the click listeners and refreshes all
     * texts and the icon.
     */
    public void setViewModel(AddressEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(112);
        super.requestRebind();
    }

    public AddressEditViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the form and slot 1 the isDefault field, as registered in executeBindings; a
        // change reported for any other slot returns false.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeAddress((FieldGroupModel) object, fieldId);
                break;
            case 1:
                changed = this.onChangeDefault((ObservableField) object, fieldId);
                break;
            default:
                break;
        }

        return changed;
    }

    /**
     * Maps a form property id to a dirty bit. Id 0 (the whole object) sets bit 1, which every text
     * mask reads; 1 sets 32 (detail text), 32 sets 64 (zip text), 60 sets 8 (name text) and 77
     * sets 16 (phone text). Unknown ids return false and leave the flags untouched.
     */
    private boolean onChangeAddress(FieldGroupModel Address, int fieldId) {
        boolean refreshed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                refreshed = true;
                break;
            case 1:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                refreshed = true;
                break;
            case 32:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                refreshed = true;
                break;
            case 60:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                refreshed = true;
                break;
            case 77:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                refreshed = true;
                break;
            default:
                refreshed = false;
                break;
        }
        return refreshed;
    }

    /**
     * Only property id 0 sets bit 2; that case falls through to the shared return, so any other id
     * returns false.
     */
    private boolean onChangeDefault(ObservableField<Boolean> Default, int fieldId) {
        boolean refreshed = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }

                refreshed = true;
            default:
                return refreshed;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean defaultGet;
        int defaultDefaultSelectedNomal;
        ObservableField<Boolean> default_;
        FieldGroupModel address;
        String addressEmail;
        String addressName;
        String addressCompany;
        String addressPhone;
        NewAddressActBinding.BackClickListener viewModelOnBackClickAndroidViewView = null;
        NewAddressActBinding.ToggleDefaultClickListener viewModelToggleDefaultAndroidViewView = null;
        NewAddressActBinding.SaveClickListener viewModelOnSaveAndroidViewView = null;
        NewAddressActBinding.SelectRegionClickListener viewModelOnSelectRegionAndroidViewView = null;
        // The flags are copied and cleared under the lock, so changes arriving mid-pass set new
        // bits for a later rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults stand when a section below is skipped; each view update uses the same
        // mask as the read that feeds it, so a skipped read never reaches a view.
        defaultDefaultSelectedNomal = 0;
        addressEmail = null;
        addressName = null;
        addressCompany = null;
        addressPhone = null;
        AddressEditViewModel ViewModel = this.viewModel;
        // 255 covers bits 1 through 128; if none of them is set, no view changes in this pass.
        if ((dirtyFlags & 255) != 0L) {
            // 132 is bit 4 or 128, so listeners are retargeted only when the view model is
            // replaced or everything is invalidated. Each listener is created once, and a null
            // view model leaves all four locals null so the views lose their click handlers.
            if ((dirtyFlags & 132) != 0L && ViewModel != null) {
                if (this.backClickListener == null) {
                    this.backClickListener = new NewAddressActBinding.BackClickListener();
                }

                viewModelOnBackClickAndroidViewView = this.backClickListener.setViewModel(ViewModel);
                if (this.selectRegionClickListener == null) {
                    this.selectRegionClickListener = new NewAddressActBinding.SelectRegionClickListener();
                }

                viewModelOnSelectRegionAndroidViewView = this.selectRegionClickListener.setViewModel(ViewModel);
                if (this.saveClickListener == null) {
                    this.saveClickListener = new NewAddressActBinding.SaveClickListener();
                }

                viewModelOnSaveAndroidViewView = this.saveClickListener.setViewModel(ViewModel);
                if (this.toggleDefaultClickListener == null) {
                    this.toggleDefaultClickListener = new NewAddressActBinding.ToggleDefaultClickListener();
                }

                viewModelToggleDefaultAndroidViewView = this.toggleDefaultClickListener.setViewModel(ViewModel);
            }

            // 253 is every bit except 2, so a change to isDefault alone skips the form.
            // updateRegistration points the slot-0 observer at the form currently held by the view
            // model.
            if ((dirtyFlags & 253) != 0L) {
                address = null;
                if (ViewModel != null) {
                    address = ViewModel.form;
                }

                this.updateRegistration(0, address);
                // Each text mask is 128, 4 and 1 plus that property's own bit; e.g. a change of
                // form property 32 sets bit 64, and 64 & 197 is nonzero, so the company value is
                // read and later pushed to zipEdit.
                if ((dirtyFlags & 197) != 0L) {
                    if (address != null) {
                        addressCompany = address.getCompany();
                    }
                }

                if ((dirtyFlags & 165) != 0L) {
                    if (address != null) {
                        addressEmail = address.getEmail();
                    }
                }

                if ((dirtyFlags & 141) != 0L) {
                    if (address != null) {
                        addressName = address.getName();
                    }
                }

                if ((dirtyFlags & 149) != 0L) {
                    if (address != null) {
                        addressPhone = address.getPhone();
                    }
                }
            }

            // 134 is bits 128, 4 and 2: the isDefault field is re-registered in slot 1 and read
            // whenever it or the view model changes.
            if ((dirtyFlags & 134) != 0L) {
                default_ = null;
                if (ViewModel != null) {
                    default_ = ViewModel.isDefault;
                }

                this.updateRegistration(1, default_);
                defaultGet = null;
                if (default_ != null) {
                    defaultGet = default_.get();
                }

                if ((dirtyFlags & 134) != 0L) {
                    if (Boolean.TRUE.equals(defaultGet)) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }

                // A null value (no view model, no field, or a field holding null) leaves resource
                // id 0; false picks the normal icon and true the selected one.
                defaultDefaultSelectedNomal = 0;
                if (defaultGet != null) {
                    defaultDefaultSelectedNomal = R.mipmap.icon_address_default_nomal;
                    if (defaultGet) {
                        defaultDefaultSelectedNomal = R.mipmap.icon_address_default_selected;
                    }
                }
            }
        }

        // defaultIcon and areaLayout share the toggle listener, defaultLayout gets the region
        // listener, and actionText gets the save listener.
        if ((dirtyFlags & 132) != 0L) {
            this.defaultIcon.setOnClickListener(viewModelToggleDefaultAndroidViewView);
            this.backButton.setOnClickListener(viewModelOnBackClickAndroidViewView);
            this.defaultLayout.setOnClickListener(viewModelOnSelectRegionAndroidViewView);
            this.areaLayout.setOnClickListener(viewModelToggleDefaultAndroidViewView);
            this.actionText.setOnClickListener(viewModelOnSaveAndroidViewView);
        }

        if ((dirtyFlags & 134) != 0L) {
            // Receives 0 when isDefault is null.
            BindingAdapters.setImageRes(this.defaultIcon, defaultDefaultSelectedNomal);
        }

        if ((dirtyFlags & 141) != 0L) {
            // Name, phone, detail and zip texts are each set only when their own mask matches, so
            // one form property change rewrites one edit field.
            TextViewBindingAdapter.setText(this.nameEdit, addressName);
        }

        // text watchers are attached only on a full rebind
        if ((dirtyFlags & 128) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.detailEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.detailListener);
            TextViewBindingAdapter.setTextWatcher(this.zipEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.zipListener);
        }

        if ((dirtyFlags & 149) != 0L) {
            TextViewBindingAdapter.setText(this.phoneEdit, addressPhone);
        }

        if ((dirtyFlags & 165) != 0L) {
            TextViewBindingAdapter.setText(this.detailEdit, addressEmail);
        }

        if ((dirtyFlags & 197) != 0L) {
            TextViewBindingAdapter.setText(this.zipEdit, addressCompany);
        }

    }

    /**
     * Overloads without a component use DataBindingUtil's default; those without a parent inflate
     * a detached view and go through bind.
     */
    public static NewAddressActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NewAddressActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NewAddressActBinding) DataBindingUtil.inflate(inflater, R.layout.new_address_act, root, attachToRoot, bindingComponent);
    }

    public static NewAddressActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NewAddressActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.new_address_act, null, false), bindingComponent);
    }

    public static NewAddressActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewAddressActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; otherwise a RuntimeException names the tag
        // that was found.
        if ("layout/new_address_act_0".equals(view.getTag())) {
            return new NewAddressActBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    /**
     * The four click classes share one shape: setViewModel stores the model and returns itself, or
     * null for a null model, and onClick passes the clicked view to one view model method, here
     * toggleDefault.
     */
    public static class ToggleDefaultClickListener implements android.view.View.OnClickListener {
        private AddressEditViewModel viewModel;

        public NewAddressActBinding.ToggleDefaultClickListener setViewModel(AddressEditViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.toggleDefault(arg0);
        }
    }

    /**
     * Forwards clicks to onSave and is attached to actionText.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener {
        private AddressEditViewModel viewModel;

        public NewAddressActBinding.SaveClickListener setViewModel(AddressEditViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSave(arg0);
        }
    }

    /**
     * Forwards clicks to onSelectRegion and is attached to defaultLayout.
     */
    public static class SelectRegionClickListener implements android.view.View.OnClickListener {
        private AddressEditViewModel viewModel;

        public NewAddressActBinding.SelectRegionClickListener setViewModel(AddressEditViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSelectRegion(arg0);
        }
    }

    /**
     * Forwards clicks to onBackClick and is attached to the back button.
     */
    public static class BackClickListener implements android.view.View.OnClickListener {
        private AddressEditViewModel viewModel;

        public NewAddressActBinding.BackClickListener setViewModel(AddressEditViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onBackClick(arg0);
        }
    }
}
