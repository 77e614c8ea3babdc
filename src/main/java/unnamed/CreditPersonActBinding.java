/*
 * Keeps the eleven views of credit_person_act in step with a CreditPersonPresenter. Setters and
 * field notifications OR bits into mDirtyFlags under the lock, and requestRebind schedules
 * executeBindings. That pass takes and clears the bits, re-registers on the presenter's personData
 * and pushes its values into the views. Clicks on seven views go through one listener that
 * forwards to the presenter by view identity, and edits in the detail address box flow back into
 * personData through an inverse listener. The constructor maps every view before invalidateAll,
 * since the pass it schedules reads the view fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnoza.view.appbar.ToolBar;
import com.valnoza.view.editText.ClearEditText;

/**
 * Binds credit_person_act to a CreditPersonPresenter through its personData (ProfileModel):
 * bankCode = name, province = ID number, cardHolder / idNumber / cardNo = front, back and face
 * images, city = education, relation = marital state, email = live time, district = live address,
 * contactPhone = detail address (two-way). The marital and live-time rows follow agreed. Bits: 0x1
 * personData changed, 0x2 presenter replaced, 0x4 full rebind.
 */
public class CreditPersonActBinding extends ViewDataBinding {

    /**
     * Filled once in the constructor from the mapBindings array: the toolbar is index 0 and the
     * other views are indexes 1 to 10.
     */
    private final TextView nameText;
    private final TextView idNoText;
    private final ImageView frontImage;
    private final ImageView backImage;
    private final ImageView faceImage;
    private final TextView educationText;
    private final TextView maritalText;
    private final TextView liveTimeText;
    private final TextView addressText;
    private final ClearEditText detailAddressEdit;
    public final ToolBar toolBar;

    /**
     * Read without the lock by both listeners and by executeBindings, so each of them sees
     * whichever presenter was set last.
     */
    private CreditPersonPresenter mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, which still
     * passes the 0x6 test, so the first pass installs both the click listeners and the text
     * watcher.
     */
    private long mDirtyFlags = -1L;

    /**
     * One listener is shared by seven views and matched by reference, so a view not in the chain
     * is ignored; the front and back images both go to openIdCardScan with the tapped view.
     */
    private final View.OnClickListener clicks = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The presenter is read once into a local, so the null check and the call below use
            // the same object.
            CreditPersonPresenter presenter = mViewModel;
            if (presenter == null) {
                return;
            }
            if (view == faceImage) {
                presenter.openFaceScan(view);
            } else if (view == frontImage || view == backImage) {
                presenter.openIdCardScan(view);
            } else if (view == educationText) {
                presenter.pickEducation(view);
            } else if (view == maritalText) {
                presenter.pickMarital(view);
            } else if (view == liveTimeText) {
                presenter.pickLiveTime(view);
            } else if (view == addressText) {
                presenter.openMap(view);
            }
        }
    };

    /**
     * Installed only on a full rebind, it copies the edited text into personData's contactPhone,
     * which this layout shows as the detail address; it does nothing while the presenter or
     * personData is null.
     */
    private final InverseBindingListener detailAddressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mViewModel != null && mViewModel.personData != null) {
                mViewModel.personData.setContactPhone(TextViewBindingAdapter.getTextString(detailAddressEdit));
            }
        }
    };

    public CreditPersonActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; only slot 0, personData, is used.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, null, null);
        this.nameText = (TextView) bindings[1];
        this.idNoText = (TextView) bindings[2];
        this.frontImage = (ImageView) bindings[3];
        this.backImage = (ImageView) bindings[4];
        this.faceImage = (ImageView) bindings[5];
        this.educationText = (TextView) bindings[6];
        this.maritalText = (TextView) bindings[7];
        this.liveTimeText = (TextView) bindings[8];
        this.addressText = (TextView) bindings[9];
        this.detailAddressEdit = (ClearEditText) bindings[10];
        this.toolBar = (ToolBar) bindings[0];
        // Tags are cleared once the views are mapped, and the root then gets the binding's own
        // tag.
        for (int i = 0; i < 11; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Assigning 0x4 rather than ORing it drops earlier bits safely, because a full-rebind pass
        // sets the listeners, the watcher and every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 112 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (112 == variableId) {
            setViewModel((CreditPersonPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass rebind the click listeners, clearing them for a null presenter,
     * while executeBindings also moves the slot-0 registration to the new presenter's personData.
     */
    public void setViewModel(CreditPersonPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is personData; every property it notifies is bound here.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change that arrives while the
            // bindings run sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileModel data = mViewModel == null ? null : mViewModel.personData;
        // Registering slot 0 on each pass follows personData if the presenter replaced it; a null
        // value unregisters, and notifications stop.
        updateRegistration(0, data);
        // Bit 0x6 means a new presenter or a full rebind. A personData change alone gives 0x1 &
        // 0x6 = 0, so the listeners stay and only the values below are pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            View.OnClickListener listener = mViewModel == null ? null : clicks;
            this.frontImage.setOnClickListener(listener);
            this.backImage.setOnClickListener(listener);
            this.faceImage.setOnClickListener(listener);
            this.educationText.setOnClickListener(listener);
            this.maritalText.setOnClickListener(listener);
            this.liveTimeText.setOnClickListener(listener);
            this.addressText.setOnClickListener(listener);
        }
        // Values are pushed on every pass while data exists, whichever bit was set; with a null
        // presenter or null personData the views keep their last contents.
        if (data != null) {
            TextViewBindingAdapter.setText(this.nameText, data.getBankCode());
            TextViewBindingAdapter.setText(this.idNoText, data.getProvince());
            // Each image path goes to loadImage with no placeholder or error drawable and a final
            // argument of 0.
            ViewBindingAdapters.loadImage(this.frontImage, data.getCardHolder(), (Drawable) null, (Drawable) null, 0);
            ViewBindingAdapters.loadImage(this.backImage, data.getIdNumber(), (Drawable) null, (Drawable) null, 0);
            ViewBindingAdapters.loadImage(this.faceImage, data.getCardNo(), (Drawable) null, (Drawable) null, 0);
            TextViewBindingAdapter.setText(this.educationText, data.getCity());
            TextViewBindingAdapter.setText(this.maritalText, data.getRelation());
            TextViewBindingAdapter.setText(this.liveTimeText, data.getEmail());
            TextViewBindingAdapter.setText(this.addressText, data.getDistrict());
            TextViewBindingAdapter.setText(this.detailAddressEdit, data.getContactPhone());
            // Marital state and live time can be picked only when agreed is true; their click
            // listener stays set either way, but a disabled view gets no touch clicks.
            this.maritalText.setEnabled(data.isAgreed());
            this.liveTimeText.setEnabled(data.isAgreed());
        }
        // Only the full-rebind pass installs the watcher; it reads mViewModel when it fires, so a
        // new presenter needs no new watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.detailAddressEdit, null, null, null, detailAddressWatcher);
        }
    }

    public static CreditPersonActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's first variant is accepted; any other view throws.
        if (!"layout/credit_person_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditPersonActBinding(bindingComponent, view);
    }
}
