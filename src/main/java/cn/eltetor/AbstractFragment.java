package cn.eltetor;

import androidx.fragment.app.Fragment;

/**
 * The plain support-library fragment the task pages build on.
 */
public abstract class AbstractFragment extends Fragment {
}
