package cn.eltetor;

import java.util.Map;

/**
 * 事件处理器
 */
public interface ActionInvoker {
    /**
     * @param action 事件标识
     * @param extra  事件附带的参数
     * @return 处理结果
     */
    Object invoke(String action, Map<String, Object> extra);
}
