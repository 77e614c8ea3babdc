/*
 * Binds the address list screen to an AddressListPresenter. Two image buttons get click listeners
 * that call the presenter, and the swipe layout receives the SwipeEventHandler held in the
 * presenter's listHandler field. Bits in mDirtyFlags record what changed: 0x1 the observed handler
 * field, 0x2 the presenter and 0x4 a full refresh; executeBindings consumes them. Because
 * listHandler is observed, setting a new handler on it rebinds the swipe layout without replacing
 * the presenter.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.R;

public class AddressListActBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // The recycler view is found by this id rather than by a binding index, and no value is
      // bound to it.
      sViewsWithIds.put(R.id.swipe_target, 4);
  }
  // views
  @NonNull
  private final ImageView deleteButton;
  @NonNull
  private final ImageView editButton;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final SwipeToLoadLayout swipeLayout;
  @NonNull
  public final RecyclerView recyclerView;
  // variables
  private AddressListPresenter presenter;
  /**
   * Listener objects are created on first use and reused on later passes; only their presenter
   * reference changes.
   */
  private DeleteClickListener deleteListener;
  private EditClickListener editListener;
  private long mDirtyFlags = -1L;

  public AddressListActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One observable slot, used for presenter.listHandler.
    super(bindingComponent, root, 1);
    Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.deleteButton = (ImageView) bindings[2];
    this.deleteButton.setTag(null);
    this.editButton = (ImageView) bindings[1];
    this.editButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[4];
    this.swipeLayout = (SwipeToLoadLayout) bindings[3];
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 is in both masks 0x6 and 0x7, so the next pass rebinds both click listeners and the
        // swipe handler.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 112 is accepted; any other id returns false.
    if (112 == variableId) {
      setPresenter((AddressListPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable AddressListPresenter presenter) {
    // Unlike the handler field, the presenter itself is not observed, so only this setter
    // schedules its rebind, through bit 0x2.
    this.presenter = presenter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }
  @Nullable
  public AddressListPresenter getPresenter() {
    return presenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return updateFieldFlag((android.databinding.ObservableField<SwipeEventHandler>) object, fieldId);
    }
    return false;
  }
  private boolean updateFieldFlag(android.databinding.ObservableField<SwipeEventHandler> ObservableField, int fieldId) {
    // Field id 0 sets bit 0x1, which is in mask 0x7 but not in 0x6. After listHandler.set(h), only
    // bindSwipeHandler runs again, with h, and the click listeners stay as they are. Other ids
    // return false.
    switch (fieldId) {
        case 0 :
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0;
    }
    SwipeEventHandler fieldValue = null;
    AddressListPresenter value = this.presenter;
    EditClickListener editClick = null;
    android.databinding.ObservableField<SwipeEventHandler> valueListHandler = null;
    DeleteClickListener deleteClick = null;

    if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null presenter both click values stay null, and setOnClickListener(null)
                // below removes any earlier listener.
                if (value != null) {
                    // read presenter::onBack
                    if (editListener == null) {
                        editListener = new EditClickListener();
                    }
                    editClick = (editListener).withPresenter(value);
                    // read presenter::onAddClick
                    if (deleteListener == null) {
                        deleteListener = new DeleteClickListener();
                    }
                    deleteClick = (deleteListener).withPresenter(value);
                }
            }

                // Read on every pass through the 0x7 mask, since both a new presenter and a change
                // in the observed field need the current handler.
                if (value != null) {
                    // read presenter.listHandler
                    valueListHandler = value.listHandler;
                }
            // Re-registering on each pass moves the observer from an old handler field to the
            // current one; with a null presenter the registered value is null.
            updateRegistration(0, valueListHandler);


            if (valueListHandler != null) {
                // read presenter.listHandler.get()
                fieldValue = valueListHandler.get();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
            this.deleteButton.setOnClickListener(deleteClick);
            this.editButton.setOnClickListener(editClick);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindSwipeHandler(this.swipeLayout, fieldValue);
    }
  }

  // Listener Stub Implementations

  public static class DeleteClickListener implements android.view.View.OnClickListener{
    private AddressListPresenter value;
    public DeleteClickListener withPresenter(AddressListPresenter value) {
        this.value = value;
        // Returning null for a null presenter lets the binding clear the click listener rather
        // than install one with nothing to call.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Calls the presenter's onAddClick with the clicked view; the binding attaches this
        // listener to deleteButton.
        this.value.onAddClick(arg0);
    }
  }
  public static class EditClickListener implements android.view.View.OnClickListener{
    private AddressListPresenter value;
    public EditClickListener withPresenter(AddressListPresenter value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Calls the presenter's onBack with the clicked view; the binding attaches this listener
        // to editButton.
        this.value.onBack(arg0);
    }
  }
  public static AddressListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static AddressListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AddressListActBinding)DataBindingUtil.<AddressListActBinding>inflate(inflater, R.layout.address_list_act, root, attachToRoot, bindingComponent);
  }
  public static AddressListActBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static AddressListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.address_list_act, null, false), bindingComponent);
  }
  public static AddressListActBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AddressListActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged for the address_list_act layout is accepted; anything else throws.
    if (!"layout/address_list_act_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AddressListActBinding(bindingComponent, view);
  }

}
