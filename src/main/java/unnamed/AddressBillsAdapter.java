/*
 * Shows a list of AddressModel rows and opens a detail page when a row is tapped.
 * onCreateViewHolder inflates the bills_unbills_item layout into an UnbillsHolder.
 * onBindViewHolder pushes the model at that position into the holder's binding and sets a click
 * handler that routes through Routers with a URL built from that model. The adapter keeps its own
 * list, and setItems replaces all of it.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;
import com.github.mzule.activityrouter.router.Routers;

import java.util.ArrayList;
import java.util.List;

public class AddressBillsAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders here, and it always
        // returns an UnbillsHolder.
        bindHolder((UnbillsHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private List<AddressModel> items;

    public AddressBillsAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen until setItems runs again. notifyDataSetChanged then redraws every row.
     */
    public void setItems(List<AddressModel> items){
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public UnbillsHolder createHolder(ViewGroup parent, int viewType){
        BillsUnbillsItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.bills_unbills_item, parent, false);
        UnbillsHolder holder = new UnbillsHolder(binding);
        return holder;
    }

    public void bindHolder(UnbillsHolder holder, int position){
        final AddressModel model = items.get(position);
        // 55 is the generated binding variable id for the item
        holder.getBinding().setVariable(55, model);
        // Applies the binding now rather than on the next frame, so the row shows its new model
        // before it is drawn.
        holder.getBinding().executePendingBindings();

        // The listener is set again on every bind so that a recycled row opens the model now at
        // its position, not the one it held before.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The placeholders are filled by position: getCountry() goes into id and
                // getStreet() goes into phase.
                String address = String.format(PageRoutes.buildWndUrl("mine/unbillsDetail?id=%1$s&phase=%2$s"), model.getCountry(), model.getStreet());
                Routers.open(context,address);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class UnbillsHolder extends RecyclerView.ViewHolder{

        private BillsUnbillsItemBinding binding;

        public UnbillsHolder(BillsUnbillsItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        public BillsUnbillsItemBinding getBinding() {
            return binding;
        }
    }
}
