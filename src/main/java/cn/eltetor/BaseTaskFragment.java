/*
 * Empty subclass that adds nothing to AbstractFragment.
 */
package cn.eltetor;

public class BaseTaskFragment extends AbstractFragment {
}
