/*
 * An empty list view model whose constructor ignores its context and binding.
 */
package unnamed;

import android.content.Context;

public class OtherViewModel extends ListViewModel {
    public OtherViewModel(Context context, OtherFragBinding binding) {
    }
}
