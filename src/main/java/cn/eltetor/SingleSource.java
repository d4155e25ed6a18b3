package cn.eltetor;

import io.reactivex.rxjava3.core.SingleObserver;

import androidx.annotation.NonNull;
/**
 * Represents a basic Single source base interface, consuming a {@link SingleObserver}.
 */
public interface SingleSource<T> {

    /**
     * 将给定的观察者订阅到此SingleSource实例。
     *
     * @param observer 观察者，不能为空。
     */
    void subscribe(@NonNull SingleObserver<T> observer);
}
