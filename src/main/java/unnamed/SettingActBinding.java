/*
 * Binds a settings layout of twelve views to a ProfileSettingsModel. The static inflate and bind
 * methods build the binding, and setViewModel stores the model and marks it dirty. A later
 * executeBindings then copies model values into the views and installs click listeners. Setters
 * and observable-change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings consumes those bits to decide which views to refresh. Three observable sources
 * are watched in numbered slots, all registered during executeBindings: versionText in slot 0,
 * userInfo in slot 1 and cacheSize in slot 2. Seven nested listener classes each forward a click
 * to one model method.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Bit meanings in mDirtyFlags: 0x1 is versionText, 0x2 is userInfo as a whole and 0x4 is
 * cacheSize. 0x8 is the view model, 0x10/0x20/0x40 are userInfo notifications with field ids
 * 52/60/77, and 0x80 is a full invalidation. The field starts at -1L, every bit set, until the
 * constructor's invalidateAll replaces it.
 */
public class SettingActBinding extends ViewDataBinding {

    /**
     * Both null, so mapBindings gets no included layouts and no id-to-index table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView iconImage;
    private final android.widget.TextView titleText;
    private final android.widget.TextView actionText;
    private final android.widget.ImageView logoImage;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView infoText;
    private final android.widget.TextView buttonText;
    private final android.widget.TextView labelText;
    private final android.widget.RelativeLayout topBar;
    private final android.widget.TextView footerText;
    private final android.widget.RelativeLayout bottomBar;
    // variables
    private  ProfileSettingsModel viewModel;
    // listeners
    private FirstActionListener mViewModelOnBackClickAndroidViewViewOnClickListener;
    /**
     * Each listener instance is created on first use in executeBindings and then reused,
     * re-pointed at the current model on every pass that touches listeners.
     */
    private SecondActionListener mViewModelOnAboutUsAndroidViewViewOnClickListener;
    private ThirdActionListener mViewModelOnChangeHeaderAndroidViewViewOnClickListener;
    private FourthActionListener mViewModelOnLogoutAndroidViewViewOnClickListener;
    private FifthActionListener mViewModelOnClearCacheAndroidViewViewOnClickListener;
    private SixthActionListener mViewModelOnCallServiceAndroidViewViewOnClickListener;
    private SeventhActionListener mViewModelOnEmptyClickAndroidViewViewOnClickListener;
    // bit set of the bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;

