package cn.eltetor;

/** The picture editor's text tool (see EditToolFragment). */
public class TextFragment extends EditToolFragment {
}
