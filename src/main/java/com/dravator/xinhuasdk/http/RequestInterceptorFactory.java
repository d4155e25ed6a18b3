/*
 * Supplies RequestInterceptor instances through Dagger's Factory interface. The constructor keeps
 * two providers, and each get() call pulls a logger and a log level from them and hands both to
 * newInstance, which builds a new interceptor. The static create and newInstance methods let
 * callers build the factory, or an interceptor, directly.
 */
package com.dravator.xinhuasdk.http;

import dagger.internal.Factory;
import cn.eltetor.RequestLogger;

import javax.inject.Provider;

public final class RequestInterceptorFactory implements Factory<RequestInterceptor> {
    public final Provider<RequestLogger> loggerProvider;
    public final Provider<RequestInterceptor.Level> logLevelProvider;

    public RequestInterceptorFactory(Provider<RequestLogger> loggerProvider, Provider<RequestInterceptor.Level> logLevelProvider) {
        this.loggerProvider = loggerProvider;
        this.logLevelProvider = logLevelProvider;
    }

    public static RequestInterceptorFactory create(Provider<RequestLogger> loggerProvider, Provider<RequestInterceptor.Level> logLevelProvider) {
        return new RequestInterceptorFactory(loggerProvider, logLevelProvider);
    }

    public static RequestInterceptor newInstance(RequestLogger logger, RequestInterceptor.Level logLevel) {
        return new RequestInterceptor(logger, logLevel);
    }

    @Override
    public RequestInterceptor get() {
        return newInstance(loggerProvider.get(), logLevelProvider.get());
    }
}
