/*
 * Looks up the fragment in the container by id and casts it. The container must therefore hold a
 * NavHostFragment, or the cast throws.
 */
package nav;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public class NavHelper {
    /** The NavController of the NavHostFragment in the given container; usable from onCreate. */
    public static NavController findNavController(FragmentActivity activity, int containerId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(containerId);
        return host.getNavController();
    }
}
