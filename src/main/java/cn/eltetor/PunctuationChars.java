package cn.eltetor;

/**
 * 常用空白与标点字符常量。
 */
public  interface PunctuationChars {
    /**
     * 空格字符
     */
    char SPACE = ' ';

    /**
     * 制表符（Tab）
     */
    char TAB = '\t';

    /**
     * 句号或点
     */
    char DOT = '.';

    /**
     * 正斜杠
     */
    char SLASH = '/';

    /**
     * 反斜杠
     */
    char BACKSLASH = '\\';

    /**
     * 回车符（回到行首）
     */
    char CARRIAGE_RETURN = 13;

    /**
     * 换行符（换行）
     */
    char LINE_FEED = 10;

    /**
     * 短横线或减号
     */
    char DASH = '-';

    /**
     * 下划线
     */
    char UNDERSCORE = '_';

    /**
     * 逗号
     */
    char COMMA = ',';

    /**
     * 左花括号
     */
    char LEFT_BRACE = '{';

    /**
     * 右花括号
     */
    char RIGHT_BRACE = '}';

    /**
     * 左方括号
     */
    char LEFT_BRACKET = '[';

    /**
     * 右方括号
     */
    char RIGHT_BRACKET = ']';

    /**
     * 双引号
     */
    char DOUBLE_QUOTE = '"';

    /**
     * 单引号
     */
    char SINGLE_QUOTE = '\'';

    /**
     * 与符号
     */
    char AMPERSAND = '&';

    /**
     * 冒号
     */
    char COLON = ':';

    /**
     * at 符号
     */
    char AT_SIGN = '@';
}
