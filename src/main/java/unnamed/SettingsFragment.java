package unnamed;

// The settings page: a fragment to which ResponseHandler kind 23 posts an answer or its error (ErrorMessageRunnable).
public class SettingsFragment extends BaseFragment {
}
