/*
 * Fills a product tile from a GoodsRec: its image URL, title, caption, price and formatted market
 * price go into one image view and four text views. setGoods, or setVariable with id 55, stores
 * the record, sets dirty bit 0x1 and requests a rebind. executeBindings then reads every field at
 * once and writes all five views. The record is not registered for observation and onFieldChange
 * always returns false. Edits made inside a record that is already set therefore appear only after
 * setGoods is called again or the binding is invalidated.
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
import android.widget.TextView;

import com.cytarix.money.R;
import com.cytarix.money.module.home.model.GoodsRec;

public class MainBottomItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_price is looked up by id, into slot 6; the other six views are found through their
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_price, 6);
    }

    public final ImageView image;
    public final TextView marketPriceText;
    public final TextView priceLabelText;
    public final TextView priceText;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    public final TextView mboundView2;
    /**
     * Null is allowed; executeBindings then uses 0.0 for both prices and null for every string.
     */
    private GoodsRec mGoods;

    /**
     * Bit 0x1 means a new goods record and 0x2 a full refresh. -1 keeps every bit set until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MainBottomItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.marketPriceText = (TextView) bindings[5];
        this.marketPriceText.setTag(null);
        // There is no setTag(null) here, because this view was found by id rather than by a
        // binding tag.
        this.priceLabelText = (TextView) bindings[6];
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Id 55 is the only variable; any other id returns false and leaves the record unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 55:
                setGoods((GoodsRec) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGoods(GoodsRec Goods) {
        // There is no updateRegistration call, so the binding never listens to the record itself,
        // only to this setter.
        this.mGoods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public GoodsRec getGoods() {
        return mGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no objects are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a setGoods call during the
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsRec goods = mGoods;
        String stringValueOfGoodsPrice = null;
        double goodsMarketPrice = 0.0;
        String goodsCaption = null;
        double goodsPrice = 0.0;
        String goodsImgUrl = null;
        String formatterKtFormatToMoneyGoodsMarketPrice = null;
        String goodsTitle = null;

        // Both bits fall under mask 0x3, so a new record and a full refresh each reread and
        // rewrite every view. The inner tests repeat this one and never skip a read.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // read goods != null ? goods.price : 0.0
                goodsPrice = ((goods) != (null)) ? (goods.getPrice()) : (0.0);
                // read goods != null ? goods.marketPrice : 0.0
                goodsMarketPrice = ((goods) != (null)) ? (goods.getMarketPrice()) : (0.0);
                // read goods != null ? goods.caption : null
                goodsCaption = ((goods) != (null)) ? (goods.getCaption()) : (null);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // read goods != null ? goods.imgUrl : null
                goodsImgUrl = ((goods) != (null)) ? (goods.getImgUrl()) : (null);
            }
            // With a null record goodsPrice is 0.0, and String.valueOf turns it into "0.0", so
            // priceText shows a number rather than blank.
            if ((dirtyFlags & 0x3L) != 0) {
                // read String.valueOf(goods.price)
                stringValueOfGoodsPrice = String.valueOf(goodsPrice);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // read goods != null ? goods.title : null
                goodsTitle = ((goods) != (null)) ? (goods.getTitle()) : (null);
            }
            // formatToMoney also receives 0.0 for a null record, so the market price shows that
            // formatter's text for zero rather than nothing.
            if ((dirtyFlags & 0x3L) != 0) {
                // read FormatterKt.formatToMoney(goods.marketPrice)
                formatterKtFormatToMoneyGoodsMarketPrice = FormatterKt.formatToMoney(goodsMarketPrice);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.image, goodsImgUrl, null, null, 0);
            // A null caption or title is passed straight to setText, which empties that view.
            TextViewBindingAdapter.setText(this.mboundView3, goodsCaption);
            TextViewBindingAdapter.setText(this.marketPriceText, formatterKtFormatToMoneyGoodsMarketPrice);
            // priceText gets the plain String.valueOf form, while marketPriceText gets the
            // formatToMoney form. The two prices can therefore appear in different formats, for
            // example "12.5" next to the formatter's output.
            TextViewBindingAdapter.setText(this.priceText, stringValueOfGoodsPrice);
            TextViewBindingAdapter.setText(this.mboundView2, goodsTitle);
        }
    }

    public static MainBottomItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainBottomItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MainBottomItemBinding) DataBindingUtil.<MainBottomItemBinding>inflate(inflater, R.layout.main_bottom_item, root, attachToRoot, bindingComponent);
    }

    public static MainBottomItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainBottomItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.main_bottom_item, null, false), bindingComponent);
    }

    public static MainBottomItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainBottomItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other root throws before
        // the constructor casts the slots.
        if (!"layout/main_bottom_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainBottomItemBinding(bindingComponent, view);
    }

}
