package com.dravator.basic.news;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.google.gson.Gson;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ToastUtils2;
import okhttp3.HttpUrl;
import okhttp3.Request;
import portal.PortalServer;

/** For the screens' tests: the app set up against the portal stand-in, as its start does. */
public final class NewsPortal {

    private NewsPortal() {
    }

    /** The routes, the site's theme with the portal's address, and the bound logic service. */
    public static Application connect(PortalServer portal) {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // With the site's list image ratio: news lists (also ones earlier tests left open) size
        // their covers with it.
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"listviewRatio\":\"16:9\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        return app;
    }

    /**
     * Sends every address the app asks for (its base and the full addresses that the news lists
     * name) to the portal, through the app's hook for an extra interceptor.
     */
    public static void redirectAll(PortalServer portal) {
        HttpUrl portalUrl = HttpUrl.get(portal.baseUrl());
        RetrofitManager.getInstance().addInterceptor2(chain -> {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (!url.host().equals(portalUrl.host()) || url.port() != portalUrl.port()) {
                // a doubled slash ("https://app.example//upload/...") is one to the portal, and this
                // JDK's HttpServer refuses a path that starts with "//"
                request = request.newBuilder().url(url.newBuilder().scheme(portalUrl.scheme())
                        .host(portalUrl.host()).port(portalUrl.port())
                        .encodedPath(url.encodedPath().replaceAll("/{2,}", "/")).build()).build();
            }
            return chain.proceed(request);
        });
    }

    /** Runs the main looper until the condition holds (the portal answers on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
