/*
 * Keeps result listeners grouped by app code. addCallback appends a ResultCallbacks to its code's
 * list, and dispatchResult passes one JSON string to every listener of that code in registration
 * order.
 */
package net.dravator.miniprogram;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CallbackRegistry {
    public static final ConcurrentHashMap<String, CopyOnWriteArrayList<ResultCallbacks>> callbacksByAppCode = new ConcurrentHashMap<>();

    public static void addCallback(String appCode, ResultCallbacks callback) {
        // 按 appCode 分组保存回调
        ConcurrentHashMap<String, CopyOnWriteArrayList<ResultCallbacks>> callbacks = callbacksByAppCode;
        Function1 createList = (Function1<String, CopyOnWriteArrayList<ResultCallbacks>>) key -> {
            return new CopyOnWriteArrayList<>();
        };
        // computeIfAbsent creates the list only on the first registration for a code, so later
        // callers append to that same list.
        callbacks.computeIfAbsent(appCode, key -> (CopyOnWriteArrayList<ResultCallbacks>) createList.invoke(key)).add(callback);
    }

    public static void dispatchResult(String appCode, String resultJson) {
        CopyOnWriteArrayList<ResultCallbacks> callbacks = callbacksByAppCode.get(appCode);
        if (callbacks != null) {
            Iterator<ResultCallbacks> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                iterator.next().onResult.invoke(resultJson);
            }
            // The whole entry is removed after dispatch, so each listener fires at most once and a
            // code with no listeners is a no-op.
            callbacksByAppCode.remove(appCode);
        }
    }
}
