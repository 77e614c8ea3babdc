/*
 * Lists OrderDetailModel2 bills and opens a bill detail page through Routers when a row is tapped.
 * replaceBills replaces the adapter's own list and refreshes it. The RecyclerView overrides
 * forward to createHolder and bindViewHolder, which binds the bill under variable id 55 and sets
 * the row click. The target page and its state parameter are chosen from the bill's checked flag
 * and period count.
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

public class AllBillsAdapter extends RecyclerView.Adapter {
    private Context context;
    private final LayoutInflater inflater;
    private List<OrderDetailModel2> bills;

    public AllBillsAdapter(Context c) {
        context = c;
        bills = new ArrayList<>();
        inflater = LayoutInflater.from(c);
    }

    public BillViewHolder createHolder(ViewGroup parent, int viewType) {
        AllBillsItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.all_bills_item, parent, false);
        return new BillViewHolder(binding);
    }

    public void bindViewHolder(BillViewHolder holder, int position) {
        final OrderDetailModel2 bill = bills.get(position);
        holder.binding.setVariable(55, bill);
        holder.binding.executePendingBindings();
        // Three cases, tested in order: a checked bill opens fullbillsDetail with state 1; an
        // unchecked bill whose period count is 0 opens billsDetail with state 0; any other bill
        // opens billsDetail with state 1. For example, an unchecked bill with period count 0 and
        // remaining count 7 gives state=0&id=7. The id is always filled from getRemainingCount.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到账单详情
                if (bill.isChecked()) {
                    // String.format runs on the string that buildWndUrl returns, so the %1$s and
                    // %2$s placeholders are filled after the route is built.
                    Routers.open(context, String.format(PageRoutes.buildWndUrl("mine/fullbillsDetail?state=%1$s&id=%2$s"), 1, bill.getRemainingCount()));

                }else if (bill.getPeriodCount() == 0){
                    Routers.open(context, String.format(PageRoutes.buildWndUrl("mine/billsDetail?state=%1$s&id=%2$s"), 0, bill.getRemainingCount()));
                }else {
                    Routers.open(context, String.format(PageRoutes.buildWndUrl("mine/billsDetail?state=%1$s&id=%2$s"), 1, bill.getRemainingCount()));
                }

            }
        });
    }



    public void replaceBills(List<OrderDetailModel2> orderDetails) {
        bills.clear();
        bills.addAll(orderDetails);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return bills.size();
    }

    public class BillViewHolder extends RecyclerView.ViewHolder {
        private AllBillsItemBinding binding;

        public BillViewHolder(AllBillsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AllBillsItemBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BillViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


}
