package cn.eltetor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 模块标注注解
 * 目标元素：仅作用于类型（类、接口等）
 * 保留策略：运行时保留，可通过反射获取
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ComponentModule {

    /**
     * 包含的模块类数组
     * @return 包含的模块类数组，默认为空数组
     */
    Class<?>[] includes() default {};

    /**
     * 子组件数组
     * @return 子组件类数组，默认为空数组
     */
    Class<?>[] subcomponents() default {};
}
