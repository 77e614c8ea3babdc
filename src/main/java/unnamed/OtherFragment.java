/*
 * Inflates other_frag and builds an OtherViewModel from the binding, keeping it in a field. Unlike
 * the pad and phone fragments, it does not set the model on the binding.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

public class OtherFragment extends BaseFragment {

    private OtherViewModel presenter;

    public static OtherFragment newInstance() {
        return new OtherFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        OtherFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.other_frag, null, false);
        // A new model replaces the old reference each time the view is created.
        presenter = new OtherViewModel(q(), binding);
        return binding.getRoot();
    }
}
