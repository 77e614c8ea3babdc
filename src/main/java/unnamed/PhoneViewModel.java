/*
 * A list view model with an empty constructor that keeps neither the context nor the binding.
 */
package unnamed;

import android.content.Context;

public class PhoneViewModel extends ListViewModel {

    public PhoneViewModel(Context context, PhoneFragBinding binding) {
    }
}
