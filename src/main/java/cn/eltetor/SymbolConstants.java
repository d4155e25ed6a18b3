/*
 * Gathers shared punctuation, whitespace and escaped HTML entity constants as interface fields,
 * which are implicitly public, static and final. Many symbols appear in both String and char form,
 * so callers can pick whichever type their string or character API needs.
 */
package cn.eltetor;

public interface SymbolConstants {
    String LEFT_BRACE = "{";
    String RIGHT_BRACE = "}";
    String LEFT_BRACKET = "[";
    String RIGHT_BRACKET = "]";
    String COLON = ":";
    String AT = "@";
    String NBSP = "&nbsp;";
    String AMP = "&amp;";
    String QUOT = "&quot;";
    String APOS = "&apos;";
    String LT = "&lt;";
    String GT = "&gt;";
    /**
     * Built from the two brace constants, so it reads "{}" and still counts as a compile-time
     * constant.
     */
    String EMPTY_BRACES = LEFT_BRACE + RIGHT_BRACE;
    char SPACE_CHAR = ' ';
    char TAB_CHAR = '\t';
    char DOT_CHAR = '.';
    char SLASH_CHAR = '/';
    char BACKSLASH_CHAR = '\\';
    char CR_CHAR = '\r';
    char LF_CHAR = '\n';
    char UNDERSCORE_CHAR = '_';
    char COMMA_CHAR = ',';
    char LEFT_BRACE_CHAR = '{';
    char RIGHT_BRACE_CHAR = '}';
    char LEFT_BRACKET_CHAR = '[';
    char RIGHT_BRACKET_CHAR = ']';
    char COLON_CHAR = ':';
    char AT_CHAR = '@';
    String TAB = "\t";
    String DOT = ".";
    String DOUBLE_DOT = "..";
    String SLASH = "/";
    String BACKSLASH = "\\";
    String CR = "\r";
    String LF = "\n";
    String CRLF = "\r\n";
    String UNDERSCORE = "_";
    String DASH = "-";
    String COMMA = ",";
}
