package cn.eltetor;

/** The picture editor's filter tool (see EditToolFragment). */
public class FilterFragment extends EditToolFragment {
}
