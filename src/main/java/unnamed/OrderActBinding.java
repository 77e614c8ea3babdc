/*
 * Connects the order_act view tree to an OrderConfirmViewModel, turning its fare, safe option,
 * address and goods data into texts, images, visibilities and click handlers. setViewModel and
 * change events from the six observables registered through updateRegistration only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * the values whose bits are set and writes only the views that depend on them. Each observable
 * keeps a fixed local id (0 fare, 1 safeInfo, 2 addressInfo, 3 goodsInfo, 4 isSafeVisible, 5
 * isSafeChecked), and onFieldChange uses that id to route events. The static inflate and bind
 * methods build an instance from the order_act layout, and five small listener classes forward
 * clicks to the view model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytarix.money.R;

/** Binding class for order_act */
public class OrderActBinding extends ViewDataBinding {

	/** Included layouts */
	private static final IncludedLayouts sIncludes = null;

	/** SparseIntArray containing the view IDs of all views needing ID binding */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Maps view ids to binding indices so that mapBindings places these four views at indices
		// 21 to 24. The constructor reads the same indices, so both places must change together.
		sViewsWithIds.put(R.id.tag, 21);
		sViewsWithIds.put(R.id.view_tag, 22);
		sViewsWithIds.put(R.id.tv_tag, 23);
		sViewsWithIds.put(R.id.tv_tag2, 24);
	}

	// views
	/** The {@code LinearLayout} for order_act */
	private final LinearLayout rootLayout;

	// variables
	/** The {@code ViewModel} variable for order_act */
	private OrderConfirmViewModel viewModel;

	// values
	/** The dirty-flag bit array for computed properties of order_act */
	private long dirtyFlags = -1L;

	/** The listener for onBack */
	private ViewClickListenerA clickListenerA;

	/** The listener for onToggleSafe */
	private ViewClickListenerB clickListenerB;

	/** The listener for addAddress */
	private ViewClickListenerC clickListenerC;

	/** The listener for submitOrder */
	private ViewClickListenerD clickListenerD;

	/** The listener for openAddressList */
	private ViewClickListenerE clickListenerE;

	/** The {@code RelativeLayout} for order_act */
	private final RelativeLayout firstRow;

	/** The {@code ImageView} for order_act */
	private final ImageView iconImage;

	/** The {@code RelativeLayout} for order_act */
	private final RelativeLayout secondRow;

	/** The {@code LinearLayout} for order_act */
	private final LinearLayout contentLayout;

	/** The {@code ImageView} for order_act */
	private final ImageView checkImage;

	/** The {@code TextView} for order_act */
	private final TextView nameText;

	/** The {@code TextView} for order_act */
	private final TextView detailText;

	/** The {@code TextView} for order_act */
	private final TextView priceText;

	/** The {@code TextView} for order_act */
	private final TextView quantityText;

	/** The {@code TextView} for order_act */
	private final TextView totalText;

	/** The {@code TextView} for order_act */
	private final TextView amountText;

	/** The {@code TextView} for order_act */
	private final TextView badgeText;

	/** The {@code TextView} for order_act */
	private final TextView labelA;

	/** The {@code TextView} for order_act */
	private final TextView labelB;

	/** The {@code TextView} for order_act */
	private final TextView labelC;

	/** The {@code TextView} for order_act */
	private final TextView tagText;

	/** The {@code TextView} for order_act */
	private final TextView titleText;

	/** The {@code ImageView} for order_act */
    private final ImageView statusIcon;
    /** The {@code ImageView} for order_act */
	public final ImageView tagImage;
    /** The {@code TextView} for order_act */
	public final TextView noteText;
    /** The {@code TextView} for order_act */
	public final TextView subtotalText;
    /** The {@code TextView} for order_act */
	public final TextView tagLabel;
    /** The {@code TextView} for order_act */
	public final TextView tagLabelTwo;
    /** The {@code View} for order_act */
	public final View tagView;

	/**
	 * The 6 passed to super is the number of observable slots and matches local ids 0 to 5 in
	 * onFieldChange. The 25 passed to mapBindings is one past the highest index read below, which
	 * is 24.
	 */
	public OrderActBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 6);

		final Object[] bindings = mapBindings(bindingComponent, root, 25,
				sIncludes, sViewsWithIds);

		// Each view found through its binding tag has that tag cleared once it is looked up.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.firstRow = (RelativeLayout) bindings[2];
		this.firstRow.setTag(null);
		this.iconImage = (ImageView) bindings[1];
		this.iconImage.setTag(null);
		this.secondRow = (RelativeLayout) bindings[3];
		this.secondRow.setTag(null);
		this.contentLayout = (LinearLayout) bindings[12];
		this.contentLayout.setTag(null);
		this.checkImage = (ImageView) bindings[13];
		this.checkImage.setTag(null);
		this.nameText = (TextView) bindings[14];
		this.nameText.setTag(null);
		this.detailText = (TextView) bindings[15];
		this.detailText.setTag(null);
		this.priceText = (TextView) bindings[16];
		this.priceText.setTag(null);
		this.quantityText = (TextView) bindings[17];
		this.quantityText.setTag(null);
		this.totalText = (TextView) bindings[18];
		this.totalText.setTag(null);
		this.amountText = (TextView) bindings[19];
		this.amountText.setTag(null);
		this.badgeText = (TextView) bindings[4];
		this.badgeText.setTag(null);
		this.labelA = (TextView) bindings[5];
		this.labelA.setTag(null);
		this.labelB = (TextView) bindings[6];
		this.labelB.setTag(null);
		this.labelC = (TextView) bindings[7];
		this.labelC.setTag(null);
		this.tagText = (TextView) bindings[20];
		this.tagText.setTag(null);
		this.statusIcon = (ImageView) bindings[8];
        this.statusIcon.setTag(null);
        // Views found through sViewsWithIds, at indices 21 to 24, keep their tags, so no
        // setTag(null) follows them.
        this.tagImage = (ImageView) bindings[21];
        this.noteText = (TextView) bindings[9];
        this.noteText.setTag(null);
        this.subtotalText = (TextView) bindings[10];
        this.subtotalText.setTag(null);
        this.tagLabel = (TextView) bindings[23];
        this.tagLabelTwo = (TextView) bindings[24];
        this.tagView = (View) bindings[22];
        this.titleText = (TextView) bindings[11];
        this.titleText.setTag(null);
		setRootTag(root);
		// Marks everything dirty, so the first binding pass fills every view even before a view
		// model is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x80000 appears in every mask tested in executeBindings, so this single bit
			// forces every value to be recomputed and every view to be written.
			dirtyFlags = 0x80000L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts, including bits from field changes that no executeBindings pass
			// has consumed yet.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// 112 is the variable id that setViewModel also announces. Any other id leaves state
		// untouched and returns false, and a value of the wrong type makes the cast throw
		// ClassCastException.
		boolean variableSet = true;
		switch (variableId) {
		case 112:
			setViewModel((OrderConfirmViewModel) variable);
			break;
		default:
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x40 is in every mask that reads from the view model, so a new model refreshes all
	 * derived values. Its observables are registered only during executeBindings, which moves the
	 * registrations over to the new model.
	 */
	public void setViewModel(OrderConfirmViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x40L;
		}
		// ViewDataBinding is itself observable, so this tells anyone watching the binding that the
		// model variable changed.
		notifyPropertyChanged(112);
		super.requestRebind();
	}

	public OrderConfirmViewModel getViewModel() {
		return viewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// The local id is the slot that updateRegistration used for the object. An unknown id
		// returns false, which asks for no rebind.
		switch (localFieldId) {
		case 0:
			return onChangeAmount((ObservableField<Double>) object, fieldId);
		case 1:
			return onChangeItem((MeasurementModel) object, fieldId);
		case 2:
			return onChangeStatus((RegisterFormModel) object, fieldId);
		case 3:
			return onChangeSummary((ProductModel) object, fieldId);
		case 4:
			return onChangeSelectedA((ObservableField<Boolean>) object, fieldId);
		case 5:
			return onChangeSelectedB((ObservableField<Boolean>) object, fieldId);
		}
		return false;
	}

	/**
	 * Only field id 0 counts here. Bit 0x1 drives the fare text and the order total.
	 */
	private boolean onChangeAmount(ObservableField<Double> AmountObservableField,
			int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}

	/**
	 * Field id 0 sets base bit 0x2, which is in every mask that reads safeInfo, so all of its
	 * views refresh. Ids 109, 13 and 78 set 0x80, 0x100 and 0x200, which refresh only nameText,
	 * detailText and priceText. Id 78 also refreshes the order total, because 0x200 is in mask
	 * 0xa026b.
	 */
	private boolean onChangeItem(MeasurementModel Item, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		case 109: {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		case 13: {
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		case 78: {
			synchronized (this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		}
		}
		return false;
	}

	/**
	 * Base bit 0x4 refreshes every address-driven view. Id 48 switches the two rows, 29 the badge,
	 * 60 labelA, 73 labelB and 1 labelC.
	 */
	private boolean onChangeStatus(RegisterFormModel Status, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		case 48: {
			synchronized (this) {
				dirtyFlags |= 0x400L;
			}
			return true;
		}
		case 29: {
			synchronized (this) {
				dirtyFlags |= 0x800L;
			}
			return true;
		}
		case 73: {
			synchronized (this) {
				dirtyFlags |= 0x2000L;
			}
			return true;
		}
		case 60: {
			synchronized (this) {
				dirtyFlags |= 0x1000L;
			}
			return true;
		}
		case 1: {
			synchronized (this) {
				dirtyFlags |= 0x4000L;
			}
			return true;
		}
		}
		return false;
	}

	/**
	 * Base bit 0x8 refreshes every goods-driven view and the total. Id 52 refreshes the image, 109
	 * the note, 24 the quantity text, and 78 both price texts and the order total.
	 */
	private boolean onChangeSummary(ProductModel Summary, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		case 52: {
			synchronized (this) {
				dirtyFlags |= 0x8000L;
			}
			return true;
		}
		case 78: {
			synchronized (this) {
				dirtyFlags |= 0x20000L;
			}
			return true;
		}
		case 109: {
			synchronized (this) {
				dirtyFlags |= 0x10000L;
			}
			return true;
		}
		case 24: {
			synchronized (this) {
				dirtyFlags |= 0x40000L;
			}
			return true;
		}
		}
		return false;
	}

	/**
	 * Bit 0x10 only drives the visibility of contentLayout.
	 */
	private boolean onChangeSelectedA(ObservableField<Boolean> SelectedAObservableField,
			int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		}
		return false;
	}

	/**
	 * Bit 0x20 drives the check icon and the order total.
	 */
	private boolean onChangeSelectedB(ObservableField<Boolean> SelectedBObservableField,
			int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		}
		return false;
	}

	@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = unnamed.OrderActBinding.this.dirtyFlags;
            unnamed.OrderActBinding.this.dirtyFlags = 0;
        }
        ViewClickListenerA backListener = null;
        String addressPhone = null;
        String addressPassword = null;
        ObservableField<Double> fareField = null;
        double goodsPrice = 0.0;
        int firstRowVisibility = 0;
        ProductModel goodsInfo = null;
        String safeNote = null;
        // A single read of the model field keeps the whole pass on one model, even if setViewModel
        // runs meanwhile.
        OrderConfirmViewModel viewModel = this.viewModel;
        String safeWeightText = null;
        String addressCode = null;
        String fareText = null;
        String goodsNote;
        String safeLabel;
        Boolean safeChecked;
        Double fare;
        ViewClickListenerC addAddressListener;
        String goodsQuantityText;
        int checkIconResource;
        int secondRowVisibility;
        ViewClickListenerE openAddressListListener;
        int agreedVisibility;
        ViewClickListenerD submitOrderListener;
        ViewClickListenerB toggleSafeListener;
        int safeVisibility;
        String goodsPriceFormatted;
        String goodsPriceText;
        double safeWeight;
        String goodsImageUrl;
        MeasurementModel safeInfo;

        // The mask covers bits 0 to 19, the only bits set outside this method. When none is set,
        // all locals are reset and no view is written below.
        if ((dirtyFlags & 0xfffffL) != 0) {
            if ((dirtyFlags & 0x80040L) != 0 && viewModel != null) {
                // Each listener object is created once and then reused by calling setValue again
                // with the current model.
                backListener = (((clickListenerA == null) ? (clickListenerA = new ViewClickListenerA()) : clickListenerA).setValue(viewModel));
                toggleSafeListener = (((clickListenerB == null) ? (clickListenerB = new ViewClickListenerB()) : clickListenerB).setValue(viewModel));
                addAddressListener = (((clickListenerC == null) ? (clickListenerC = new ViewClickListenerC()) : clickListenerC).setValue(viewModel));
                submitOrderListener = (((clickListenerD == null) ? (clickListenerD = new ViewClickListenerD()) : clickListenerD).setValue(viewModel));
                openAddressListListener = (((clickListenerE == null) ? (clickListenerE = new ViewClickListenerE()) : clickListenerE).setValue(viewModel));
            } else {
                // With no view model, these nulls remove the click handlers from their views.
                submitOrderListener = null;
                addAddressListener = null;
                toggleSafeListener = null;
                backListener = null;
                openAddressListListener = null;
            }
            if ((dirtyFlags & 0x80041L) != 0) {
                if (viewModel != null) {
                    fareField = viewModel.fare;
                }
                // Called even with a null field, so any earlier registration in slot 0 is dropped.
                // The slot must stay 0 to match onFieldChange.
                updateRegistration(0, fareField);
                if (fareField != null) {
                    fare = fareField.get();
                } else {
                    fare = null;
                }
                // A missing field or a null value is formatted as 0.0.
                fareText = MoneyFormatter.format(fare != null ? fare.doubleValue() : 0.0);
            } else {
                fare = null;
                fareField = null;
            }
            // Mask 0x803c2 is the union of the three safeInfo property masks below, so the model
            // is read and registered whenever any of them is needed.
            if ((dirtyFlags & 0x803c2L) != 0) {
                if (viewModel != null) {
                    safeInfo = viewModel.safeInfo;
                } else {
                    safeInfo = null;
                }
                updateRegistration(1, safeInfo);
                if ((dirtyFlags & 0x80242L) != 0) {
                    // A missing safeInfo shows weight "0.0".
                    if (safeInfo != null) {
                        safeWeight = safeInfo.getWeight();
                    } else {
                        safeWeight = 0.0;
                    }
                    safeWeightText = String.valueOf(safeWeight);
                } else {
                    safeWeight = 0.0;
                }
                if ((dirtyFlags & 0x800c2L) != 0 && safeInfo != null) {
                    safeNote = safeInfo.getNote();
                }
                if ((dirtyFlags & 0x80142L) != 0 && safeInfo != null) {
                    safeLabel = safeInfo.getLabel();
                } else {
                    safeLabel = null;
                }
            } else {
                safeInfo = null;
                safeWeight = 0.0;
                safeLabel = null;
            }
            // Mask 0x87c44 is the union of the five address masks below.
            if ((dirtyFlags & 0x87c44L) != 0) {
                RegisterFormModel addressInfo;
                if (viewModel != null) {
                    addressInfo = viewModel.addressInfo;
                } else {
                    addressInfo = null;
                }
                updateRegistration(2, addressInfo);
                if ((dirtyFlags & 0x84044L) != 0 && addressInfo != null) {
                    addressPhone = addressInfo.getPhone();
                }
                if ((dirtyFlags & 0x81044L) != 0 && addressInfo != null) {
                    addressPassword = addressInfo.getPassword();
                }
                if ((dirtyFlags & 0x82044L) != 0 && addressInfo != null) {
                    addressCode = addressInfo.getCode();
                }
                if ((dirtyFlags & 0x80444L) != 0) {
                    boolean submittable;
                    if (addressInfo != null) {
                        submittable = addressInfo.getSubmittable();
                    } else {
                        submittable = false;
                    }
                    if ((dirtyFlags & 0x80444L) != 0) {
                        if (submittable) {
                            dirtyFlags = 0x20000000L | (0x2000000L | dirtyFlags);
                        } else {
                            dirtyFlags = 0x10000000L | (0x1000000L | dirtyFlags);
                        }
                    }
                    // Exactly one of the two rows is shown. firstRow is visible when the form is
                    // not submittable, including when addressInfo is null; secondRow is visible
                    // when it is submittable.
                    if (submittable) {
                        firstRowVisibility = View.GONE;
                    } else {
                        firstRowVisibility = View.VISIBLE;
                    }
                    secondRowVisibility = submittable ? View.VISIBLE : View.GONE;
                } else {
                    secondRowVisibility = 0;
                }
                if ((dirtyFlags & 0x80844L) != 0) {
                    boolean agreed;
                    if (addressInfo != null) {
                        agreed = addressInfo.getAgreed();
                    } else {
                        agreed = false;
                    }
                    if ((dirtyFlags & 0x80844L) != 0) {
                        if (agreed) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    // badgeText is shown only when agreed is true; a null addressInfo hides it.
                    agreedVisibility = agreed ? View.VISIBLE : View.GONE;
                } else {
                    agreedVisibility = 0;
                }
            } else {
                // These zeros equal View.VISIBLE, but the views they feed are written only under
                // masks that are subsets of 0x87c44, which cannot match on this path.
                secondRowVisibility = 0;
                addressCode = null;
                firstRowVisibility = 0;
                addressPassword = null;
                agreedVisibility = 0;
                addressPhone = null;
            }
            if ((dirtyFlags & 0xf8048L) != 0) {
                if (viewModel != null) {
                    goodsInfo = viewModel.goodsInfo;
                } else {
                    goodsInfo = null;
                }
                updateRegistration(3, goodsInfo);
                if ((dirtyFlags & 0xc0048L) != 0) {
                    // A missing goods object shows quantity "0".
                    goodsQuantityText = String.valueOf(goodsInfo != null ? goodsInfo.getQuantity() : 0);
                } else {
                    goodsQuantityText = null;
                }
                if ((dirtyFlags & 0xa0048L) != 0) {
                    if (goodsInfo != null) {
                        goodsPrice = goodsInfo.getPrice();
                    } else {
                        goodsPrice = 0.0;
                    }
                    // The same price feeds two texts: String.valueOf turns 10.0 into "10.0", and
                    // the other is the MoneyFormatter form.
                    goodsPriceText = String.valueOf(goodsPrice);
                    goodsPriceFormatted = MoneyFormatter.format(goodsPrice);
                } else {
                    goodsPriceFormatted = null;
                    goodsPriceText = null;
                }
                if ((dirtyFlags & 0x90048L) != 0 && goodsInfo != null) {
                    goodsNote = goodsInfo.getNote();
                } else {
                    goodsNote = null;
                }
                if ((dirtyFlags & 0x88048L) != 0 && goodsInfo != null) {
                    goodsImageUrl = goodsInfo.getImageUrl();
                } else {
                    goodsImageUrl = null;
                }
            } else {
                goodsPriceFormatted = null;
                goodsImageUrl = null;
                goodsNote = null;
                goodsPriceText = null;
                goodsQuantityText = null;
            }
            if ((dirtyFlags & 0x80050L) != 0) {
                ObservableField<Boolean> isSafeVisibleField;
                if (viewModel != null) {
                    isSafeVisibleField = viewModel.isSafeVisible;
                } else {
                    isSafeVisibleField = null;
                }
                updateRegistration(4, isSafeVisibleField);
                Boolean safeVisible;
                if (isSafeVisibleField != null) {
                    safeVisible = isSafeVisibleField.get();
                } else {
                    safeVisible = null;
                }
                if ((dirtyFlags & 0x80050L) != 0) {
                    if (Boolean.TRUE.equals(safeVisible)) {
                        dirtyFlags = 0x200000L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x100000L | dirtyFlags;
                    }
                }
                // A null value yields 0, which is View.VISIBLE, so an unset field leaves
                // contentLayout shown.
                if (safeVisible != null) {
                    safeVisibility = safeVisible.booleanValue() ? View.VISIBLE : View.GONE;
                } else {
                    safeVisibility = 0;
                }
            } else {
                safeVisibility = 0;
            }
            // Mask 0xa026b gathers every input of the order total, so isSafeChecked is read again
            // whenever any of them changes.
            if ((dirtyFlags & 0xa026bL) != 0) {
                ObservableField<Boolean> isSafeCheckedField;
                if (viewModel != null) {
                    isSafeCheckedField = viewModel.isSafeChecked;
                } else {
                    isSafeCheckedField = null;
                }
                updateRegistration(5, isSafeCheckedField);
                if (isSafeCheckedField != null) {
                    safeChecked = isSafeCheckedField.get();
                } else {
                    safeChecked = null;
                }
                // These branch bits choose the total below: 0x8000000 adds the safe weight, and
                // 0x4000000 uses goods plus fare alone. A null value counts as unchecked here.
                if ((dirtyFlags & 0xa026bL) != 0) {
                    if (Boolean.TRUE.equals(safeChecked)) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x80060L) != 0) {
                    if (Boolean.TRUE.equals(safeChecked)) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // A null value gives resource 0 rather than either icon.
                if ((dirtyFlags & 0x80060L) != 0 && safeChecked != null) {
                    checkIconResource = safeChecked.booleanValue() ? R.mipmap.icon_check : R.mipmap.icon_uncheck;
                } else {
                    checkIconResource = 0;
                }
            } else {
                safeChecked = null;
                checkIconResource = 0;
            }
        } else {
            checkIconResource = 0;
            goodsPriceFormatted = null;
            goodsNote = null;
            safeVisibility = 0;
            safeLabel = null;
            safeChecked = null;
            openAddressListListener = null;
            addressCode = null;
            safeWeightText = null;
            goodsInfo = null;
            addAddressListener = null;
            goodsQuantityText = null;
            safeWeight = 0.0;
            safeInfo = null;
            addressPassword = null;
            fare = null;
            goodsPrice = 0.0;
            fareText = null;
            goodsImageUrl = null;
            goodsPriceText = null;
            secondRowVisibility = 0;
            submitOrderListener = null;
            firstRowVisibility = 0;
            toggleSafeListener = null;
            safeNote = null;
            agreedVisibility = 0;
            addressPhone = null;
        }
        // goods price plus fare, shown while the safe option is unchecked
        String uncheckedTotalText;
        Double goodsAndFareTotal;
        // This runs for either branch bit because the checked total also needs this sum. Fare and
        // goods are read and registered again in slots 0 and 3, since the earlier blocks may have
        // been skipped, for example when only isSafeChecked changed.
        if ((dirtyFlags & 0xc000000L) != 0) {
            if (viewModel != null) {
                fareField = viewModel.fare;
                goodsInfo = viewModel.goodsInfo;
            }
            updateRegistration(0, fareField);
            updateRegistration(3, goodsInfo);
            Double fareValue = fareField != null ? fareField.get() : fare;
            // Missing goods or fare count as 0. For example, price 10.0 and fare 2.5 give 12.5.
            goodsAndFareTotal = (goodsInfo != null ? goodsInfo.getPrice() : goodsPrice) + (fareValue != null ? fareValue : 0.0);
            if ((dirtyFlags & 0x4000000L) != 0) {
                // When unchecked, the example gives "12.5".
                uncheckedTotalText = String.valueOf(goodsAndFareTotal);
            } else {
                uncheckedTotalText = null;
            }
        } else {
            uncheckedTotalText = null;
            goodsAndFareTotal = null;
        }
        // the safe weight is added when the safe option is checked
        String orderTotalText;
        // Bit 0x8000000 lies inside the 0xc000000 mask, so goodsAndFareTotal is non-null here.
        // With weight 1.0 and the 12.5 above, the text is "13.5".
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (viewModel != null) {
                safeInfo = viewModel.safeInfo;
            }
            updateRegistration(1, safeInfo);
            orderTotalText = String.valueOf(Double.valueOf((safeInfo != null ? safeInfo.getWeight() : safeWeight) + goodsAndFareTotal.doubleValue()));
        } else {
            orderTotalText = null;
        }
        // Checked keeps the weighted total and unchecked takes the goods-plus-fare text. A null
        // checked value, or no relevant bit, gives null.
        if ((dirtyFlags & 0xa026bL) != 0 && safeChecked != null) {
            if (!safeChecked) {
                orderTotalText = uncheckedTotalText;
            }
        } else {
            orderTotalText = null;
        }
        if ((dirtyFlags & 0x80040L) != 0) {
            // Back goes on iconImage, the safe toggle on contentLayout, add-address on firstRow,
            // submit on tagText and the address list on secondRow.
            this.iconImage.setOnClickListener(backListener);
            this.contentLayout.setOnClickListener(toggleSafeListener);
            this.firstRow.setOnClickListener(addAddressListener);
            this.tagText.setOnClickListener(submitOrderListener);
            this.secondRow.setOnClickListener(openAddressListListener);
        }
        if ((dirtyFlags & 0xc0048L) != 0) {
            // titleText shows the goods quantity.
            TextViewBindingAdapter.setText(this.titleText, goodsQuantityText);
        }
        if ((dirtyFlags & 0x80050L) != 0) {
            this.contentLayout.setVisibility(safeVisibility);
        }
        if ((dirtyFlags & 0x80060L) != 0) {
            // checkImage gets the icon chosen from isSafeChecked, or 0 when that value is null.
            BindingAdapters.setImageResource(this.checkImage, checkIconResource);
        }
        if ((dirtyFlags & 0x800c2L) != 0) {
            // The safeInfo note, label and weight go to nameText, detailText and priceText.
            TextViewBindingAdapter.setText(this.nameText, safeNote);
        }
        if ((dirtyFlags & 0x80142L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, safeLabel);
        }
        if ((dirtyFlags & 0x80242L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, safeWeightText);
        }
        if ((dirtyFlags & 0xa0048L) != 0) {
            // quantityText gets the formatted price, and subtotalText gets the plain price string.
            TextViewBindingAdapter.setText(this.quantityText, goodsPriceFormatted);
            TextViewBindingAdapter.setText(this.subtotalText, goodsPriceText);
        }
        if ((dirtyFlags & 0x80041L) != 0) {
            // totalText shows the formatted fare.
            TextViewBindingAdapter.setText(this.totalText, fareText);
        }
        if ((dirtyFlags & 0xa026bL) != 0) {
            // amountText shows the order total chosen above.
            TextViewBindingAdapter.setText(this.amountText, orderTotalText);
        }
        if ((dirtyFlags & 0x80444L) != 0) {
            // Both rows are written together, so they never disagree about submittable.
            this.firstRow.setVisibility(firstRowVisibility);
            this.secondRow.setVisibility(secondRowVisibility);
        }
        if ((dirtyFlags & 0x80844L) != 0) {
            this.badgeText.setVisibility(agreedVisibility);
        }
        if ((dirtyFlags & 0x81044L) != 0) {
            // labelA, labelB and labelC show password, code and phone from addressInfo.
            TextViewBindingAdapter.setText(this.labelA, addressPassword);
        }
        if ((dirtyFlags & 0x82044L) != 0) {
            TextViewBindingAdapter.setText(this.labelB, addressCode);
        }
        if ((dirtyFlags & 0x84044L) != 0) {
            TextViewBindingAdapter.setText(this.labelC, addressPhone);
        }
        if ((dirtyFlags & 0x88048L) != 0) {
            // statusIcon loads the goods image URL through the project adapter. It is refreshed by
            // goods field 52 or by a whole-goods change.
            BindingAdapters.setImageFromUrl(this.statusIcon, goodsImageUrl, (Drawable) null, (Drawable) null, 0);
        }
        if ((dirtyFlags & 0x90048L) != 0) {
            // noteText shows the goods note, refreshed by goods field 109.
            TextViewBindingAdapter.setText(this.noteText, goodsNote);
        }
    }
	// Listener Stub Implementations
	public static class ViewClickListenerA implements android.view.View.OnClickListener{
		private OrderConfirmViewModel value;
		/**
		 * Returns itself so it can be passed straight to setOnClickListener, or null for a null
		 * model, so that no listener is attached.
		 */
		public ViewClickListenerA setValue(OrderConfirmViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Relies on setValue having stored a non-null model.
			this.value.onBack(arg0); 
		}
	}
	public static class ViewClickListenerB implements android.view.View.OnClickListener{
		private OrderConfirmViewModel value;
		public ViewClickListenerB setValue(OrderConfirmViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Forwards the clicked view to the model's safe toggle.
			this.value.onToggleSafe(arg0); 
		}
	}
	public static class ViewClickListenerC implements android.view.View.OnClickListener{
		private OrderConfirmViewModel value;
		public ViewClickListenerC setValue(OrderConfirmViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Forwards the clicked view to the model's add-address action.
			this.value.addAddress(arg0); 
		}
	}
	public static class ViewClickListenerD implements android.view.View.OnClickListener{
		private OrderConfirmViewModel value;
		public ViewClickListenerD setValue(OrderConfirmViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Forwards the clicked view to the model's submit action.
			this.value.submitOrder(arg0); 
		}
	}
	public static class ViewClickListenerE implements android.view.View.OnClickListener{
		private OrderConfirmViewModel value;
		public ViewClickListenerE setValue(OrderConfirmViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Forwards the clicked view to the model's address list action.
			this.value.openAddressList(arg0); 
		}
	}

	public static OrderActBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component.
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static OrderActBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout under the given parent and returns this binding type
		// for it.
		return (OrderActBinding) DataBindingUtil.inflate(inflater,
				R.layout.order_act, root, attachToRoot, bindingComponent);
	}

	public static OrderActBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static OrderActBinding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// Inflates without a parent, so the result is not attached to anything, then binds it.
		return bind(inflater.inflate(R.layout.order_act, null, false), bindingComponent);
	}

	public static OrderActBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static OrderActBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry the tag "layout/order_act_0"; any other view is rejected with
		// RuntimeException before a binding is built.
		if (!"layout/order_act_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new OrderActBinding(bindingComponent, view);
	}
}
