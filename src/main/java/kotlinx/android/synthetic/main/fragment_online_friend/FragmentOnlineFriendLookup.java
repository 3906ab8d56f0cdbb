package kotlinx.android.synthetic.main.fragment_online_friend;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Part of the stand-in for the Kotlin Android Extensions views of layout fragment_online_friend: like the
 * plugin's, a lookup before the fragment has its view (or after it is gone) gives null.
 */
public final class FragmentOnlineFriendLookup {
    private FragmentOnlineFriendLookup() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : root.<T>findViewById(id);
    }
}
