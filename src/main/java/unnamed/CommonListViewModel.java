package unnamed;

/**
 * The list of a titled pager page.
 */
public class CommonListViewModel extends ListViewModel {

    private final String title;

    public CommonListViewModel(CommonViewPagerRecyclerBinding binding, String title) {
        this.title = title;
    }
}
