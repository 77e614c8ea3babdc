package unnamed;

import android.content.Context;

/**
 * Holds the plus tab's context and binding.
 */
public class ContextBinder {

    private final Context context;
    private final PlusFragBinding binding;

    public ContextBinder(Context context, PlusFragBinding binding) {
        this.context = context;
        this.binding = binding;
    }
}
