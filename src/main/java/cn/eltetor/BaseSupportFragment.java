package cn.eltetor;

import androidx.fragment.app.Fragment;

/**
 * The plain support-library fragment the binding fragments build on.
 */
public abstract class BaseSupportFragment extends Fragment {
}
