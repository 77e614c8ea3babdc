/*
 * Inflates plus_frag and creates a ContextBinder with the binding, kept in presenter. No view
 * model variable is set on the binding here.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

public class PlusFragment extends BaseFragment {

    private ContextBinder presenter;

    public static PlusFragment newInstance() {
        return new PlusFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PlusFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.plus_frag, null, false);
        // A new instance replaces the old reference each time the view is created.
        presenter = new ContextBinder(q(), binding);
        return binding.getRoot();
    }
}
