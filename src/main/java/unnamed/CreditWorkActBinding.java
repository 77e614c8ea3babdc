/*
 * Keeps the credit_work_act views in step with a CreditWorkPresenter and the ImageUploadModel in
 * its workData field, in both directions. A new presenter from setViewModel, or a property change
 * reported by the observed workData through onFieldChange, ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the lock, reads only the model
 * values whose bits are set, and pushes them into the views. Text typed into the five text views
 * goes back through the inverse listeners into the matching workData setters. Three reusable click
 * stubs forward clicks on titleText, textView1 and textView2 to presenter methods.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

/**
 * Binds credit_work_act to a CreditWorkPresenter. Pending work is a bit set in mDirtyFlags: 0x1
 * whole workData, 0x2 viewModel replaced, 0x4 frontImage, 0x8 backImage, 0x10 handheldImage, 0x20
 * licenseImage, 0x40 uploadText, 0x80 remark, 0x100 full rebind. A view is updated only when its
 * mask shares a bit with the pending set.
 */
public class CreditWorkActBinding extends ViewDataBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id textView5 is found by its id rather than by a binding tag, and
        // mapBindings puts it in slot 7. The constructor assigns that slot to textView3, which no
        // binding code ever writes to.
        sViewsWithIds.put(R.id.textView5, 7);
    }

    // views
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Shows workData.frontImage, and each edit is copied back into setFrontImage by
     * editNameWatcher.
     */
    @NonNull
    private final com.valnoza.view.editText.ClearEditText editText1;
    /**
     * Shows workData.backImage, and each edit is copied back into setBackImage by
     * editPhoneWatcher.
     */
    @NonNull
    private final com.valnoza.view.editText.ClearEditText editText2;
    /**
     * Shows workData.handheldImage and sends clicks to openMap. Its text changes go back to
     * setHandheldImage through editRemarkWatcher.
     */
    @NonNull
    private final android.widget.TextView textView1;
    /**
     * Shows workData.licenseImage, and each edit is copied back into setLicenseImage by
     * editCodeWatcher.
     */
    @NonNull
    private final com.valnoza.view.editText.ClearEditText editText3;
    /**
     * Shows workData.remark and sends clicks to pickWorkTime. Its text changes go back to
     * setRemark through editAmountWatcher.
     */
    @NonNull
    private final android.widget.TextView textView2;
    /**
     * Only looked up and exposed; executeBindings never sets its text or listener.
     */
    @NonNull
    public final android.widget.TextView textView3;
    /**
     * The root view, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    public final com.valnoza.view.appbar.ToolBar toolBar;
    // variables
    private CreditWorkPresenter mViewModel;
    // listeners
    private FirstClickListener mViewModelOpenWorkPhotoAndroidViewViewOnClickListener;
    /**
     * Cached stub for textView1 clicks. It is created on first need and then reused by re-pointing
     * it with setValue.
     */
    private SecondClickListener mViewModelOpenMapAndroidViewViewOnClickListener;
    /**
     * Cached stub for textView2 clicks. It is reused across passes in the same way as the other
     * two stubs.
     */
    private ThirdClickListener mViewModelPickWorkTimeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editNameWatcher = new android.databinding.InverseBindingListener() {
        // Runs after each text change in editText1, once a full rebind has attached it, and copies
        // the current text into workData.frontImage. mViewModel is read once into a local at the
        // moment of the change. If it or its workData is null, the edit is dropped and nothing is
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.workData.frontImage
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workData
            ImageUploadModel viewModelWorkData = null;
            // viewModel.workData != null
            boolean viewModelWorkDataJavaLangObjectNull = false;
            // viewModel
            CreditWorkPresenter viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkData = viewModel.workData;

                viewModelWorkDataJavaLangObjectNull = (viewModelWorkData) != (null);
                if (viewModelWorkDataJavaLangObjectNull) {



                    viewModelWorkData.setFrontImage(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirror of editNameWatcher for editText2. It writes the typed text into workData.backImage,
     * and drops it when there is no presenter or no workData.
     */
    private android.databinding.InverseBindingListener editPhoneWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workData.backImage
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workData
            ImageUploadModel viewModelWorkData = null;
            // viewModel
            CreditWorkPresenter viewModel = mViewModel;
            // viewModel.workData != null
            boolean viewModelWorkDataJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkData = viewModel.workData;

                viewModelWorkDataJavaLangObjectNull = (viewModelWorkData) != (null);
                if (viewModelWorkDataJavaLangObjectNull) {




                    viewModelWorkData.setBackImage(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Reads textView1 rather than an edit field and writes its text into workData.handheldImage.
     * It has the same null guards as the other watchers.
     */
    private android.databinding.InverseBindingListener editRemarkWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workData.handheldImage
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textView1);
            // localize variables for thread safety
            // viewModel.workData != null
            boolean viewModelWorkDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreditWorkPresenter viewModel = mViewModel;
            // viewModel.workData
            ImageUploadModel viewModelWorkData = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkData = viewModel.workData;

                viewModelWorkDataJavaLangObjectNull = (viewModelWorkData) != (null);
                if (viewModelWorkDataJavaLangObjectNull) {




                    viewModelWorkData.setHandheldImage(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies editText3's text into workData.licenseImage after each change. The edit is skipped
     * when the presenter or its workData is null.
     */
    private android.databinding.InverseBindingListener editCodeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workData.licenseImage
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
            // localize variables for thread safety
            // viewModel.workData != null
            boolean viewModelWorkDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreditWorkPresenter viewModel = mViewModel;
            // viewModel.workData
            ImageUploadModel viewModelWorkData = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkData = viewModel.workData;

                viewModelWorkDataJavaLangObjectNull = (viewModelWorkData) != (null);
                if (viewModelWorkDataJavaLangObjectNull) {




                    viewModelWorkData.setLicenseImage(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies textView2's text into workData.remark after each change. The edit is skipped when the
     * presenter or its workData is null.
     */
    private android.databinding.InverseBindingListener editAmountWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workData.remark
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textView2);
            // localize variables for thread safety
            // viewModel.workData != null
            boolean viewModelWorkDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreditWorkPresenter viewModel = mViewModel;
            // viewModel.workData
            ImageUploadModel viewModelWorkData = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkData = viewModel.workData;

                viewModelWorkDataJavaLangObjectNull = (viewModelWorkData) != (null);
                if (viewModelWorkDataJavaLangObjectNull) {
                    // The cast is a no-op because getTextString already returns a String. The
                    // setter receives the view's text exactly as it is.
                    viewModelWorkData.setRemark(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observed object slots. Slot 0 is the workData that
     * executeBindings registers and that onFieldChange handles. mapBindings collects 8 views into
     * slots 0 to 7. invalidateAll at the end sets the full-rebind bit, so the first pass fills
     * every view and attaches the text watchers.
     */
    public CreditWorkActBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.titleText = (android.widget.TextView) bindings[5];
        // Views found through binding tags have the tag cleared once mapped.
        this.titleText.setTag(null);
        this.editText1 = (com.valnoza.view.editText.ClearEditText) bindings[1];
        this.editText1.setTag(null);
        this.editText2 = (com.valnoza.view.editText.ClearEditText) bindings[2];
        this.editText2.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[3];
        this.textView1.setTag(null);
        this.editText3 = (com.valnoza.view.editText.ClearEditText) bindings[4];
        this.editText3.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[6];
        this.textView2.setTag(null);
        // textView3 came from the id lookup, not from a binding tag, so its tag is left as it is.
        this.textView3 = (android.widget.TextView) bindings[7];
        this.toolBar = (com.valnoza.view.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending set with 0x100 instead of ORing it in. Every mask tested in
        // executeBindings includes 0x100, so the next pass reads all values, resets all click
        // listeners and reattaches the watchers.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting. executeBindings zeroes the field at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 112 is the only variable this binding accepts, and it is the same id setViewModel
        // passes to notifyPropertyChanged. Any other id returns false and changes nothing.
        if (112 == variableId) {
            setViewModel((CreditWorkPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mViewModel is assigned outside the lock, and only the 0x2 bit is set under it. Bit 0x2 is in
     * every mask of executeBindings, so a new presenter refreshes all views and click stubs and
     * re-registers slot 0 to the new workData. The watchers are not reattached, because they read
     * mViewModel only when they fire.
     */
    public void setViewModel(@Nullable CreditWorkPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public CreditWorkPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index tells which observed object changed. Only slot 0, the workData, exists
        // here, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return workData((ImageUploadModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id raised by the observed ImageUploadModel to its dirty bit and reports
     * true. Id 0 stands for the whole object and sets 0x1, which every text mask contains, so all
     * six text views refresh. Ids not listed return false and mark nothing, so such a change never
     * reaches the views.
     */
    private boolean workData(ImageUploadModel workData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 20: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 116: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 118: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are swapped out under the lock before anything is read. A change that
        // arrives during this pass sets a fresh bit and is handled by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below stays null unless its read runs, and each setText further down uses the
        // same mask as its read. A view therefore receives null only when workData, or that value
        // inside it, is null.
        java.lang.String workDataLicenseImage = null;
        // localize variables for thread safety
        // viewModel
        CreditWorkPresenter viewModel = mViewModel;
        java.lang.String workDataBackImage = null;
        // viewModel.workData
        ImageUploadModel viewModelWorkData = null;
        java.lang.String workDataFrontImage = null;
        FirstClickListener viewModelOpenWorkPhotoAndroidViewViewOnClickListener = null;
        ImageUploadModel workData = null;
        java.lang.String workDataWorkTime = null;
        java.lang.String workDataRemark = null;
        ThirdClickListener viewModelPickWorkTimeAndroidViewViewOnClickListener = null;
        SecondClickListener viewModelOpenMapAndroidViewViewOnClickListener = null;
        java.lang.String workDataHandheldImage = null;

        // 0x1ff is the union of all nine bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Click stubs are rebuilt only when the presenter was replaced or on a full rebind.
            // With no presenter all three stay null, and the views below get null click listeners.
            if (((dirtyFlags & 0x102L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel::openWorkPhoto
                        viewModelOpenWorkPhotoAndroidViewViewOnClickListener = ((mViewModelOpenWorkPhotoAndroidViewViewOnClickListener == null) ? (mViewModelOpenWorkPhotoAndroidViewViewOnClickListener = new FirstClickListener()) : mViewModelOpenWorkPhotoAndroidViewViewOnClickListener).setValue(viewModel);
                    }

                    if (viewModel != null) {
                        // read viewModel::openMap
                        viewModelOpenMapAndroidViewViewOnClickListener = ((mViewModelOpenMapAndroidViewViewOnClickListener == null) ? (mViewModelOpenMapAndroidViewViewOnClickListener = new SecondClickListener()) : mViewModelOpenMapAndroidViewViewOnClickListener).setValue(viewModel);
                    }

                    if (viewModel != null) {
                        // read viewModel::pickWorkTime
                        viewModelPickWorkTimeAndroidViewViewOnClickListener = ((mViewModelPickWorkTimeAndroidViewViewOnClickListener == null) ? (mViewModelPickWorkTimeAndroidViewViewOnClickListener = new ThirdClickListener()) : mViewModelPickWorkTimeAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }

                // workData is fetched again on every pass, even when only one of its properties
                // changed.
                if (viewModel != null) {
                    // read viewModel.workData
                    viewModelWorkData = viewModel.workData;
                }
            // Re-registers slot 0 on every pass to whatever workData is now. This is how a new
            // presenter's workData starts being observed. When there is no presenter, null is
            // registered and slot 0 observes nothing.
            updateRegistration(0, viewModelWorkData);
            workData = viewModelWorkData;



                // Example: a change to backImage sets only 0x8. The 0x1ff and 0x10b masks match
                // and the others do not, so only getBackImage is called and only editText2 is
                // updated.
                if (workData != null) {
                    if ((dirtyFlags & 0x123L) != 0) {
                        // read viewModel.workData.licenseImage
                        workDataLicenseImage = viewModelWorkData.getLicenseImage();
                    }
                    if ((dirtyFlags & 0x10bL) != 0) {
                        // read viewModel.workData.backImage
                        workDataBackImage = viewModelWorkData.getBackImage();
                    }
                    if ((dirtyFlags & 0x107L) != 0) {
                        // read viewModel.workData.frontImage
                        workDataFrontImage = viewModelWorkData.getFrontImage();
                    }
                    if ((dirtyFlags & 0x113L) != 0) {
                        // read viewModel.workData.handheldImage
                        workDataHandheldImage = viewModelWorkData.getHandheldImage();
                    }
                    // uploadText is kept in workDataWorkTime and ends up as the text of titleText.
                    if ((dirtyFlags & 0x143L) != 0) {
                        // read viewModel.workData.uploadText
                        workDataWorkTime = viewModelWorkData.getUploadText();
                    }
                    if ((dirtyFlags & 0x183L) != 0) {
                        // read viewModel.workData.remark
                        workDataRemark = viewModelWorkData.getRemark();
                    }
                }
        }
        // titleText clicks go to openWorkPhoto, textView1 clicks to openMap, and textView2 clicks
        // to pickWorkTime.
        if ((dirtyFlags & 0x102L) != 0) {

            this.titleText.setOnClickListener(viewModelOpenWorkPhotoAndroidViewViewOnClickListener);
            this.textView1.setOnClickListener(viewModelOpenMapAndroidViewViewOnClickListener);
            this.textView2.setOnClickListener(viewModelPickWorkTimeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, workDataWorkTime);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText1, workDataFrontImage);
        }
        // Watchers are attached only on a full rebind, such as the first pass after the
        // constructor. Only the after-change listener is set; the before and on-change hooks are
        // passed as null.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editRemarkWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCodeWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAmountWatcher);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, workDataBackImage);
        }
        // textView1 gets handheldImage, the same value its watcher writes back.
        if ((dirtyFlags & 0x113L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, workDataHandheldImage);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, workDataLicenseImage);
        }
        // textView2 gets remark, which editAmountWatcher writes back from the same view.
        if ((dirtyFlags & 0x183L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, workDataRemark);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that the next click is forwarded to.
         */
        private CreditWorkPresenter value;
        /**
         * Stores the presenter and returns this, or returns null for a null presenter so the
         * caller installs no listener. Because the cached instance is reused, a listener already
         * on a view follows the newest presenter.
         */
        public FirstClickListener setValue(CreditWorkPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings hands this stub to a view only after setValue with a non-null
            // presenter, so value is set whenever a click can arrive through that path.
            this.value.openWorkPhoto(arg0);
        }
    }
    /**
     * Same pattern as FirstClickListener, forwarding the clicked view to openMap.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private CreditWorkPresenter value;
        public SecondClickListener setValue(CreditWorkPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openMap(arg0);
        }
    }
    /**
     * Same pattern again, forwarding the clicked view to pickWorkTime.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private CreditWorkPresenter value;
        public ThirdClickListener setValue(CreditWorkPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.pickWorkTime(arg0);
        }
    }
    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static CreditWorkActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates credit_work_act under root, attaching it when attachToRoot is true,
     * and builds this binding.
     */
    @NonNull
    public static CreditWorkActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CreditWorkActBinding) DataBindingUtil.<CreditWorkActBinding>inflate(inflater, R.layout.credit_work_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CreditWorkActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then goes through bind, so the tag check below applies.
     */
    @NonNull
    public static CreditWorkActBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.credit_work_act, null, false), bindingComponent);
    }

    @NonNull
    public static CreditWorkActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditWorkActBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other tag, including null, throws a
        // RuntimeException that names the tag found.
        if (!"layout/credit_work_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditWorkActBinding(bindingComponent, view);
    }
}
