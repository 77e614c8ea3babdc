/*
 * Phone tab. Inflates phone_frag, builds a PhoneViewModel from the binding and sets it as the
 * layout's viewModel, so layout expressions read from it.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

public class PhoneFragment extends BaseFragment {

    private PhoneViewModel presenter;

    public static PhoneFragment newInstance() {
        return new PhoneFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PhoneFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.phone_frag, null, false);
        // Rebuilt on every onCreateView, so a recreated view gets a fresh model.
        presenter = new PhoneViewModel(q(), binding);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }
}
