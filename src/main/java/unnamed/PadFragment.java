/*
 * Pad tab. Inflates pad_frag, builds a PadViewModel from the binding and sets it as the layout's
 * viewModel, so layout expressions read from it.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

public class PadFragment extends BaseFragment {

    private PadViewModel presenter;

    public static PadFragment newInstance() {
        return new PadFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PadFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.pad_frag, null, false);
        // Rebuilt on every onCreateView, so a recreated view gets a fresh model.
        presenter = new PadViewModel(q(), binding);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }
}
