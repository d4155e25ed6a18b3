/*
 * Holds the application context and, for subclasses that name a service interface, the service
 * RetrofitManager creates for it. It also supplies SourceProvider's URL requests and the app
 * database.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import cn.eltetor.SourceProvider;
import com.dravator.basic.dao.db.AppDataBase;
import cn.eltetor.UrlRequest;
import cn.eltetor.UrlRequestFactory;

import com.dravator.basic.common.http.RetrofitManager;

/**
 * 提供Service 和 Context
 */
public abstract class BaseDataManager<Service> implements SourceProvider {
    public Context appContext;
    public Service service;

    public BaseDataManager(Context appContext, Class<Service> serviceClass) {
        // Storing the application context keeps a long-lived manager from holding an Activity
        // alive.
        this.appContext = appContext.getApplicationContext();
        service = RetrofitManager.getInstance().createService(serviceClass);
    }

    /**
     * Leaves service null; BigDataManager uses this form because it has no Retrofit interface.
     */
    public BaseDataManager(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public UrlRequest openSource(String url) {
        // A null or empty url yields null instead of a request.
        return TextUtils.isEmpty(url) ? null : UrlRequestFactory.create(appContext, url);
    }

    @Override
    public AppDataBase getDatabase() {
        return AppDataBase.getInstance(appContext);
    }
}
