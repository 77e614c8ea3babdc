/*
 * Binds the credit_email_act layout to a CreditStateMonitor. The monitor's state object, an
 * EmailCreditViewModel, supplies the title tips and the submit button's text and enabled flag, and
 * the monitor also receives the submit button's clicks. setViewModel and the observed state's
 * property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose mask overlaps
 * them. The static inflate and bind factories create the binding, and bind rejects a view tagged
 * for another layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytarix.money.R;
import com.valnoza.view.appbar.ToolBar;
import com.valnoza.view.view.NoDoubleClickButton;

public class CreditEmailActBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final NoDoubleClickButton submitButton;

  private CreditStateMonitor mViewModel;

  private CreditEmailClickListener mCallback;

  /**
   * Starts with every bit set, so hasPendingBindings reports work before the first pass. Bit 1 is
   * the state object as a whole, bit 2 a new view model, bit 4 property 107, bit 8 property 37,
   * bit 16 property 100, and bit 32 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public CreditEmailActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the count of observed local fields: slot 0, which updateRegistration fills with the
    // state object.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
    this.titleText = (TextView) bindings[1];
    // mapBindings located each view by its binding tag, which is cleared once the view is held in
    // a field.
    this.titleText.setTag(null);
    this.submitButton = (NoDoubleClickButton) bindings[2];
    this.submitButton.setTag(null);
    this.toolBar = (ToolBar) bindings[0];
    this.toolBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 32 lies inside every mask in executeBindings, so the next
      // pass refreshes every view and the click listener.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 112 belongs to this layout; any other id returns false, so the caller knows the
    // variable was not taken.
    switch (variableId) {
      case 112:
        setViewModel((CreditStateMonitor) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CreditStateMonitor ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 makes every derived value stale, since all four masks (0x2b, 0x33, 0x27, 0x22)
      // contain it.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Nullable
  public CreditStateMonitor getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the state object registered in executeBindings; any other slot returns false,
        // so no rebind is requested.
        return onChangeData((EmailCreditViewModel)object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(EmailCreditViewModel Data, int fieldId) {
    // Each property id maps to one dirty bit. For example, id 37 sets bit 8, which only mask 0x2b
    // covers, so the next pass refreshes just the submit button's enabled state. Id 0 means the
    // whole object changed; it sets bit 1, which is in every data mask.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 1L;
        }
        return true;
      }
      case 37: {
        synchronized(this) {
          mDirtyFlags |= 8L;
        }
        return true;
      }
      case 100: {
        synchronized(this) {
          mDirtyFlags |= 16L;
        }
        return true;
      }
      case 107: {
        synchronized(this) {
          mDirtyFlags |= 4L;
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
      // Bits are copied and cleared in one locked step, so a change that arrives during the pass
      // sets fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataPhoneButtonText = null;
    EmailCreditViewModel data = null;
    java.lang.String dataEmailTips = null;
    CreditStateMonitor viewModel = mViewModel;
    boolean dataEmailAllowed = false;
    CreditEmailClickListener viewModelOpenEmailAuthAndroi = null;

    if ((dirtyFlags & 0x3fL) != 0) {


        if (viewModel != null) {
          // read viewModel.state
          data = viewModel.state;
        }
        // Runs even when data is null, so observation moves from a previous state object to the
        // current one, or stops when there is none.
        updateRegistration(0, data);


        // Mask 0x2b is bits 32, 8, 2 and 1: a full invalidation, property 37, a new view model, or
        // a whole-state change. With no state, the flag stays false and the button is disabled.
        if ((dirtyFlags & 0x2bL) != 0) {
          if (data != null) {
            // read viewModel.state.creditAllowed
            dataEmailAllowed = data.isCreditAllowed();
          }
        }
        // 0x33 combines property 100 (bit 16) with bits 32, 2 and 1; a null state leaves the
        // button text null.
        if ((dirtyFlags & 0x33L) != 0) {
          if (data != null) {
            // read viewModel.data.phoneButtonText
            dataPhoneButtonText = data.getPhoneButtonText();
          }
        }
        // 0x27 combines property 107 (bit 4) with bits 32, 2 and 1, feeding the title text.
        if ((dirtyFlags & 0x27L) != 0) {
          if (data != null) {
            // read viewModel.data.emailTips
            dataEmailTips = data.getEmailTips();
          }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // One listener instance is created lazily and reused across passes. With no model the
            // variable stays null, so the button's listener is cleared below.
            if (viewModel != null) {
              // read viewModel::openEmailAuth
              viewModelOpenEmailAuthAndroi = (((mCallback) == (null)) ? (mCallback = new CreditEmailClickListener()) : mCallback).setViewModel(viewModel);
            }
        }
    }
    if ((dirtyFlags & 0x27L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataEmailTips);
    }
    if ((dirtyFlags & 0x2bL) != 0) {

      this.submitButton.setEnabled(dataEmailAllowed);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      this.submitButton.setOnClickListener(viewModelOpenEmailAuthAndroi);
    }
    if ((dirtyFlags & 0x33L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, dataPhoneButtonText);
    }
  }
  @NonNull
  public static CreditEmailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CreditEmailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CreditEmailActBinding)DataBindingUtil.<CreditEmailActBinding>inflate(inflater, R.layout.credit_email_act, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CreditEmailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CreditEmailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent and then goes through bind, so the layout tag check still
    // applies.
    return bind(inflater.inflate(R.layout.credit_email_act, null, false), bindingComponent);
  }
  @NonNull
  public static CreditEmailActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CreditEmailActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag written for this layout. For example, a view inflated from
    // credit_linker_act carries a different tag and throws here.
    if (!"layout/credit_email_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CreditEmailActBinding(bindingComponent, view);
  }

  // Forwards clicks to the view model's openEmailAuth handler.
  public static class CreditEmailClickListener implements View.OnClickListener {
    private CreditStateMonitor viewModel;

    /**
     * Returns null for a null model, so the caller installs no listener rather than one with
     * nothing to call.
     */
    public CreditEmailClickListener setViewModel(CreditStateMonitor viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      // Reached only after executeBindings installed this listener, which it does only with a
      // non-null model.
      viewModel.openEmailAuth(view);
    }
  }
}
