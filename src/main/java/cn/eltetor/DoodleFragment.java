package cn.eltetor;

/** The picture editor's doodle tool (see EditToolFragment). */
public class DoodleFragment extends EditToolFragment {
}
