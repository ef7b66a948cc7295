package unnamed;

// Named only by DelegatingCallback's refresh kinds; nothing shows what this screen was.
public class MarketFragment extends BaseFragment {

    public void loadData() {
    }
}
