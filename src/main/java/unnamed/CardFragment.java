/*
 * Builds the fragment's content view from the card_frag layout. It inflates the binding with no
 * parent, creates a CardViewModel from q() and that binding, then sets it as the binding's view
 * model and returns the binding's root view.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

public class CardFragment extends BaseFragment{

    public static CardFragment newInstance(){
        return new CardFragment();
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CardFragBinding binding = DataBindingUtil.inflate(inflater,R.layout.card_frag,null,false);
        CardViewModel viewModel =new CardViewModel(q(),binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
