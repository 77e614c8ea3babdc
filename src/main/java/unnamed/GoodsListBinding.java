/*
 * Keeps the views of the goods_list_act layout in step with a GoodsListViewModel and a list of
 * TypeRec entries. Setters and observable-field callbacks only record which inputs changed, as
 * bits in mDirtyFlags, and then ask for a rebind. executeBindings later takes and clears those
 * bits and pushes new values into the views. The first four list entries fill four tabs with an
 * image and a label, and the view model's typeIndex picks which tab shows a red label and a
 * visible divider. The view model's loadStatus drives the swipe layout, and small listener holder
 * classes forward tab and back clicks to the view model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.R;
import com.cytarix.money.module.home.model.TypeRec;

import java.util.List;

public class GoodsListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the swipe_target id to slot 19 so mapBindings finds the RecyclerView by its id,
        // while the other views are found through their binding tags; this is why recyclerView is
        // the one view whose tag is not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.swipe_target, 19);
    }

    public final RelativeLayout layoutRoot;

    public final ImageView imageView0;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final RelativeLayout rlItem3;

    public final RelativeLayout rlItem1;

    public final RelativeLayout rlItem2;

    public final RecyclerView recyclerView;

    public final SwipeToLoadLayout swipeToLoad;
    private final LinearLayout layoutList;

    private final ImageView imageViewIcon;

    private final View viewDivider2;

    private final View viewDivider3;

    private final View viewDivider0;

    private final View viewDivider1;

    private final TextView textView3;

    private final TextView textView2;

    private final TextView textView1;

    private final TextView textView0;
    /**
     * Cached listener holders, one per click target. They are created on the first binding with a
     * non-null view model and then reused, with setValue pointing them at whichever view model is
     * current.
     */
    private GoodsListViewModel viewModel;
    private OnClickListenerImpl mViewModelOnBackAndroidViewViewOnClickListener;

    private OnClickListenerImpl1 mViewModelOnTab1AndroidViewViewOnClickListener;

    private List<TypeRec> typeList;
    private OnClickListenerImpl2 mViewModelOnTab0AndroidViewViewOnClickListener;

    private OnClickListenerImpl3 mViewModelOnTab2AndroidViewViewOnClickListener;

    private OnClickListenerImpl4 mViewModelOnTab3AndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 typeIndex value changed, 0x2 loadStatus value changed, 0x4 view
     * model replaced, 0x8 type list replaced, 0x10 full rebind. The field starts at -1 so every
     * bit is set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public GoodsListBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 tells the base class that this binding watches two observable fields, local ids 0
        // (typeIndex) and 1 (loadStatus), which onFieldChange routes back to this class.
        super(bindingComponent, root, 2);
        // Collects 20 views into an array indexed by binding slot; each cast below relies on its
        // slot holding the widget type named here.
        Object[] objects = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.layoutRoot = (RelativeLayout) objects[2];
        this.layoutRoot.setTag(null);
        this.imageView0 = (ImageView) objects[3];
        this.imageView0.setTag(null);
        this.imageView1 = (ImageView) objects[7];
        this.imageView1.setTag(null);
        this.imageView2 = (ImageView) objects[11];
        this.imageView2.setTag(null);
        this.imageView3 = (ImageView) objects[15];
        this.imageView3.setTag(null);
        this.layoutList = (LinearLayout) objects[0];
        this.layoutList.setTag(null);
        this.imageViewIcon = (ImageView) objects[1];
        this.imageViewIcon.setTag(null);
        this.textView2 = (TextView) objects[12];
        this.textView2.setTag(null);
        this.viewDivider2 = (View) objects[13];
        this.viewDivider2.setTag(null);
        this.textView3 = (TextView) objects[16];
        this.textView3.setTag(null);
        this.viewDivider3 = (View) objects[17];
        this.viewDivider3.setTag(null);
        this.textView0 = (TextView) objects[4];
        this.textView0.setTag(null);
        this.viewDivider0 = (View) objects[5];
        this.viewDivider0.setTag(null);
        this.textView1 = (TextView) objects[8];
        this.textView1.setTag(null);
        this.viewDivider1 = (View) objects[9];
        this.viewDivider1.setTag(null);
        this.rlItem3 = (RelativeLayout) objects[14];
        this.rlItem3.setTag(null);
        this.rlItem1 = (RelativeLayout) objects[10];
        this.rlItem1.setTag(null);
        this.rlItem2 = (RelativeLayout) objects[6];
        this.rlItem2.setTag(null);
        this.recyclerView = (RecyclerView) objects[19];
        this.swipeToLoad = (SwipeToLoadLayout) objects[18];
        this.swipeToLoad.setTag(null);
        // Stores this binding on the root view so later lookups on that root return this instance.
        setRootTag(root);
        // Schedules the first executeBindings, so every view gets a value even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x10 alone is enough because every mask tested in
            // executeBindings includes it, so each branch runs on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any nonzero bit means
        // executeBindings still has work to do.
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
        // Entry point for layout variables: id 112 goes to setViewModel and 56 to setTypeList. Any
        // other id returns false so the caller knows this layout lacks that variable. An object of
        // the wrong type for a known id fails at the cast.
        switch (variableId) {
            case 112:
                setViewModel((GoodsListViewModel) variable);
                break;
            case 56:
                setTypeList((List<com.cytarix.money.module.home.model.TypeRec>) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x4, which feeds the listener, typeIndex and loadStatus branches. It then notifies
     * observers of this binding and requests a rebind; the views themselves change only when
     * executeBindings runs.
     */
    public void setViewModel(GoodsListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public GoodsListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Marks bit 0x8, which only the image and label branches test, so a new list never touches
     * colors, listeners or load status. Changes made inside the same list object are not observed,
     * so a refresh needs another call.
     */
    public void setTypeList(List<com.cytarix.money.module.home.model.TypeRec> typeList) {
        this.typeList = typeList;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public List<com.cytarix.money.module.home.model.TypeRec> getTypeList() {
        return typeList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStatusChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onLoadingChanged((ObservableField<LoadStatus>) object, fieldId);
        }
        return false;
    }

    private boolean onStatusChanged(ObservableField<Integer> viewModelTypeIndex, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set, so only that case
        // marks 0x1; any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableField<LoadStatus> viewModelLoadStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTypeIndexInt3ViewVISIBLEViewGONE = 0;
        int viewModelTypeIndexInt2ViewVISIBLEViewGONE = 0;
        int viewModelTypeIndexInt1ViewVISIBLEViewGONE = 0;
        int viewModelTypeIndexInt0ViewVISIBLEViewGONE = 0;
        int viewModelTextViewAndroidColorTextRedViewModelTextViewAndroidColorTextBlack = 0;
        int viewModelTextViewAndroidColorTextRedViewModelTextViewAndroidColorTextBlack1 = 0;
        int viewModelTextViewAndroidColorTextRedViewModelTextViewAndroidColorTextBlack2 = 0;
        int viewModelTextViewAndroidColorTextRedViewModelTextViewAndroidColorTextBlack3 = 0;
        boolean viewModelTypeIndexInt3 = false;
        boolean viewModelTypeIndexInt2 = false;
        boolean viewModelTypeIndexInt1 = false;
        boolean viewModelTypeIndexInt0 = false;
        OnClickListenerImpl viewModelOnBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnTab1AndroidViewView = null;
        OnClickListenerImpl2 viewModelOnTab0AndroidViewView = null;
        OnClickListenerImpl3 viewModelOnTab2AndroidViewView = null;
        OnClickListenerImpl4 viewModelOnTab3AndroidViewView = null;
        LoadStatus viewModelLoadStatusGet = null;
        com.cytarix.money.module.home.model.TypeRec typeList3 = null;
        com.cytarix.money.module.home.model.TypeRec typeList0 = null;
        com.cytarix.money.module.home.model.TypeRec typeList1 = null;
        com.cytarix.money.module.home.model.TypeRec typeList2 = null;
        java.lang.String typeList2Type = null;
        java.lang.String typeList2ImgUrl = null;
        java.lang.String typeList3ImgUrl = null;
        java.lang.String typeList1Type = null;
        java.lang.String typeList1ImgUrl = null;
        java.lang.String typeList0Type = null;
        java.lang.String typeList0ImgUrl = null;
        GoodsListViewModel viewModel = this.viewModel;
        ObservableField<Integer> viewModelTypeIndex = null;
        ObservableField<LoadStatus> viewModelLoadStatus = null;
        java.lang.Integer viewModelTypeIndexGet = null;
        java.lang.String typeList3Type = null;
        java.util.List<com.cytarix.money.module.home.model.TypeRec> typeList = this.typeList;

        // 0x17 covers typeIndex, loadStatus, view model and full rebind. A change to the type list
        // alone (0x8) skips every view-model read.
        if ((dirtyFlags & 0x17L) != 0) {

            // With a null view model the listener locals stay null, so the views below receive
            // null listeners and stop forwarding clicks.
            if (((dirtyFlags & 0x14L) != 0) && viewModel != null) {
                // read viewModel::onBack
                if (mViewModelOnBackAndroidViewViewOnClickListener == null) {
                    mViewModelOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnBackAndroidViewViewOnClickListener = mViewModelOnBackAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::onTab1
                if (mViewModelOnTab1AndroidViewViewOnClickListener == null) {
                    mViewModelOnTab1AndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnTab1AndroidViewView = mViewModelOnTab1AndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::onTab0
                if (mViewModelOnTab0AndroidViewViewOnClickListener == null) {
                    mViewModelOnTab0AndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewModelOnTab0AndroidViewView = mViewModelOnTab0AndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::onTab2
                if (mViewModelOnTab2AndroidViewViewOnClickListener == null) {
                    mViewModelOnTab2AndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                viewModelOnTab2AndroidViewView = mViewModelOnTab2AndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::onTab3
                if (mViewModelOnTab3AndroidViewViewOnClickListener == null) {
                    mViewModelOnTab3AndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                viewModelOnTab3AndroidViewView = mViewModelOnTab3AndroidViewViewOnClickListener.setValue(viewModel);
            }

            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeIndex
                    viewModelTypeIndex = viewModel.typeIndex;
                }

                // Moves observation of slot 0 to the current typeIndex field, or drops it when the
                // view model or field is null, so a replaced view model stops driving this
                // binding.
                updateRegistration(0, viewModelTypeIndex);

                if (viewModelTypeIndex != null) {
                    // Example: typeIndex 2 makes only the == 2 test true, so viewDivider2 becomes
                    // VISIBLE and textView2 uses text_red, while the other dividers are GONE and
                    // their labels text_black. A null Integer, a null field or a value outside
                    // 0..3 leaves every divider GONE and every label black.
                    viewModelTypeIndexGet = viewModelTypeIndex.get();
                }

                // read viewModel.typeIndex.get() == 3
                viewModelTypeIndexInt3 = (viewModelTypeIndexGet != null && ((viewModelTypeIndexGet.intValue()) == (3))) ? true : false;
                // read viewModel.typeIndex.get() == 2
                viewModelTypeIndexInt2 = (viewModelTypeIndexGet != null && ((viewModelTypeIndexGet.intValue()) == (2))) ? true : false;
                // read viewModel.typeIndex.get() == 1
                viewModelTypeIndexInt1 = (viewModelTypeIndexGet != null && ((viewModelTypeIndexGet.intValue()) == (1))) ? true : false;
                // read viewModel.typeIndex.get() == 0
                viewModelTypeIndexInt0 = (viewModelTypeIndexGet != null && ((viewModelTypeIndexGet.intValue()) == (0))) ? true : false;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelTypeIndexInt3) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelTypeIndexInt2) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelTypeIndexInt1) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelTypeIndexInt0) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.typeIndex.get() == 3 ? View.VISIBLE : View.GONE
                viewModelTypeIndexInt3ViewVISIBLEViewGONE = ((viewModelTypeIndexInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.typeIndex.get() == 3 ? @color/text_red : @color/text_black
                viewModelTextViewAndroidColorTextRedViewModelTextViewAndroidColorTextBlack = ((viewModelTypeIndexInt3) ? (DynamicUtil.getColorFromResource(textView3, R.color.text_red)) : (DynamicUtil.getColorFromResource(textView3, R.color.text_black)));
                // read viewModel.typeIndex.get() == 2 ? View.VISIBLE : View.GONE
                viewModelTypeIndexInt2ViewVISIBLEViewGONE = ((viewModelTypeIndexInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.typeIndex.get() == 2 ? @color/text_red : @color/text_black
                viewModelTextViewAndroidColorTextRedViewModelTextViewAndroidColorTextBlack1 = ((viewModelTypeIndexInt2) ? (DynamicUtil.getColorFromResource(textView2, R.color.text_red)) : (DynamicUtil.getColorFromResource(textView2, R.color.text_black)));
                // read viewModel.typeIndex.get() == 1 ? @color/text_red : @color/text_black
                viewModelTextViewAndroidColorTextRedViewModelTextViewAndroidColorTextBlack2 = ((viewModelTypeIndexInt1) ? (DynamicUtil.getColorFromResource(textView1, R.color.text_red)) : (DynamicUtil.getColorFromResource(textView1, R.color.text_black)));
                // read viewModel.typeIndex.get() == 1 ? View.VISIBLE : View.GONE
                viewModelTypeIndexInt1ViewVISIBLEViewGONE = ((viewModelTypeIndexInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.typeIndex.get() == 0 ? @color/text_red : @color/text_black
                viewModelTextViewAndroidColorTextRedViewModelTextViewAndroidColorTextBlack3 = ((viewModelTypeIndexInt0) ? (DynamicUtil.getColorFromResource(textView0, R.color.text_red)) : (DynamicUtil.getColorFromResource(textView0, R.color.text_black)));
                // read viewModel.typeIndex.get() == 0 ? View.VISIBLE : View.GONE
                viewModelTypeIndexInt0ViewVISIBLEViewGONE = ((viewModelTypeIndexInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Registers slot 1 on the current loadStatus field and reads its value. A null view
            // model or field leaves the value null, which is still passed to setLoadStatus below.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadStatus
                    viewModelLoadStatus = viewModel.loadStatus;
                }

                updateRegistration(1, viewModelLoadStatus);

                if (viewModelLoadStatus != null) {
                    // read viewModel.loadStatus.get()
                    viewModelLoadStatusGet = viewModelLoadStatus.get();
                }
            }
        }
        // Runs when a new list is set or on a full rebind. getFromList returns null for an index
        // past the end, so a two-entry list leaves typeList2 and typeList3 null, and their image
        // URLs and labels reach the adapters as null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (typeList != null) {
                    // read typeList[3]
                    typeList3 = getFromList(typeList, 3);
                    // read typeList[0]
                    typeList0 = getFromList(typeList, 0);
                    // read typeList[1]
                    typeList1 = getFromList(typeList, 1);
                    // read typeList[2]
                    typeList2 = getFromList(typeList, 2);
                }

            if (typeList3 != null) {
                // read typeList[3].type
                typeList3Type = typeList3.getType();
                // read typeList[3].imgUrl
                typeList3ImgUrl = typeList3.getImgUrl();
            }
            if (typeList0 != null) {
                // read typeList[0].type
                typeList0Type = typeList0.getType();
                // read typeList[0].imgUrl
                typeList0ImgUrl = typeList0.getImgUrl();
            }
            if (typeList1 != null) {
                // read typeList[1].type
                typeList1Type = typeList1.getType();
                // read typeList[1].imgUrl
                typeList1ImgUrl = typeList1.getImgUrl();
            }
            if (typeList2 != null) {
                // read typeList[2].type
                typeList2Type = typeList2.getType();
                // read typeList[2].imgUrl
                typeList2ImgUrl = typeList2.getImgUrl();
            }
        }
        // Click targets are wired by position: layoutRoot calls onTab0, rlItem2 calls onTab1,
        // rlItem1 calls onTab2, rlItem3 calls onTab3, and the icon calls onBack.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutRoot.setOnClickListener(viewModelOnTab0AndroidViewView);
            this.imageViewIcon.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
            this.rlItem3.setOnClickListener(viewModelOnTab3AndroidViewView);
            this.rlItem1.setOnClickListener(viewModelOnTab2AndroidViewView);
            this.rlItem2.setOnClickListener(viewModelOnTab1AndroidViewView);
        }
        // All four images and labels are refreshed together, so every tab is rewritten even when
        // only one entry differs.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.loadImage(this.imageView0, typeList0ImgUrl, (Drawable) null, (Drawable) null, 0);
            BindingAdapters.loadImage(this.imageView1, typeList1ImgUrl, (Drawable) null, (Drawable) null, 0);
            BindingAdapters.loadImage(this.imageView2, typeList2ImgUrl, (Drawable) null, (Drawable) null, 0);
            BindingAdapters.loadImage(this.imageView3, typeList3ImgUrl, (Drawable) null, (Drawable) null, 0);
            TextViewBindingAdapter.setText(this.textView2, typeList2Type);
            TextViewBindingAdapter.setText(this.textView3, typeList3Type);
            TextViewBindingAdapter.setText(this.textView0, typeList0Type);
            TextViewBindingAdapter.setText(this.textView1, typeList1Type);
        }
        // Applies the colors and visibilities computed from typeIndex; at most one divider is
        // visible and at most one label is red.
        if ((dirtyFlags & 0x15L) != 0) {
            this.textView2.setTextColor(viewModelTextViewAndroidColorTextRedViewModelTextViewAndroidColorTextBlack1);
            this.viewDivider2.setVisibility(viewModelTypeIndexInt2ViewVISIBLEViewGONE);
            this.textView3.setTextColor(viewModelTextViewAndroidColorTextRedViewModelTextViewAndroidColorTextBlack);
            this.viewDivider3.setVisibility(viewModelTypeIndexInt3ViewVISIBLEViewGONE);
            this.textView0.setTextColor(viewModelTextViewAndroidColorTextRedViewModelTextViewAndroidColorTextBlack3);
            this.viewDivider0.setVisibility(viewModelTypeIndexInt0ViewVISIBLEViewGONE);
            this.textView1.setTextColor(viewModelTextViewAndroidColorTextRedViewModelTextViewAndroidColorTextBlack2);
            this.viewDivider1.setVisibility(viewModelTypeIndexInt1ViewVISIBLEViewGONE);
        }
        // Runs when the loadStatus value changes, when the view model is replaced or on a full
        // rebind.
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.setLoadStatus(this.swipeToLoad, viewModelLoadStatusGet);
        }
    }

    /**
     * Inflates goods_list_act through DataBindingUtil, which creates this binding for the layout;
     * the overloads without a component use the default one.
     */
    public static GoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodsListBinding)DataBindingUtil.inflate(inflater, R.layout.goods_list_act, root, attachToRoot, bindingComponent);
    }

    public static GoodsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's tag is checked.
        return bind(inflater.inflate(R.layout.goods_list_act, null, false), bindingComponent);
    }

    public static GoodsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException names the tag it
        // found, which stops a view from another layout being bound.
        if (!"layout/goods_list_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsListBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to the view model last given to setValue. For a null model setValue returns
     * null, so the caller sets no listener rather than one with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GoodsListViewModel value;
        public OnClickListenerImpl setValue(GoodsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onTab1; it is attached to rlItem2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GoodsListViewModel value;
        public OnClickListenerImpl1 setValue(GoodsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTab1(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onTab0; it is attached to layoutRoot.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private GoodsListViewModel value;
        public OnClickListenerImpl2 setValue(GoodsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTab0(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onTab2; it is attached to rlItem1.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private GoodsListViewModel value;
        public OnClickListenerImpl3 setValue(GoodsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTab2(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onTab3; it is attached to rlItem3.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private GoodsListViewModel value;
        public OnClickListenerImpl4 setValue(GoodsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTab3(arg0); 
        }
    }
}