    public SettingActBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observer slots, matching the slot ids 0 to 2 passed to
        // updateRegistration and routed in onFieldChange.
        super(bindingComponent, root, 3);
        // 12 is the count of mapped views, indices 0 to 11, and every one of them is read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Each view is cast from its slot in the mapped array, so the slot numbers must agree with
        // the layout being mapped; a view of the wrong type fails here with ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[11];
        this.actionText.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.infoText = (android.widget.TextView) bindings[4];
        this.infoText.setTag(null);
        this.buttonText = (android.widget.TextView) bindings[5];
        this.buttonText.setTag(null);
        this.labelText = (android.widget.TextView) bindings[6];
        this.labelText.setTag(null);
        this.topBar = (android.widget.RelativeLayout) bindings[7];
        this.topBar.setTag(null);
        this.footerText = (android.widget.TextView) bindings[8];
        this.footerText.setTag(null);
        this.bottomBar = (android.widget.RelativeLayout) bindings[9];
        this.bottomBar.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before any model is set, with
        // null texts and no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is tested by every mask in executeBindings, so assigning it alone is enough
                // to refresh every view.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it, so several invalidations
        // in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a set bit stays visible
        // until a pass takes its snapshot and clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 112 is accepted; any other id returns false so the caller learns the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (112 == variableId) {
            setViewModel((ProfileSettingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ProfileSettingsModel viewModel) {
        // Only the reference is stored and the model itself is not observed. Replacing one of its
        // fields is picked up only when a watched object notifies or setViewModel runs again.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new model, null included,
            // refreshes all views and listeners.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding with the same id 112 that setVariable accepts.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public ProfileSettingsModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot 0 holds versionText even
        // though its handler is named onChangeTitleLabel. Returning true has the base class
        // schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeUserInfo((ContactModel) object, fieldId);
            case 2 :
                return onChangeCacheSize((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLabel(ObservableField<String> TitleLabel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observed object changed, which is how an ObservableField
            // reports a new value.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserInfo(ContactModel UserInfo, int fieldId) {
        // Each field id sets its own bit so executeBindings reads only the affected property. 52
        // ends up refreshing the name, 60 the phone and 77 the email, while 0 refreshes all three.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 52: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 60: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 77: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Any other field id from userInfo is ignored and causes no rebind.
        return false;
    }
    private boolean onChangeCacheSize(ObservableField<String> CacheSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while this pass runs sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        ProfileSettingsModel viewModel = this.viewModel;
        SeventhActionListener viewModelOnEmptyClickAndroidViewViewOnClickListener = null;
        String cacheSizeGet = null;
        FifthActionListener viewModelOnClearCacheAndroidViewViewOnClickListener = null;
        String userInfoEmail = null;
        FourthActionListener viewModelOnLogoutAndroidViewViewOnClickListener = null;
        String userInfoPhone = null;
        ThirdActionListener viewModelOnChangeHeaderAndroidViewViewOnClickListener = null;
        SixthActionListener viewModelOnCallServiceAndroidViewViewOnClickListener = null;
        SecondActionListener viewModelOnAboutUsAndroidViewViewOnClickListener = null;
        String userInfoName = null;
        FirstActionListener viewModelOnBackClickAndroidViewViewOnClickListener = null;
        String versionTextGet = null;

        // 0x88 means the model changed or a full refresh is due. With a null model this block
        // leaves every listener local null, so the views below get their click listeners removed.
        if ((dirtyFlags & 0x88L) != 0) {
                // Each cached listener is re-pointed at the current model, and its setViewModel
                // returns the listener itself for a non-null model.
                if (viewModel != null) {
                    // read viewModel::onEmptyClick
                    viewModelOnEmptyClickAndroidViewViewOnClickListener = (((mViewModelOnEmptyClickAndroidViewViewOnClickListener == null) ? (mViewModelOnEmptyClickAndroidViewViewOnClickListener = new SeventhActionListener()) : mViewModelOnEmptyClickAndroidViewViewOnClickListener).setViewModel(viewModel));
                    // read viewModel::onClearCache
                    viewModelOnClearCacheAndroidViewViewOnClickListener = (((mViewModelOnClearCacheAndroidViewViewOnClickListener == null) ? (mViewModelOnClearCacheAndroidViewViewOnClickListener = new FifthActionListener()) : mViewModelOnClearCacheAndroidViewViewOnClickListener).setViewModel(viewModel));
                    // read viewModel::onLogout
                    viewModelOnLogoutAndroidViewViewOnClickListener = (((mViewModelOnLogoutAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoutAndroidViewViewOnClickListener = new FourthActionListener()) : mViewModelOnLogoutAndroidViewViewOnClickListener).setViewModel(viewModel));
                    // read viewModel::onChangeHeader
                    viewModelOnChangeHeaderAndroidViewViewOnClickListener = (((mViewModelOnChangeHeaderAndroidViewViewOnClickListener == null) ? (mViewModelOnChangeHeaderAndroidViewViewOnClickListener = new ThirdActionListener()) : mViewModelOnChangeHeaderAndroidViewViewOnClickListener).setViewModel(viewModel));
                    // read viewModel::onCallService
                    viewModelOnCallServiceAndroidViewViewOnClickListener = (((mViewModelOnCallServiceAndroidViewViewOnClickListener == null) ? (mViewModelOnCallServiceAndroidViewViewOnClickListener = new SixthActionListener()) : mViewModelOnCallServiceAndroidViewViewOnClickListener).setViewModel(viewModel));
                    // read viewModel::onAboutUs
                    viewModelOnAboutUsAndroidViewViewOnClickListener = (((mViewModelOnAboutUsAndroidViewViewOnClickListener == null) ? (mViewModelOnAboutUsAndroidViewViewOnClickListener = new SecondActionListener()) : mViewModelOnAboutUsAndroidViewViewOnClickListener).setViewModel(viewModel));
                    // read viewModel::onBackClick
                    viewModelOnBackClickAndroidViewViewOnClickListener = (((mViewModelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickAndroidViewViewOnClickListener = new FirstActionListener()) : mViewModelOnBackClickAndroidViewViewOnClickListener).setViewModel(viewModel));
                }
        }
        // 0x89 adds versionText's own bit 0x1 to the model and full-refresh bits.
        if ((dirtyFlags & 0x89L) != 0) {
                    // read viewModel.versionText
                    ObservableField<String> versionText = (viewModel != null) ? viewModel.versionText : null;
                    // Points slot 0 at the current versionText, so a field from a new model is
                    // watched instead of the old one; a null value leaves the slot unregistered.
                    updateRegistration(0, versionText);
                    // read viewModel.versionText.get()
                    versionTextGet = (versionText != null) ? versionText.get() : null;
        }
        // 0xfa joins every userInfo bit with the model and full-refresh bits, so slot 1 is
        // re-registered whenever any userInfo value may be read. Example: a fieldId 60
        // notification sets 0x20, which passes this test and the 0xaa test below but not 0x9a or
        // 0xca. Only the phone is read, and only subtitleText is rewritten.
        if ((dirtyFlags & 0xfaL) != 0) {
                    // read viewModel.userInfo
                    ContactModel userInfo = (viewModel != null) ? viewModel.userInfo : null;
                    updateRegistration(1, userInfo);

                if ((dirtyFlags & 0x9aL) != 0) {
                        // With no userInfo the name stays null and is passed to loadImage as null;
                        // phone and email behave the same below.
                        if (userInfo != null) {
                            // read viewModel.userInfo.name
                            userInfoName = userInfo.getName();
                        }
                }
                if ((dirtyFlags & 0xaaL) != 0) {
                        if (userInfo != null) {
                            // read viewModel.userInfo.phone
                            userInfoPhone = userInfo.getPhone();
                        }
                }
                if ((dirtyFlags & 0xcaL) != 0) {
                        if (userInfo != null) {
                            // read viewModel.userInfo.email
                            userInfoEmail = userInfo.getEmail();
                        }
                }
        }
        // 0x8c is cacheSize's own bit 0x4 plus the model and full-refresh bits.
        if ((dirtyFlags & 0x8cL) != 0) {
                    // read viewModel.cacheSize
                    ObservableField<String> cacheSize = (viewModel != null) ? viewModel.cacheSize : null;
                    // Slot 2 follows the current cacheSize field the same way slot 0 follows
                    // versionText.
                    updateRegistration(2, cacheSize);
                    // read viewModel.cacheSize.get()
                    cacheSizeGet = (cacheSize != null) ? cacheSize.get() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x88L) != 0) {
            // Listeners are written only when 0x88 is set, so value notifications alone never
            // touch them.
            this.iconImage.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(viewModelOnLogoutAndroidViewViewOnClickListener);
            this.logoImage.setOnClickListener(viewModelOnChangeHeaderAndroidViewViewOnClickListener);
            this.buttonText.setOnClickListener(viewModelOnCallServiceAndroidViewViewOnClickListener);
            this.labelText.setOnClickListener(viewModelOnAboutUsAndroidViewViewOnClickListener);
            this.topBar.setOnClickListener(viewModelOnClearCacheAndroidViewViewOnClickListener);
            this.bottomBar.setOnClickListener(viewModelOnEmptyClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // versionText feeds titleText; a null value is passed straight to the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, versionTextGet);
        }
        if ((dirtyFlags & 0x9aL) != 0) {
            // The user's name is the image source here; both drawables are null and the last
            // argument is 0.
            BindingAdapters.loadImage(this.logoImage, userInfoName, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, 0);
        }
        if ((dirtyFlags & 0xaaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, userInfoPhone);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, userInfoEmail);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // footerText shows the cacheSize value, or null when there is no model or field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, cacheSizeGet);
        }
    }
    // Listener Stub Implementations
    public static class FirstActionListener implements android.view.View.OnClickListener{
        private ProfileSettingsModel value;
        /**
         * Re-targets the shared listener and returns it for a non-null model, or null so the
         * caller installs no listener.
         */
        public FirstActionListener setViewModel(ProfileSettingsModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model's onBackClick.
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Same pattern as FirstActionListener, forwarding to onAboutUs.
     */
    public static class SecondActionListener implements android.view.View.OnClickListener{
        private ProfileSettingsModel value;
        public SecondActionListener setViewModel(ProfileSettingsModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAboutUs(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onChangeHeader.
     */
    public static class ThirdActionListener implements android.view.View.OnClickListener{
        private ProfileSettingsModel value;
        public ThirdActionListener setViewModel(ProfileSettingsModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeHeader(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onLogout.
     */
    public static class FourthActionListener implements android.view.View.OnClickListener{
        private ProfileSettingsModel value;
        public FourthActionListener setViewModel(ProfileSettingsModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogout(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClearCache.
     */
    public static class FifthActionListener implements android.view.View.OnClickListener{
        private ProfileSettingsModel value;
        public FifthActionListener setViewModel(ProfileSettingsModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearCache(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onCallService.
     */
    public static class SixthActionListener implements android.view.View.OnClickListener{
        private ProfileSettingsModel value;
        public SixthActionListener setViewModel(ProfileSettingsModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCallService(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onEmptyClick.
     */
    public static class SeventhActionListener implements android.view.View.OnClickListener{
        private ProfileSettingsModel value;
        public SeventhActionListener setViewModel(ProfileSettingsModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEmptyClick(arg0); 
        }
    }
    /**
     * Uses the default DataBindingComponent; root and attachToRoot behave as in LayoutInflater.
     */
    public static SettingActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding; the cast relies on this
        // layout resource belonging to this class.
        return (SettingActBinding)android.databinding.DataBindingUtil.<SettingActBinding>inflate(inflater, com.cytarix.money.R.layout.setting_act, root, attachToRoot, bindingComponent);
    }
    public static SettingActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, then checks it and binds it through
        // bind.
        return bind(inflater.inflate(com.cytarix.money.R.layout.setting_act, null, false), bindingComponent);
    }
    public static SettingActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one without the
        // tag, throws before any binding is created.
        if (!"layout/setting_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingActBinding(bindingComponent, view);
    }
}
