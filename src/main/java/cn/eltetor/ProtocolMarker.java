package cn.eltetor;

/**
 * Marker interface with no methods; only the annotation and type identity matter.
 */
@ApiStability
public interface ProtocolMarker {
    //#region 接口定义
    // 这是一个标记接口，不需要定义任何方法
    //#endregion
}
