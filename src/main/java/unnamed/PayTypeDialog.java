/*
 * Builds a plain Dialog whose content is a vertical column of three clickable text rows; row i
 * reports type 101 + i, so the codes follow the order of the names array. A tap dismisses the
 * dialog first and then calls the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lets the user choose how to pay: 101 WeChat, 102 Alipay, 103 LianLian (bank card). The choice
 * closes the dialog and goes to the listener.
 */
public class PayTypeDialog extends Dialog {

    public interface PayTypeListener {
        void onPayTypeSelected(int type);
    }

    public PayTypeDialog(Context context, final PayTypeListener listener) {
        super(context);
        setTitle("选择支付方式");
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        String[] names = {"微信支付", "支付宝支付", "银行卡支付（连连支付）"};
        for (int i = 0; i < names.length; i++) {
            // A final copy of the code for the click listener: row 0 gives 101 and row 2 gives
            // 103.
            final int type = 101 + i;
            TextView row = new TextView(context);
            row.setText(names[i]);
            // Padding values are raw pixels, so rows look smaller on denser screens.
            row.setPadding(40, 30, 40, 30);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing before the callback means this dialog is already closed when the
                    // listener opens another screen or dialog; the listener is called with no null
                    // check.
                    dismiss();
                    listener.onPayTypeSelected(type);
                }
            });
            rows.addView(row);
        }
        setContentView(rows);
    }
}
