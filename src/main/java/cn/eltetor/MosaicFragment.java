package cn.eltetor;

/** The picture editor's mosaic tool (see EditToolFragment). */
public class MosaicFragment extends EditToolFragment {
}
