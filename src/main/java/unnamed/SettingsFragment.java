package unnamed;

// Named only by ResponseHandler kind 23; nothing shows what this screen was.
public class SettingsFragment extends BaseFragment {
}
