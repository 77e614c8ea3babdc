/*
 * Drives the home screen list. Position 0 is a header with the banner carousel and category tiles,
 * and every later position is a goods row. getItemViewType picks the header type only for position
 * 0, and the create and bind methods switch on that type. As a result the count is always goods
 * plus one, and position n shows goods[n-1]. setBanners and setTypes refresh only item 0, while
 * setGoods and appendGoods redraw everything. Clicks log a MobclickAgent event, then open the
 * detail route or start GoodsListAct.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;
import com.cytarix.money.module.home.model.BannerRec;
import com.cytarix.money.module.home.model.GoodsRec;
import com.cytarix.money.module.home.model.TypeRec;
import com.cytarix.money.module.home.ui.act.GoodsListAct;
import com.cytarix.money.module.home.viewModel.GlideImageLoader;
import com.github.mzule.activityrouter.router.Routers;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for position 0. The value only has to differ from TYPE_ITEM.
     */
    private static final int TYPE_HEADER = 0x0101;

    private static final int TYPE_ITEM = 0x0102;


    private Context context;

    private final LayoutInflater inflater;

    /**
     * Category records read by the header tiles and passed whole to GoodsListAct on a tile tap.
     */
    private List<TypeRec> types;

    /**
     * Kept beside bannerUrls so that a carousel tap at index i can read the link of banners[i].
     */
    private List<BannerRec> banners;

    private List<String> bannerUrls;//由banners转换得到，用于传递给轮播控件的图片地址

    /**
     * Goods rows, read one index behind the adapter position because the header takes position 0.
     */
    private List<GoodsRec> goods;

    /**
     * All lists start empty, so before any data the count is 1 and only the header shows.
     */
    public HomeAdapter(Context ctx) {
        this.context = ctx;
        this.inflater = LayoutInflater.from(context);
        this.goods = new ArrayList<GoodsRec>();
        this.banners = new ArrayList<BannerRec>();
        this.bannerUrls = new ArrayList<String>();
        this.types = new ArrayList<TypeRec>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        //判断载入的是哪个 view
        if (viewType == TYPE_HEADER) {
            // The header uses main_top_item; any other type falls through to a goods row.
            MainTopItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.main_top_item, parent, false);
            holder = new HomeBannerHolder(binding);
        } else {
            MainBottomItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.main_bottom_item, parent, false);
            holder = new HomeGoodsHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //判断绑定的是哪个 view
        if (getItemViewType(position) == TYPE_HEADER) {
            // The cast matches because onCreateViewHolder built a HomeBannerHolder for this same
            // view type.
            bindHeader((HomeBannerHolder)holder,position);
        } else {
            bindGoods((HomeGoodsHolder)holder,position);
        }
    }

    //设置头部轮播显示数据
    public void setBanners(List<BannerRec> recs) {
        this.banners.clear();
        this.banners.addAll(recs);
        //转换
        this.bannerUrls.clear();
        // Rebuilt from banners in the same order, so carousel index i still points at banners[i]
        // in the click handler.
        for (BannerRec rec : this.banners) {
            bannerUrls.add(rec.getImgUrl());
        }
        // Only the header shows banners, so only position 0 is rebound, and that rebind reloads
        // the carousel with the new URLs.
        notifyItemChanged(0);
    }

    //设置分类的显示数据
    public void setTypes(List<TypeRec> recs){
        this.types.clear();
        this.types.addAll(recs);
        // Types appear only in the header, so only position 0 is redrawn.
        notifyItemChanged(0);
    }

    public void setGoods(List<GoodsRec> recs) {
        goods.clear();
        goods.addAll(recs);
        notifyDataSetChanged();
    }

    public void appendGoods(List<GoodsRec> recs) {
        goods.addAll(recs);
        notifyDataSetChanged();
    }

    //绑定列表数据
    private void bindGoods(HomeGoodsHolder holder, int position) {
        // Shifts past the header. With 3 goods the count is 4, and position 3 reads goods[2].
        final GoodsRec item = goods.get(position - 1);

        // Runs the bindings at once so the recycled row shows this item before it is drawn.
        holder.binding.setVariable(55, item);
        holder.binding.executePendingBindings();
        holder.binding.marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//在市场价格后面加删除线
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The goods title is sent as goods_name before the app navigates to the detail
                // page.
                HashMap<String,String> map = new HashMap <>();
                map.put("goods_name",item.getTitle());
                MobclickAgent.onEvent(context,"goodslist",map);
                Routers.open(context, String.format(PageRoutes.buildWndUrl("main/goodsDetail?url=%1$s"), Uri.encode(item.getUrl())));// 跳转到商品详情页
            }
        });
    }

    //绑定头部数据
    private void bindHeader(HomeBannerHolder holder, int position) {
        // Hands the shared types list to the header layout; the tile handlers below index into
        // this same list.
        holder.binding.setTypeList(types);
        // The loader, images and start run again on every header bind, which includes each
        // notifyItemChanged(0) from setBanners or setTypes.
        holder.binding.banner.setImageLoader(new GlideImageLoader());
        holder.binding.banner.setImages(bannerUrls);
        holder.binding.banner.start();
        // The carousel position indexes bannerUrls, which mirrors banners, so
        // banners.get(position) is the tapped record.
        holder.binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                HashMap<String,String> map = new HashMap <>();
                MobclickAgent.onEvent(context,"banner",map);
                // As with goods rows, the banner's link URL is encoded and placed into the detail
                // route's url parameter.
                Routers.open(context,String.format(PageRoutes.buildWndUrl("main/goodsDetail?url=%1$s"), Uri.encode(banners.get(position).getUrl())));// 跳转到商品详情页
            }
        });
        holder.binding.iphoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String,String> map = new HashMap <>();
                // The four tiles read types at indexes 0 to 3; a tile does nothing until its
                // entry has loaded.
                if (types.size() <= 0) return;
                map.put("type_name",types.get(0).getType());
                MobclickAgent.onEvent(context,"type",map);
                Intent intent = new Intent(context, GoodsListAct.class);
                // The cast holds because types is always the ArrayList made in the constructor.
                // The type extra carries the tapped tile's index, 0 here.
                intent.putExtra("list", (Serializable) types);
                intent.putExtra("type", 0);
                context.startActivity(intent);
            }
        });
        // Same flow for index 1; at least two types must be loaded.
        holder.binding.plusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String,String> map = new HashMap <>();
                if (types.size() <= 1) return;
                map.put("type_name",types.get(1).getType());
                MobclickAgent.onEvent(context,"type",map);
                Intent intent = new Intent(context, GoodsListAct.class);
                intent.putExtra("list", (Serializable) types);
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }
        });
        // Same flow for index 2; at least three types must be loaded.
        holder.binding.padLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String,String> map = new HashMap <>();
                if (types.size() <= 2) return;
                map.put("type_name",types.get(2).getType());
                MobclickAgent.onEvent(context,"type",map);
                Intent intent = new Intent(context, GoodsListAct.class);
                intent.putExtra("list", (Serializable) types);
                intent.putExtra("type", 2);
                context.startActivity(intent);
            }
        });
        // Same flow for index 3; all four types must be loaded.
        holder.binding.otherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String,String> map = new HashMap <>();
                if (types.size() <= 3) return;
                map.put("type_name",types.get(3).getType());
                MobclickAgent.onEvent(context,"type",map);
                Intent intent = new Intent(context, GoodsListAct.class);
                intent.putExtra("list", (Serializable) types);
                intent.putExtra("type", 3);
                context.startActivity(intent);
            }
        });
        // These last two tiles only show a toast and do not navigate.
        holder.binding.newLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show("跳转到列表页");
            }
        });
        holder.binding.preLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show("跳转到列表页");
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        //头部位置为第一项
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the header, so an empty goods list still shows it.
        return goods.size() + 1;
    }


    //商品布局，是列表中的普通条目
    class HomeGoodsHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so that bindGoods can reach the row's views and root directly.
         */
        private MainBottomItemBinding binding;

        public HomeGoodsHolder(MainBottomItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public MainBottomItemBinding getBinding() {
            return binding;
        }
    }

    //首页顶部布局，是列表中的第一项
    class HomeBannerHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so that bindHeader can reach the carousel and tile views directly.
         */
        private MainTopItemBinding binding;

        public HomeBannerHolder(MainTopItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public MainTopItemBinding getBinding() {
            return binding;
        }
    }
}
