/*
 * Keeps one shared ViewPagerFragment in a static field and builds a new CommonListViewModel with
 * the stored title each time its view is created.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

public class ViewPagerFragment extends BaseFragment {

    private static ViewPagerFragment instance;

    public CommonListViewModel presenter;

    private String title = "";

    /**
     * Returns the cached fragment if one exists and then ignores the title argument:
     * newInstance("A") followed by newInstance("B") returns the fragment titled "A".
     */
    public static ViewPagerFragment newInstance(String title){
        if(instance == null) {
            instance = new ViewPagerFragment();
            instance.title = title;
        }
        return instance;
    }

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonViewPagerRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_view_pager_recycler, null, false);
        presenter = new CommonListViewModel(binding, title);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    @Override
    public void j() {
        super.j();
        // Clearing the static field lets the next newInstance create a fresh fragment with its own
        // title.
        instance = null;
    }
}
