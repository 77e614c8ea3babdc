/*
 * A list view model whose constructor takes a context and binding and does nothing with them.
 */
package unnamed;

import android.content.Context;

public class PadViewModel extends ListViewModel {
    public PadViewModel(Context context, PadFragBinding binding) {
    }
}
