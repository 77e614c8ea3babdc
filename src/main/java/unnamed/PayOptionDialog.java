package unnamed;

import android.content.Context;

/**
 * The pay-type choice for paying an order in full, with the same codes as PayTypeDialog.
 */
public class PayOptionDialog extends PayTypeDialog {

    public interface PayOptionListener {
        void onOptionSelected(int option);
    }

    public PayOptionDialog(Context context, final PayOptionListener listener) {
        super(context, new PayTypeListener() {
            @Override
            public void onPayTypeSelected(int type) {
                listener.onOptionSelected(type);
            }
        });
        setTitle("全款支付");
    }
}
