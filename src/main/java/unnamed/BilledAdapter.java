/*
 * Lists CreditCardModel entries and opens the bill detail route when a row is tapped. replaceBills
 * copies in a new list and refreshes all rows. RecyclerView's create and bind calls are forwarded
 * to createHolder and bindViewHolder. Binding sets the model under variable id 55 and installs a
 * click handler that captures that row's model.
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

public class BilledAdapter extends RecyclerView.Adapter {
    private Context context;
    private final LayoutInflater inflater;
    private List<CreditCardModel> bills;

    public BilledAdapter(Context c) {
        context = c;
        inflater = LayoutInflater.from(c);
        bills = new ArrayList<>();
    }

    public BilledViewHolder createHolder(ViewGroup parent, int viewType) {
        BillsBilledItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.bills_billsed_item, parent, false);
        return new BilledViewHolder(binding);
    }

    public void bindViewHolder(BilledViewHolder holder, int position) {
        // Final so the click handler can capture it; each bind makes a fresh handler, so a
        // recycled row always opens the model it now shows.
        final CreditCardModel bill = bills.get(position);
        holder.binding.setVariable(55, bill);
        holder.binding.executePendingBindings();
        // Every row opens billsDetail with state fixed at 1 and the id taken from the card's
        // getNickname. For example, a nickname of abc yields state=1&id=abc in the route passed to
        // Routers.open.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到账单详情
                Routers.open(context, String.format(PageRoutes.buildWndUrl("mine/billsDetail?state=%1$s&id=%2$s"), 1, bill.getNickname()));
            }
        });
    }

    public void replaceBills(List<CreditCardModel> cardModels) {
        bills.clear();
        bills.addAll(cardModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public class BilledViewHolder extends RecyclerView.ViewHolder {
        private BillsBilledItemBinding binding;

        public BilledViewHolder(BillsBilledItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public BillsBilledItemBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BilledViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
