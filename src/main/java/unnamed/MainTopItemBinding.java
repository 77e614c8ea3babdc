/*
 * Shows the first four entries of a TypeRec list as four icon-and-label pairs, and exposes the
 * banner, category rows and labels of a header layout as fields for other code. setTypeList, or
 * setVariable with id 56, stores the list, sets bit 0x1 and requests a rebind. executeBindings
 * then reads entries 0 to 3, takes each entry's image URL and type, and writes them in order to
 * the image and text views in slots 1 to 8. The list is not observed, so changing the entries of
 * the same list object changes nothing on screen until setTypeList or invalidateAll is called
 * again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.cytarix.money.module.home.model.TypeRec;
import com.youth.banner.Banner;

import java.util.List;

public class MainTopItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine views are looked up by id, into slots 9 to 17. Slots 0 to 8 are the tagged root and the
     * eight bound icon and label views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.iphone, 10);
        sViewsWithIds.put(R.id.plus, 11);
        sViewsWithIds.put(R.id.pad, 12);
        sViewsWithIds.put(R.id.other, 13);
        sViewsWithIds.put(R.id.news, 14);
        sViewsWithIds.put(R.id.tv_new, 15);
        sViewsWithIds.put(R.id.pre, 16);
        sViewsWithIds.put(R.id.tv_pre, 17);
    }

    /**
     * The views found by id are public so callers can configure them or attach listeners; no code
     * in this class writes to them.
     */
    public final Banner banner;
    public final LinearLayout iphoneLayout;
    public final RelativeLayout newLayout;
    public final LinearLayout otherLayout;
    public final LinearLayout padLayout;
    public final LinearLayout plusLayout;
    public final RelativeLayout preLayout;
    public final TextView newLabel;
    public final TextView preLabel;
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 8 alternate between image and text. Slots 1 and 2 show entry 0, slots 3 and 4
     * entry 1, slots 5 and 6 entry 2, and slots 7 and 8 entry 3.
     */
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    private final ImageView mboundView7;
    private final TextView mboundView8;
    /**
     * Null or a list of any length is accepted; entries that are missing leave their icon and
     * label with null values.
     */
    private List<TypeRec> mTypeList;

    /**
     * Bit 0x1 means a new list and 0x2 a full refresh. -1 keeps every bit set until the
     * constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MainTopItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 18 is the total slot count, 0 through 17, matching the highest id slot of 17.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[9];
        this.iphoneLayout = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.newLayout = (RelativeLayout) bindings[14];
        this.otherLayout = (LinearLayout) bindings[13];
        this.padLayout = (LinearLayout) bindings[12];
        this.plusLayout = (LinearLayout) bindings[11];
        this.preLayout = (RelativeLayout) bindings[16];
        this.newLabel = (TextView) bindings[15];
        this.preLabel = (TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 56 is the only variable this binding accepts; any other id returns false.
            case 56:
                setTypeList((List<TypeRec>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTypeList(List<TypeRec> TypeList) {
        // The list is held by reference, so any pass that runs later reads its current contents,
        // whatever triggered that pass.
        this.mTypeList = TypeList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public List<TypeRec> getTypeList() {
        return mTypeList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a setTypeList call during the pass
            // sets a fresh bit and forces another pass.
            mDirtyFlags = 0;
        }
        List<TypeRec> typeList = mTypeList;
        TypeRec FourthTypeList = null;
        String typeListFirstImgUrl = null;
        String typeListSecondImgUrl = null;
        TypeRec SecondTypeList = null;
        TypeRec ThirdTypeList = null;
        String typeListSecondType = null;
        TypeRec FirstTypeList = null;
        String typeListThirdType = null;
        String typeListThirdImgUrl = null;
        String typeListFourthType = null;
        String typeListFourthImgUrl = null;
        String typeListFirstType = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null list skips all four lookups and leaves every entry null. getFromList returns
            // null for an index past the end. With a two-entry list, for example, entries 2 and 3
            // stay null and only the first two pairs get values.
            if (typeList != null) {
                // read TypeList.get(3)
                FourthTypeList = getFromList(typeList, 3);
                // read TypeList.get(0)
                FirstTypeList = getFromList(typeList, 0);
                // read TypeList.get(1)
                SecondTypeList = getFromList(typeList, 1);
                // read TypeList.get(2)
                ThirdTypeList = getFromList(typeList, 2);
            }
            // An entry's URL and type are read only when the entry itself is non-null; a null
            // entry, whether from a short list or a null element, gives null for both.
            if ((dirtyFlags & 0x3L) != 0) {
                // read FourthTypeList != null ? FourthTypeList.imgUrl : null
                typeListFourthImgUrl = ((FourthTypeList) != (null)) ? (FourthTypeList.getImgUrl()) : (null);
                // read FourthTypeList != null ? FourthTypeList.type : null
                typeListFourthType = ((FourthTypeList) != (null)) ? (FourthTypeList.getType()) : (null);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // read FirstTypeList != null ? FirstTypeList.imgUrl : null
                typeListFirstImgUrl = ((FirstTypeList) != (null)) ? (FirstTypeList.getImgUrl()) : (null);
                // read FirstTypeList != null ? FirstTypeList.type : null
                typeListFirstType = ((FirstTypeList) != (null)) ? (FirstTypeList.getType()) : (null);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // read SecondTypeList != null ? SecondTypeList.imgUrl : null
                typeListSecondImgUrl = ((SecondTypeList) != (null)) ? (SecondTypeList.getImgUrl()) : (null);
                // read SecondTypeList != null ? SecondTypeList.type : null
                typeListSecondType = ((SecondTypeList) != (null)) ? (SecondTypeList.getType()) : (null);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // read ThirdTypeList != null ? ThirdTypeList.type : null
                typeListThirdType = ((ThirdTypeList) != (null)) ? (ThirdTypeList.getType()) : (null);
                // read ThirdTypeList != null ? ThirdTypeList.imgUrl : null
                typeListThirdImgUrl = ((ThirdTypeList) != (null)) ? (ThirdTypeList.getImgUrl()) : (null);
            }
        }
        // All eight views are written on every pass, null values included, so the pairs beyond the
        // end of a shorter new list receive null instead of keeping the old values.
        if ((dirtyFlags & 0x3L) != 0) {

            // Every icon goes through loadImage with the same trailing arguments null, null and 0;
            // only the view and the URL differ.
            BindingAdapters.loadImage(this.mboundView1, typeListFirstImgUrl, null, null, 0);
            TextViewBindingAdapter.setText(this.mboundView2, typeListFirstType);
            BindingAdapters.loadImage(this.mboundView3, typeListSecondImgUrl, null, null, 0);
            TextViewBindingAdapter.setText(this.mboundView4, typeListSecondType);
            BindingAdapters.loadImage(this.mboundView5, typeListThirdImgUrl, null, null, 0);
            TextViewBindingAdapter.setText(this.mboundView6, typeListThirdType);
            BindingAdapters.loadImage(this.mboundView7, typeListFourthImgUrl, null, null, 0);
            TextViewBindingAdapter.setText(this.mboundView8, typeListFourthType);
        }
    }

    public static MainTopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainTopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it; attachToRoot
        // decides whether the new root is added to the given parent.
        return (MainTopItemBinding) DataBindingUtil.<MainTopItemBinding>inflate(inflater, R.layout.main_top_item, root, attachToRoot, bindingComponent);
    }

    public static MainTopItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainTopItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply, then checks the root tag
        // through bind.
        return bind(inflater.inflate(R.layout.main_top_item, null, false), bindingComponent);
    }

    public static MainTopItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainTopItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Anything else throws before
        // the constructor would cast the 18 slots to the wrong view types.
        if (!"layout/main_top_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainTopItemBinding(bindingComponent, view);
    }

}
