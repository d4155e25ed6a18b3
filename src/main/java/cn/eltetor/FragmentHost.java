package cn.eltetor;

/**
 * An activity that says whether the app's fragment lifecycle callbacks are attached to its
 * fragment manager; activities that don't implement it get them.
 */
public interface FragmentHost {

    boolean useFragment();
}
