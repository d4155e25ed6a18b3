package cn.eltetor;

/**
 * 简单的字符串处理接口。
 */
public interface StringMapper {
    /** 字符串到字符串的变换函数。 */
    String transform(String string);
}
