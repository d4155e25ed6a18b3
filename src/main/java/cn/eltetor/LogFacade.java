/*
 * Static logging helpers built on Hutool's Log, with methods for info, warn, error, debug and
 * trace. Each level has a form that looks up the logger for the calling class and a "To" form that
 * takes an explicit Log. Every call passes the fixed TAG as the first argument to the Log method.
 */
package cn.eltetor;

import cn.hutool.core.lang.caller.CallerUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;
import cn.hutool.log.level.Level;

/**
 * 日志门面类，统一 TAG="cn.gx.city.tcd"
 */
public final class LogFacade {

    /**
     * This is passed as the leading string argument of every Log call here.
     */
    public static final String TAG = "cn.gx.city.tcd";

    // --------------------------------------------------------------------------------
    /// Info          /
    // --------------------------------------------------------------------------------

    /**
     * 输出INFO级别日志，完整语法：
     *
     * <pre>
     *   LogFacade.info("This is a message with {}, {}, ","{}",str1,null);
     * </pre>
     *
     * @param format 消息内容格式化
     * @param arguments 消息内容动态填充参数
     */
    public static void info(String format, Object... arguments ) {
        // getCallerCaller resolves the class that called this method. Each public entry point
        // looks up its logger itself, because routing through another LogFacade method that does
        // the lookup would add a stack frame and resolve LogFacade instead of the caller.
        infoTo(LogFactory.get(CallerUtil.getCallerCaller()),format, arguments);
    }

    /**
     *
     * 通过 {@link Log} 对象输出INFO级别日志，完整语法：
     *
     * <pre>
     *   Log logger = LogFactory.get(CallerUtil.getCallerCaller());
     *   LogFacade.infoTo(logger,"This is a message with {}, {}, ","{}",str1,null);
     * </pre>
     *
     * @param logger 外部传入Logger对象
     * @param format 消息内容格式化
     * @param arguments 消息内容动态填充参数
     */
    public static void infoTo(Log logger, String format, Object... arguments ) {
        // The throwable is null, so INFO output never carries a stack trace.
        logger.info(TAG, null, format, arguments);
    }

    // --------------------------------------------------------------------------------
    /// Warn          /
    // --------------------------------------------------------------------------------
    public static void warn(String format, Object... arguments){
        warnTo(LogFactory.get(CallerUtil.getCallerCaller()),format,arguments);
    }

    public static void warnTo(Log logger, String format, Object... arguments){
        // A plain warn is a warn with a null throwable.
        warnWithThrowableTo(logger,null,format,arguments);
    }

    public static void warnWithThrowable(Throwable throwable,String format, Object... arguments){
        // The message is formatted here with StrUtil.format, and the logger receives the finished
        // string with no arguments.
        warnWithThrowableTo(LogFactory.get(CallerUtil.getCallerCaller()),throwable, StrUtil.format(format,arguments));
    }

    public static void warnWithThrowableTo(Log logger,Throwable throwable,  String format, Object... arguments){
        logger.warn(TAG, throwable, format, arguments);
    }

    // --------------------------------------------------------------------------------
    /// Error         /
    // --------------------------------------------------------------------------------
    public static void error(String format, Object... arguments){
        errorTo(LogFactory.get(CallerUtil.getCallerCaller()),format,arguments);
    }

    public static void errorTo(Log logger, String format, Object... arguments){
        logErrorTo(logger,null,format,arguments);
    }

    public static void errorThrowableTo(Log logger, Throwable throwable){
        // The throwable's own message is used as the format string, with no arguments. The
        // throwable must be non-null, or getMessage throws.
        logErrorTo(logger, throwable,throwable.getMessage());
    }

    public static void errorThrowable(Throwable throwable){
        errorThrowableTo(LogFactory.get(CallerUtil.getCallerCaller()),throwable);
    }

    /**
     * 输出ERROR级别日志，完整语法：
     *
     * <pre>
     *   Log logger = LogFactory.get(CallerUtil.getCallerCaller());
     *   LogFacade.logErrorTo(logger, new Throwable("After error"),"This is a message with {}, {}, ","{}",str1,null);
     * </pre>
     *
     * @param logger 外部传入Logger对象
     * @param throwable 异常信息
     * @param format 消息内容格式化
     * @param arguments 消息内容动态填充参数
     */
    public static void logErrorTo(Log logger, Throwable throwable, String format, Object... arguments ){
        // Every ERROR path in this class ends in this single call.
        logger.error(TAG, throwable, format, arguments);
    }

    public static void errorWithThrowable(Throwable throwable ,String format, Object... arguments){
        logErrorTo(LogFactory.get(CallerUtil.getCallerCaller()), throwable, format, arguments);
    }

    // --------------------------------------------------------------------------------
    ///   Debug       /
    // --------------------------------------------------------------------------------
    public static void debug(  String format, Object... arguments){
        debugTo(LogFactory.get(CallerUtil.getCallerCaller()),format,arguments);
    }

    public static void debugTo(Log logger, String format, Object... arguments){
        // The throwable is null, so DEBUG output never carries a stack trace.
        logger.debug(TAG, null, format, arguments);
    }

    // --------------------------------------------------------------------------------
    /// Trace        /
    // --------------------------------------------------------------------------------
    public static void trace(String format, Object... arguments){
        traceTo(LogFactory.get(CallerUtil.getCallerCaller()),format,arguments);
    }

    public static void traceTo(Log logger, String format, Object... arguments){
        // The throwable is null, so TRACE output never carries a stack trace.
        logger.trace(TAG, null, format, arguments);
    }

    // --------------------------------------------------------------------------------
    ///   以下为转发接口       /
    // --------------------------------------------------------------------------------
    /**
     * 输出指定级别的日志
     *
     * @param level 指定的日志级别枚举
     * @param throwable 异常对象
     * @param format 消息内容格式化
     * @param arguments 消息内容动态填充参数
     */
    public static void logAtLevel(Level level, Throwable throwable, String format, Object... arguments){
        // The level is chosen at run time, and the logger is still the one for the caller of this
        // method.
        LogFactory.get(CallerUtil.getCallerCaller()).log(TAG, level, throwable, format, arguments);
    }

    @Deprecated
    public static Log getLoggerFor(Class<?> clazz) {
        // This returns Hutool's logger for the given class directly.
        return LogFactory.get(clazz);
    }

    @Deprecated
    public static Log getLoggerNamed(String name) {
        // This returns Hutool's logger for the given name directly.
        return LogFactory.get(name);
    }

    @Deprecated
    public static Log getLogger() {
        // The logger belongs to whichever class called getLogger.
        return LogFactory.get(CallerUtil.getCallerCaller());
    }
}
