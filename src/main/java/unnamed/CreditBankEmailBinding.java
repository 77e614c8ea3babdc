/*
 * Binds a three-row layout to a CreditAuthStatusPresenter by giving three views click listeners
 * that forward to the presenter. Setting the presenter or calling invalidateAll sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and installs the listeners. Each listener is a small static stub class that holds the
 * presenter and is created once, then reused. The static inflate and bind factories build the
 * binding and check that the view came from the credit_bank_email layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

public class CreditBankEmailBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Views found by ID get slots 4 to 7 of the array that mapBindings fills; the tagged views
     * take slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_tag, 4);
        sViewsWithIds.put(R.id.ali_state, 5);
        sViewsWithIds.put(R.id.iv_tag3, 6);
        sViewsWithIds.put(R.id.email_state, 7);
    }
    // views
    public final android.widget.TextView aliState;
    public final android.widget.TextView emailState;
    public final android.widget.ImageView ivTag;
    public final android.widget.ImageView ivTag3;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView ivIcon;
    private final android.widget.RelativeLayout emailRow;
    private final android.widget.RelativeLayout aliRow;
    // variables
    private BankEmailFirstClick firstClick;
    private BankEmailSecondClick secondClick;
    private BankEmailThirdClick thirdClick;
    private CreditAuthStatusPresenter viewModel;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CreditBankEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight is the total slot count: four tagged views plus the four ID-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.aliState = (android.widget.TextView) bindings[5];
        this.emailState = (android.widget.TextView) bindings[7];
        this.ivTag = (android.widget.ImageView) bindings[4];
        this.ivTag3 = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tag once the view is captured keeps these tags from being read as
        // binding markers later.
        this.rootLayout.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.emailRow = (android.widget.RelativeLayout) bindings[2];
        this.emailRow.setTag(null);
        this.aliRow = (android.widget.RelativeLayout) bindings[3];
        this.aliRow.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, none of the three views has a listener from
        // this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and plain assignment discards other bits. That is
                // harmless because executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit survives; executeBindings zeroes the bits
            // under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 112 is the only one accepted; any other id returns false so the caller knows
        // it was not handled.
        switch(variableId) {
                case 112 :
                    setViewModel((CreditAuthStatusPresenter) variable);
                    return true;
        }
        return false;
    }

    /**
     * There is no observer registration here, so only a call to this setter (not a change inside
     * the presenter) triggers a new bind, through bit 0x1.
     */
    public void setViewModel(CreditAuthStatusPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public CreditAuthStatusPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a setter that runs during the bind
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CreditAuthStatusPresenter viewModel = this.viewModel;
        BankEmailFirstClick viewModelOnCloseClickAndroidViewViewAndroidViewViewOnClickListener = null;
        BankEmailSecondClick viewModelOnAlipayClickAndroidViewViewAndroidViewViewOnClickListener = null;
        BankEmailThirdClick viewModelOnEmailAuthClickAndroidViewViewAndroidViewViewOnClickListener = null;

        // 0x3 covers both the presenter bit 0x1 and the full-rebind bit 0x2. For example, after
        // setViewModel the flags are 0x1, 0x1 & 0x3 is 1, and the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter the three locals stay null, so the setOnClickListener
                // calls below remove any listeners set by an earlier bind.
                if (viewModel != null) {
                    // read viewModel::onCloseClick
                    viewModelOnCloseClickAndroidViewViewAndroidViewViewOnClickListener = (((firstClick == null) ? (firstClick = new BankEmailFirstClick()) : firstClick).setValue(viewModel));
                    // read viewModel::onAlipayClick
                    viewModelOnAlipayClickAndroidViewViewAndroidViewViewOnClickListener = (((secondClick == null) ? (secondClick = new BankEmailSecondClick()) : secondClick).setValue(viewModel));
                    // read viewModel::onEmailAuthClick
                    viewModelOnEmailAuthClickAndroidViewViewAndroidViewViewOnClickListener = (((thirdClick == null) ? (thirdClick = new BankEmailThirdClick()) : thirdClick).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image forwards to onCloseClick, the email row to onAlipayClick and the ali row
            // to onEmailAuthClick, as wired in the stub classes.
            this.ivIcon.setOnClickListener(viewModelOnCloseClickAndroidViewViewAndroidViewViewOnClickListener);
            this.emailRow.setOnClickListener(viewModelOnAlipayClickAndroidViewViewAndroidViewViewOnClickListener);
            this.aliRow.setOnClickListener(viewModelOnEmailAuthClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class BankEmailFirstClick implements android.view.View.OnClickListener{
        private CreditAuthStatusPresenter value;
        /**
         * Returning null for a null presenter means the view receives no listener rather than a
         * stub with nothing to call.
         */
        public BankEmailFirstClick setValue(CreditAuthStatusPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the presenter held from the most recent bind.
            this.value.onCloseClick(view); 
        }
    }
    public static class BankEmailSecondClick implements android.view.View.OnClickListener{
        private CreditAuthStatusPresenter value;
        public BankEmailSecondClick setValue(CreditAuthStatusPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAlipayClick(view); 
        }
    }
    public static class BankEmailThirdClick implements android.view.View.OnClickListener{
        private CreditAuthStatusPresenter value;
        public BankEmailThirdClick setValue(CreditAuthStatusPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEmailAuthClick(view); 
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static CreditBankEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditBankEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<CreditBankEmailBinding>inflate(inflater, R.layout.credit_bank_email, root, attachToRoot, component);
    }
    public static CreditBankEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditBankEmailBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent, so the layout is not attached and layout params from a parent
        // are not applied.
        return bind(inflater.inflate(R.layout.credit_bank_email, null, false), component);
    }
    public static CreditBankEmailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditBankEmailBinding bind(View view, DataBindingComponent component) {
        // Rejects a view whose root tag is not this layout's marker, so a binding cannot be
        // attached to another layout's views.
        if (!"layout/credit_bank_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditBankEmailBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
