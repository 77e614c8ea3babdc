/*
 * Keeps the pay_center_act views in step with the model through a 13-bit dirty mask. Changes
 * arrive through setViewModel and through two observable slots, and each summary property raises
 * its own bit. executeBindings snapshots the mask, recomputes only the values whose bits are set,
 * re-registers both observables and writes each value under the same mask that produced it. Bit
 * 0x1000, set by invalidateAll, is part of every mask, so a full refresh rewrites every view. The
 * three nested listeners are created lazily, reused across passes and given the current model each
 * time.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytarix.money.R;

/**
 * Binds pay_center_act to an InstallmentPayViewModel. Text fields come from viewModel.summary, panel
 * visibility from viewModel.isAllPhases, and three click handlers forward to the model.
 */
public class PayCenterActBinding extends ViewDataBinding {
  private static final IncludedLayouts includes = null;
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // These ids give thirdText and fourthText indices 16 and 17, which is why those two views keep
    // their tags while the tagged views have theirs cleared.
    viewIdMap.put(R.id.tv_tag, 16);
    viewIdMap.put(R.id.tv_tag2, 17);
  }
  // views
  private final LinearLayout rootLayout;
  public final RecyclerView itemList;
  private final ImageView backButton;
  public final TextView nameLabel;
  private final LinearLayout uncheckedPanel;
  private final TextView nameText;
  public final TextView secondButton;
  private final TextView addressText;
  public final TextView fourthText;
  private final TextView titleText;
  public final TextView thirdText;
  private final TextView typeText;
  private final ImageView shareButton;
  private final TextView subtitleText;
  private final RelativeLayout checkedPanel;
  public final TextView remarkText;
  private final TextView detailText;
  private final TextView priceText;
  // variables
  private InstallmentPayViewModel viewModel;
  /**
   * Starts all ones so bindings count as pending until invalidateAll. Bits: 0x1 summary replaced
   * as a whole, 0x2 isAllPhases, 0x4 the model, 0x8 to 0x800 single summary properties, 0x1000
   * full refresh.
   */
  private long mDirtyFlags = -1L;
  // listeners
  private PayCenterActBinding.FirstClickListener firstListener;
  private PayCenterActBinding.SecondClickListener secondListener;
  private PayCenterActBinding.ThirdClickListener thirdListener;

  public PayCenterActBinding(DataBindingComponent bindingComponent, View root) {
    // Two observable slots: slot 0 watches viewModel.summary and slot 1 watches viewModel.isAllPhases.
    super(bindingComponent, root, 2);
    // Tagged views occupy indices 0 to 15 of the 18 slots; indices 16 and 17 come from viewIdMap.
    final Object[] bindings = mapBindings(bindingComponent, root, 18, includes, viewIdMap);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.itemList = ((RecyclerView) bindings[3]);
    this.itemList.setTag(null);
    this.backButton = ((ImageView) bindings[1]);
    this.backButton.setTag(null);
    this.nameLabel = ((TextView) bindings[2]);
    this.nameLabel.setTag(null);
    this.uncheckedPanel = ((LinearLayout) bindings[6]);
    this.uncheckedPanel.setTag(null);
    this.nameText = ((TextView) bindings[5]);
    this.nameText.setTag(null);
    this.secondButton = ((TextView) bindings[15]);
    this.secondButton.setTag(null);
    this.addressText = ((TextView) bindings[9]);
    this.addressText.setTag(null);
    this.fourthText = ((TextView) bindings[17]);
    this.titleText = ((TextView) bindings[11]);
    this.titleText.setTag(null);
    this.thirdText = ((TextView) bindings[16]);
    this.typeText = ((TextView) bindings[7]);
    this.typeText.setTag(null);
    this.shareButton = ((ImageView) bindings[10]);
    this.shareButton.setTag(null);
    this.subtitleText = ((TextView) bindings[12]);
    this.subtitleText.setTag(null);
    this.checkedPanel = ((RelativeLayout) bindings[4]);
    this.checkedPanel.setTag(null);
    this.remarkText = ((TextView) bindings[14]);
    this.remarkText.setTag(null);
    this.detailText = ((TextView) bindings[8]);
    this.detailText.setTag(null);
    this.priceText = ((TextView) bindings[13]);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x1000 is set, but every mask in executeBindings includes it, so the next pass
        // recomputes and rewrites every view.
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only variable id 112 is handled; any other id returns false.
    boolean variableSet = true;
    switch (variableId) {
      case 112 :
        setViewModel((InstallmentPayViewModel) variable);
        return true;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(InstallmentPayViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 is in the listener mask, every summary mask and the isAllPhases mask, so a new
      // model rebinds the clicks, all texts, the list and both panels.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }
  public InstallmentPayViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is viewModel.summary and 1 is viewModel.isAllPhases, matching the slot numbers
    // passed to updateRegistration.
    switch (localFieldId) {
      case 0 :
        return onPayInfoChanged((OrderFormModel) object, fieldId);
      case 1 :
        return onCheckedChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  // each changed property id marks its own dirty flag bit
  private boolean onPayInfoChanged(OrderFormModel pay, int fieldId) {
    // Example: property 79 sets 0x8, which only the 0x100d mask tests, so just nameText and
    // nameLabel are rewritten. Property 0 sets 0x1, which every summary mask shares, so all
    // summary-driven views refresh. Unlisted ids return false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 79: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case 98: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case 63: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case 43: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
      case 41: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
      case 40: {
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
      case 39: {
        synchronized(this) {
          mDirtyFlags |= 0x200L;
        }
        return true;
      }
      case 33: {
        synchronized(this) {
          mDirtyFlags |= 0x400L;
        }
        return true;
      }
      case 90: {
        synchronized(this) {
          mDirtyFlags |= 0x800L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Only id 0 counts and sets 0x2. The summary block's 0x1ffd mask excludes that bit, so toggling
   * isAllPhases touches only the two panels.
   */
  private boolean onCheckedChanged(ObservableField<Boolean> checked, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock; bits raised by callbacks while the views are being
      // written survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String remark = null;
    String price = null;
    String address = null;
    String name = null;
    InstallmentPayViewModel viewModel = this.viewModel;
    int itemListVisibility;
    PayCenterActBinding.SecondClickListener secondClick;
    int uncheckedPanelVisibility;
    PayCenterActBinding.FirstClickListener firstClick;
    String type;
    String title;
    String subtitle;
    int checkedPanelVisibility;
    String detail;
    PayCenterActBinding.ThirdClickListener thirdClick;

    // 0x1fff is the union of all thirteen bits. When none is set, every value falls back to null
    // or 0, and no setter below runs because each is guarded by a narrower mask.
    if ((dirtyFlags & 0x1fffL) != 0) {
      // The listeners are refreshed only for a new model or a full refresh. With no model all
      // three stay null, so the views below have their click listeners cleared.
      if ((dirtyFlags & 0x1004L) != 0 && viewModel != null) {
        PayCenterActBinding.FirstClickListener firstListener;
        if (this.firstListener == null) {
          firstListener = new PayCenterActBinding.FirstClickListener();
          this.firstListener = firstListener;
        } else {
          firstListener = this.firstListener;
        }
        // For a non-null model setViewModel returns the listener itself, so it can be assigned
        // directly.
        firstClick = firstListener.setViewModel(viewModel);
        PayCenterActBinding.SecondClickListener secondListener;
        if (this.secondListener == null) {
          secondListener = new PayCenterActBinding.SecondClickListener();
          this.secondListener = secondListener;
        } else {
          secondListener = this.secondListener;
        }
        secondClick = secondListener.setViewModel(viewModel);
        PayCenterActBinding.ThirdClickListener thirdListener;
        if (this.thirdListener == null) {
          thirdListener = new PayCenterActBinding.ThirdClickListener();
          this.thirdListener = thirdListener;
        } else {
          thirdListener = this.thirdListener;
        }
        thirdClick = thirdListener.setViewModel(viewModel);
      } else {
        firstClick = null;
        secondClick = null;
        thirdClick = null;
      }

      // 0x1ffd leaves out 0x2: a change to isAllPhases alone skips re-reading summary and leaves
      // its registration as it is.
      if ((dirtyFlags & 0x1ffdL) != 0) {
        OrderFormModel pay;
        if (viewModel != null) {
          pay = viewModel.summary;
        } else {
          pay = null;
        }
        // Re-registering each pass moves the watch to the summary of the current model; a null
        // summary leaves slot 0 unwatched.
        updateRegistration(0, pay);
        if ((dirtyFlags & 0x100dL) != 0) {
          // A null summary passes null to the formatter, so what the views show for a missing
          // summary depends on MoneyFormatter.
          name = MoneyFormatter.format(pay != null ? pay.getName() : null);
        }
        if ((dirtyFlags & 0x1085L) != 0) {
          address = MoneyFormatter.format(pay != null ? pay.getAddress() : null);
        }
        if ((dirtyFlags & 0x1805L) != 0) {
          remark = MoneyFormatter.format(pay != null ? pay.getRemark() : null);
        }
        if ((dirtyFlags & 0x1405L) != 0) {
          price = MoneyFormatter.formatPrice(pay != null ? pay.getPrice() : null);
        }
        if ((dirtyFlags & 0x1045L) != 0) {
          detail = MoneyFormatter.format(pay != null ? pay.getDetail() : null);
        } else {
          detail = null;
        }
        if ((dirtyFlags & 0x1205L) != 0) {
          subtitle = MoneyFormatter.formatSubtitle(pay != null ? pay.getSubtitle() : null);
        } else {
          subtitle = null;
        }
        if ((dirtyFlags & 0x1105L) != 0) {
          title = MoneyFormatter.formatTitle(pay != null ? pay.getTitle() : null);
        } else {
          title = null;
        }
        if ((dirtyFlags & 0x1025L) != 0) {
          type = MoneyFormatter.format(pay != null ? pay.getType() : null);
        } else {
          type = null;
        }
        // Example: with pay present and isEnabled() true the list is VISIBLE. If pay is null,
        // enabled defaults to false and the list is GONE.
        if ((dirtyFlags & 0x1015L) != 0) {
          boolean enabled;
          if (pay != null) {
            enabled = pay.isEnabled();
          } else {
            enabled = false;
          }
          if ((dirtyFlags & 0x1015L) != 0) {
            if (enabled) {
              dirtyFlags |= 0x10000L;
            } else {
              dirtyFlags |= 0x8000L;
            }
          }
          itemListVisibility = enabled ? View.VISIBLE : View.GONE;
        } else {
          // This fallback is never written to a view, since itemList is only updated under the
          // same 0x1015 mask.
          itemListVisibility = 0;
        }
      } else {
        type = null;
        detail = null;
        title = null;
        name = null;
        subtitle = null;
        address = null;
        price = null;
        itemListVisibility = 0;
        remark = null;
      }

      // 0x1006 covers isAllPhases, the model and a full refresh.
      if ((dirtyFlags & 0x1006L) != 0) {
        ObservableField<Boolean> isAllPhases;
        if (viewModel != null) {
          isAllPhases = viewModel.isAllPhases;
        } else {
          isAllPhases = null;
        }
        updateRegistration(1, isAllPhases);
        Boolean allPhases;
        if (isAllPhases != null) {
          allPhases = isAllPhases.get();
        } else {
          allPhases = null;
        }
        if ((dirtyFlags & 0x1006L) != 0) {
          if (Boolean.TRUE.equals(allPhases)) {
            dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
          } else {
            dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
          }
        }
        // Example: true shows the unchecked panel and hides the checked one, and false does the
        // reverse. Null leaves both at 0, which is View.VISIBLE, so both panels show.
        if (allPhases != null) {
          uncheckedPanelVisibility = allPhases.booleanValue() ? View.VISIBLE : View.GONE;
          checkedPanelVisibility = allPhases.booleanValue() ? View.GONE : View.VISIBLE;
        } else {
          uncheckedPanelVisibility = 0;
          checkedPanelVisibility = 0;
        }
      } else {
        uncheckedPanelVisibility = 0;
        checkedPanelVisibility = 0;
      }
    } else {
      detail = null;
      title = null;
      thirdClick = null;
      name = null;
      subtitle = null;
      address = null;
      checkedPanelVisibility = 0;
      secondClick = null;
      price = null;
      itemListVisibility = 0;
      type = null;
      uncheckedPanelVisibility = 0;
      firstClick = null;
      remark = null;
    }

    // Each write below uses the mask that computed its value, so a view is touched only when one
    // of its inputs changed.
    if ((dirtyFlags & 0x1004L) != 0) {
      this.backButton.setOnClickListener(firstClick);
      this.shareButton.setOnClickListener(thirdClick);
      this.secondButton.setOnClickListener(secondClick);
    }
    if ((dirtyFlags & 0x1105L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x1205L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
    if ((dirtyFlags & 0x1405L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, price);
    }
    if ((dirtyFlags & 0x1006L) != 0) {
      this.checkedPanel.setVisibility(checkedPanelVisibility);
      this.uncheckedPanel.setVisibility(uncheckedPanelVisibility);
    }
    // nameText and nameLabel both show the same formatted name.
    if ((dirtyFlags & 0x100dL) != 0) {
      TextViewBindingAdapter.setText(this.nameText, name);
      TextViewBindingAdapter.setText(this.nameLabel, name);
    }
    if ((dirtyFlags & 0x1025L) != 0) {
      TextViewBindingAdapter.setText(this.typeText, type);
    }
    if ((dirtyFlags & 0x1045L) != 0) {
      TextViewBindingAdapter.setText(this.detailText, detail);
    }
    if ((dirtyFlags & 0x1085L) != 0) {
      TextViewBindingAdapter.setText(this.addressText, address);
    }
    if ((dirtyFlags & 0x1015L) != 0) {
      this.itemList.setVisibility(itemListVisibility);
    }
    if ((dirtyFlags & 0x1805L) != 0) {
      TextViewBindingAdapter.setText(this.remarkText, remark);
    }
  }
  public static PayCenterActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static PayCenterActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (PayCenterActBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pay_center_act, root, attachToRoot, bindingComponent);
  }
  public static PayCenterActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static PayCenterActBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.pay_center_act, null, false), bindingComponent);
  }
  public static PayCenterActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static PayCenterActBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Rejects any view that is not the root of pay_center_act before the constructor casts its
    // children.
    if (!"layout/pay_center_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PayCenterActBinding(bindingComponent, view);
  }

  /**
   * Forwards clicks on shareButton to showPlanDetail on the model.
   */
  public static class ThirdClickListener implements View.OnClickListener {
    private InstallmentPayViewModel viewModel;

    public ThirdClickListener setViewModel(InstallmentPayViewModel viewModel) {
      this.viewModel = viewModel;
      // Returning null for a null model lets the caller clear the view's listener instead of
      // installing one with no model behind it.
      return viewModel == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      // Relies on a model being set; the binding attaches this listener only after setViewModel
      // returned it for a non-null model.
      this.viewModel.showPlanDetail(view);
    }
  }

  /**
   * Forwards clicks on secondButton to onPayTypeClick on the model.
   */
  public static class SecondClickListener implements View.OnClickListener {
    private InstallmentPayViewModel viewModel;

    public SecondClickListener setViewModel(InstallmentPayViewModel viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      this.viewModel.onPayTypeClick(view);
    }
  }

  /**
   * Forwards clicks on backButton to onBack on the model.
   */
  public static class FirstClickListener implements View.OnClickListener {
    private InstallmentPayViewModel viewModel;

    public FirstClickListener setViewModel(InstallmentPayViewModel viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      this.viewModel.onBack(view);
    }
  }
}
