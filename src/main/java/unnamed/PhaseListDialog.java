/*
 * Builds a plain dialog whose body is a vertical list of the given phase rows, drawn by
 * PhaseDialogAdapter, with a close text under it that dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Lists the phases of a plan or a bill (period, monthly payment, principal, fee) with a close
 * control.
 */
public class PhaseListDialog extends Dialog {

    public PhaseListDialog(Context context, List<TextBlockModel> phases) {
        super(context);
        setTitle("还款计划");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new PhaseDialogAdapter(context, phases));
        // Height 0 with weight 1 lets the list take the space left above the close text, so a long
        // list scrolls instead of pushing that text off screen.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TextView close = new TextView(context);
        close.setText("关闭");
        // Padding is in raw pixels, not scaled by density.
        close.setPadding(40, 30, 40, 30);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(close);
        setContentView(root);
    }
}
