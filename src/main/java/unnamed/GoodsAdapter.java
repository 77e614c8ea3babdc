/*
 * Shows goods records as RecyclerView rows, each inflated from main_bottom_item and filled through
 * data binding. setGoods replaces the list and addGoods appends to it, and both redraw every row.
 * onCreateViewHolder and onBindViewHolder hand off to createHolder and bindHolder. Tapping a row
 * opens the goods detail route with the item's URL.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;
import com.cytarix.money.module.home.model.GoodsRec;
import com.github.mzule.activityrouter.router.Routers;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;

    private Context context;

    private List<GoodsRec> goods;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns createHolder's GoodsHolder.
        bindHolder((GoodsHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GoodsAdapter(Context ctx) {
        this.context = ctx;
        // Built once from the context and reused for every row that is inflated.
        inflater = LayoutInflater.from(this.context);
        goods = new ArrayList<>();
    }

    public void setGoods(List<GoodsRec> recs) {
        // The list is cleared before it is filled, so an empty recs leaves zero rows. A null recs
        // throws at addAll after the old rows are already gone.
        this.goods.clear();
        this.goods.addAll(recs);
        notifyDataSetChanged();
    }

    public void addGoods(List<GoodsRec> recs){
        goods.addAll(recs);
        notifyDataSetChanged();
    }

    public GoodsHolder createHolder(ViewGroup parent, int viewType) {
        MainBottomItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.main_bottom_item, parent, false);
        GoodsHolder holder = new GoodsHolder(binding);
        return holder;
    }

    public void bindHolder(final GoodsHolder holder, int position) {
        final GoodsRec item = goods.get(position);
        // Sets the item as binding variable 55 and runs the pending bindings at once, so the row
        // shows the new item before it is drawn.
        holder.binding.setVariable(55, item);
        holder.binding.executePendingBindings();
        // A new listener replaces the old one on every bind, so a recycled row opens the item it
        // now shows.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String.format fills %1$s in the built route with the URL-encoded item URL, so
                // characters such as & or ? stay inside the url parameter.
                Routers.open(context,String.format(PageRoutes.buildWndUrl("main/goodsDetail?url=%1$s"),Uri.encode(item.getUrl())));// 跳转到商品详情页
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public class GoodsHolder extends RecyclerView.ViewHolder {
        private MainBottomItemBinding binding;

        public GoodsHolder(MainBottomItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public MainBottomItemBinding getBinding() {
            return binding;
        }
    }
}
