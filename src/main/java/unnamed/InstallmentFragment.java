/*
 * Installment tab. Inflates fenqi_frag and sets a new InstallmentPresenter as the layout's
 * handler. The phase state is refreshed whenever the tab is shown or resumed. A stored
 * OauthTokenMo in DataStore counts as logged in, which triggers loadPhase. Without one, the apply
 * section is shown and the review and repay sections are hidden. onHiddenChanged and onResume use
 * presenter and binding, so they rely on onCreateView having run.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;
import com.cytarix.money.module.user.model.OauthTokenMo;
import com.umeng.analytics.MobclickAgent;

public class InstallmentFragment extends BaseFragment {

    /**
     * Log tag, taken from the class's simple name.
     */
    private static final String tag = InstallmentFragment.class.getSimpleName();

    private InstallmentPresenter presenter;

    private FenqiBinding binding;

    public static InstallmentFragment newInstance() {
        return new InstallmentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fenqi_frag, null, false);
        presenter = new InstallmentPresenter(q(), binding);
        binding.setHandler(presenter);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.e(tag, "********* onHiddenChanged ************");
        // Reloads only when the tab becomes visible and a token exists. Becoming hidden also takes
        // the else branch and resets the view to the apply section.
        if (!hidden && DataStore.getInstance().get(OauthTokenMo.class) != null) {
            presenter.loadPhase();
        }else{
            binding.shenqingRoot.setVisibility(View.VISIBLE);
            binding.shenheUncheckRoot.setVisibility(View.GONE);
            binding.repayRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("分期页面");
        // Same token check as onHiddenChanged, so every resume while logged in fetches the phase
        // again.
        if (DataStore.getInstance().get(OauthTokenMo.class) != null) {
            presenter.loadPhase();
        }else{
            binding.shenqingRoot.setVisibility(View.VISIBLE);
            binding.shenheUncheckRoot.setVisibility(View.GONE);
            binding.repayRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing started under the same name in onResume.
        MobclickAgent.onPageEnd("分期页面");
    }
}
