package cn.eltetor;

/** The picture editor's watermark tool (see EditToolFragment). */
public class WatermarkFragment extends EditToolFragment {
}
