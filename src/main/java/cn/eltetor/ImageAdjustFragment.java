package cn.eltetor;

/** The picture editor's adjust (colour) tool (see EditToolFragment). */
public class ImageAdjustFragment extends EditToolFragment {
}
