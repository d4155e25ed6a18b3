/*
 * Runs Bean Validation checks through one shared Validator, on a whole object or on one named
 * property, and turns the violation set into a ValidationResult; each Result method chains a check
 * into toResult.
 */
package cn.eltetor;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * 校验工具类
 */
public class ValidationUtils {
    /**
     * Built once when the class loads; every method uses this instance.
     */
    public static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * 获取实例
     */
    public static Validator getValidator2() {
        return VALIDATOR;
    }

    /**
     * 校验对象
     *
     * @param t      bean
     * @param groups 校验组
     * @return ConstraintViolation 校验结果
     */
    public static <T> Set<ConstraintViolation<T>> validateBean(T t, Class<?>... groups) {
        // Passing no groups validates the Default group.
        return VALIDATOR.validate(t, groups);
    }


    /**
     * 校验对象属性
     *
     * @param t            bean
     * @param propertyName 属性名称
     * @param groups       校验组
     * @return ConstraintViolation 校验结果
     */
    public static <T> Set<ConstraintViolation<T>> validateProperty(T t,
                                                                   String propertyName,
                                                                   Class<?>... groups) {
        // Only the constraints declared on the named property are checked.
        return VALIDATOR.validateProperty(t, propertyName, groups);
    }


    /**
     * ConstraintViolation转换成自己的校验结果Result
     *
     * @param set 错误集合
     */
    public static <T> ValidationResult toResult(Set<ConstraintViolation<T>> set) {
        // The result is constructed with true only when the set is empty, then gets one item per
        // violation holding its path text, message and rejected value; e.g. a single violation on
        // name yields one item with path name.
        ValidationResult result = new ValidationResult(set.isEmpty());
        // 校验失败,封装错误信息
        for (ConstraintViolation<T> constraintViolation : set) {
            ValidationResult.ViolationItem item = new ValidationResult.ViolationItem();
            item.setPropertyPath(constraintViolation.getPropertyPath().toString());
            item.setMessage(constraintViolation.getMessage());
            item.setInvalidValue(constraintViolation.getInvalidValue());

            result.addViolation(item);
        }
        return result;
    }

    /**
     * 校验对象,返回自定义的校验结果Result
     */
    public static <T> ValidationResult validateBeanResult(T t,
                                                          Class<?>... groups) {
        return toResult(validateBean(t, groups));
    }


    /**
     * 校验对象属性,返回自定义的校验结果Result
     */
    public static <T> ValidationResult validatePropertyResult(T t,
                                                              String propertyName,
                                                              Class<?>... groups) {
        return toResult(validateProperty(t, propertyName, groups));
    }
}
