/*
 * Turns a mini-program link into a URL to load, reporting each step as a LoadState through a
 * caller-supplied callback. openUrl reads the cached app descriptor and emits BeanLoaded. It then
 * picks a local index file, a bundled asset or a download, and checks the remote descriptor first
 * when the cache is older than five minutes. Downloads share a per-app-code callback list in
 * CallbackRegistry: registerCallbacks starts fetchBundle only when no list exists yet. fetchBundle
 * downloads the zip, and unzipAndInstall extracts it on the io scheduler before CacheWriteObserver
 * runs on the main thread.
 */
package net.dravator.miniprogram;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import net.dravator.miniprogram.beans.MPAppBean;
import net.dravator.miniprogram.beans.MPBaseParam;

import org.json.JSONObject;

public final class MiniProgramLoader {
  /**
   * Blank links and those isRedesignMicro rejects come straight back as AppUrlResult. JSON-form
   * links go through the version API. All others are read as an app code with an optional entry
   * file.
   */
  public static void openUrl(Context context, String url, Function1<? super LoadState, Unit> stateCallback) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(stateCallback, "stateCallback");
    if (!StringsKt.isBlank(url) && AppPathUtils.isRedesignMicro(url)) {
      if (AppPathUtils.isMicroCodeJson(url)) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(stateCallback, "stateCallback");
        JSONObject jsonObject;
        try {
          // The link itself is the JSON text. If it does not parse, the method returns without
          // invoking stateCallback, so the caller gets no state at all.
          jsonObject = new JSONObject(url);
        } catch (Exception e) {
          return;
        }
        jsonObject.optString("code");
        String versionId = jsonObject.optString("versionId");
        // Only versionId is added to the base parameter map. AppLoadObserver handles the response
        // on the main thread, with the original link and callback.
        HashMap<String, String> map = new MPBaseParam().getMap();
        map.put("versionId", versionId);
        ApiFactory.getRetrofit().create(MiniProgramApi.class).getAppVersion(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AppLoadObserver(context, url, stateCallback));
      } else {
        String appCodeWithIndex = AppPathUtils.getAppCodeFromUrl(url);
        Intrinsics.checkNotNullParameter(appCodeWithIndex, "appCodeWithIndex");
        String appCode;
        // The app code is the text before the first slash, and the entry file is the text after
        // it, defaulting to index.html. So "abc/main.html" gives "abc" and "main.html", while
        // "abc" gives "abc" and "index.html".
        if (StringsKt.contains(appCodeWithIndex, "/", false)) {
          appCode = StringsKt.split(appCodeWithIndex, new String[]{"/"}, false, 0).get(0);
        } else {
          appCode = appCodeWithIndex;
        }
        final String entryFilename = appCodeWithIndex.length() == 0 || !StringsKt.contains(appCodeWithIndex, "/", false)
            ? "index.html"
            : StringsKt.split(appCodeWithIndex, new String[]{"/"}, false, 0).get(1);
        // The text after the first occurrence of the app code text, such as a query, is kept to
        // append to the final URL. If that text is absent from the link, the whole link becomes
        // the suffix.
        final String pathSuffix = StringsKt.substringAfter(url, appCodeWithIndex, url);
        if (StringsKt.isBlank(appCode)) {
          stateCallback.invoke(new AppUrlResult(url));
          return;
        }
        String jsonKey = AppPathUtils.getJsonKey(appCode);
        if(PrefsHolder.preferences == null) {
          PrefsHolder.init(context);
        }
        String json = PrefsHolder.preferences.getString(jsonKey, "");
        MPAppBean parsedBean = null;
        boolean fresh = false;
        // No cached descriptor: loadAppJson fetches one instead.
        if (json == null || json.length() == 0) {
          loadAppJson(context, url, appCode, stateCallback);
          return;
        }
        // JSON that cannot be parsed is treated like a missing entry
        try {
          parsedBean = new Gson().fromJson(json, MPAppBean.class);
        } catch (Throwable e) {
        }
        final MPAppBean appBean = parsedBean;
        if (appBean == null) {
          loadAppJson(context, url, appCode, stateCallback);
          return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appBean, "appBean");
        Intrinsics.checkNotNullParameter(url, "url");
        // The bean is recorded against this link and stamped with the current time. That time goes
        // out as loginTime in the user-info payload posted to the page.
        UserInfoUtils.mapLazy.getValue().put(url, appBean);
        appBean.setTimestamp(System.currentTimeMillis());
        HashMap userInfoMap = UserInfoUtils.getUserInfoMap(context);
        userInfoMap.put("operateType", 1);
        CCMPSDK.isDebug();
        userInfoMap.put("signKey", "YOUR_SIGN_KEY");
        userInfoMap.put("loginTime", appBean.getTimestamp());
        userInfoMap.put("miniAppId", appBean.getMiniAppId());
        userInfoMap.put("miniVersionId", appBean.getMiniVersionId());
        UserInfoUtils.postUserInfoToPage(context, userInfoMap);
        // BeanLoaded is reported before any URL is chosen, even when a remote check or download
        // follows.
        stateCallback.invoke(new BeanLoaded(appBean));
        long currentTimeMillis = System.currentTimeMillis();
        String timestampKey = AppPathUtils.getTimeKey(appCode);
        if(PrefsHolder.preferences == null) {
          PrefsHolder.init(context);
        }
        // A cached entry younger than five minutes is used without asking for a newer version
        if (currentTimeMillis - PrefsHolder.preferences.getLong(timestampKey, 0L) <= 300000L) {
          fresh = true;
        }
        String indexPath = AppPathUtils.getFilePath(context, appCode, entryFilename);
        boolean indexReady = false;
        // The local entry file counts as ready only if it is an existing regular file with
        // non-zero length; a zero-length file is treated as missing.
        if (indexPath != null && !StringsKt.isBlank(indexPath)) {
          File file = new File(indexPath);
          if (file.exists() && file.isFile()) {
            File indexFile;
            long length;
            if (!StringsKt.isBlank(indexPath) && (indexFile = new File(indexPath)).exists() && indexFile.isFile()) {
              length = indexFile.length();
            } else {
              length = 0L;
            }
            if (length > 0L) {
              indexReady = true;
            }
          }
        }
        if(fresh) {
          launchApp(context, appBean, appCode, entryFilename, pathSuffix, indexReady, stateCallback);
        } else {
          final boolean indexExists = indexReady;
          final String code = appCode;
          // Stale cache: the remote descriptor is fetched first, and onAppJson decides between the
          // local file and a download.
          Function1 onAppJson = new Function1<String, Unit>() {
            public Unit invoke(String appJson) {
              MPAppBean fetchedBean = null;
              try {
                fetchedBean = new Gson().fromJson(appJson, MPAppBean.class);
              } catch (Throwable e) {
              }
              boolean newer = false;
              // Newer means the fetched serial number is strictly greater. An unparseable response
              // falls back to the cached bean and counts as not newer. Example: cached 5 and
              // fetched 7 downloads version 7; cached 5 and fetched 5 with a ready index opens the
              // local file.
              if ((fetchedBean != null ? fetchedBean.getVersionSerNo() : appBean.getVersionSerNo()) > appBean.getVersionSerNo()) {
                newer = true;
              }
              MPAppBean latestBean = fetchedBean == null ? appBean : fetchedBean;
              if (!newer && indexExists) {
                stateCallback.invoke(new AppUrlResult(AppPathUtils.getFileUrl(context, code, entryFilename) + pathSuffix));
              } else {
                downloadAndLaunch(context, latestBean, url, code, entryFilename, pathSuffix, stateCallback);
              }
              return Unit.INSTANCE;
            }
          };
          Intrinsics.checkNotNullParameter(context, "context");
          Intrinsics.checkNotNullParameter(appCode, "appCode");
          Intrinsics.checkNotNullParameter(onAppJson, "appJson");
          BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchWithFallbackTask(context, appCode, onAppJson, null));
        }
      }
    } else {
      stateCallback.invoke(new AppUrlResult(url));
    }
  }

  /**
   * Downloads a bundle with callbacks that ignore every event, so no one is told of start,
   * progress or completion. If this app's download is already running, it only joins it.
   */
  public static final void downloadBundle(Context context, MPAppBean appBean, String entryFilename) {
    registerCallbacks(context, appBean, entryFilename, new Function1<MPAppBean, Unit>() {
      public Unit invoke(MPAppBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
      }
    }, new Function1<Double, Unit>() {
      public Unit invoke(Double percent) {
        return Unit.INSTANCE;
      }
    }, new Function1<String, Unit>() {
      public Unit invoke(String path) {
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * Chooses the launch source in order: a ready local index, then an index bundled in assets, then
   * a download. The asset route reports its URL at once and schedules downloadBundle on the main
   * looper 2000 ms later to fetch the bundle in the background.
   */
  public static void launchApp(Context context, final MPAppBean appBean, final String appCode, final String entryFilename, final String pathSuffix, boolean indexReady, final Function1 stateCallback) {
    if (indexReady) {
      String localUrl = AppPathUtils.getFileUrl(context, appCode, entryFilename) + pathSuffix;
      stateCallback.invoke(new AppUrlResult(localUrl));
    } else if (AppPathUtils.hasAssetIndex(context, appCode)) {
      String normalizedCode = AppPathUtils.parseAppCode(appCode);
      Intrinsics.checkNotNullParameter(normalizedCode, "appCode");
      String assetUrl = AppPathUtils.getAssetIndexUrl(normalizedCode) + pathSuffix;
      stateCallback.invoke(new AppUrlResult(assetUrl));
      new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
        public void run() {
          MiniProgramLoader.downloadBundle(context, appBean, entryFilename);
        }
      }, 2000L);
    } else {
      // The empty url means a failed download falls back to resolveAssetUrl with an empty link.
      downloadAndLaunch(context, appBean, "", appCode, entryFilename, pathSuffix, stateCallback);
    }
  }

  /**
   * Fetches the descriptor for appCode. Non-empty text restarts openUrl from the top, repeating
   * the cache lookup. Null or empty text resolves a bundled asset URL for the link instead.
   */
  public static void loadAppJson(Context context, String url, String appCode, Function1 stateCallback) {
    Function1 onAppJson = new Function1<String, Unit>() {
      public Unit invoke(String appJson) {
        if (appJson != null && appJson.length() != 0) {
          openUrl(context, url, stateCallback);
        } else {
          stateCallback.invoke(new AppUrlResult(AppPathUtils.resolveAssetUrl(context, url, appCode)));
        }
        return Unit.INSTANCE;
      }
    };
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(appCode, "appCode");
    Intrinsics.checkNotNullParameter(onAppJson, "appJson");
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchWithFallbackTask(context, appCode, onAppJson, null));
  }

  /**
   * Maps the three download events onto stateCallback: DownloadStart, DownloadProgress with the
   * raw percent, then an AppUrlResult of the installed path plus pathSuffix.
   */
  public static void downloadAndLaunch(Context context, final MPAppBean appBean, String url, String appCode, String entryFilename, String pathSuffix, Function1 stateCallback) {
    registerCallbacks(context, appBean, entryFilename, new Function1<MPAppBean, Unit>() {
      public Unit invoke(MPAppBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        stateCallback.invoke(new DownloadStart(appBean));
        return Unit.INSTANCE;
      }
    }, new Function1<Double, Unit>() {
      public Unit invoke(Double percent) {
        stateCallback.invoke(new DownloadProgress(percent));
        return Unit.INSTANCE;
      }
    }, new Function1<String, Unit>() {
      public Unit invoke(String path) {
        // With no path, the link is resolved against bundled assets instead.
        if(path != null && path.length() != 0) {
          stateCallback.invoke(new AppUrlResult(path + pathSuffix));
        } else {
          stateCallback.invoke(new AppUrlResult(AppPathUtils.resolveAssetUrl(context, url, appCode)));
        }
        return Unit.INSTANCE;
      }
    });
  }

  public static void registerCallbacks(Context context, MPAppBean appBean, String entryFilename, Function1 onStart, Function1 onProgress, Function1 onFinish) {
    // Callbacks are keyed by the normalised app code, so beans whose codes normalise alike share
    // one download.
    ResultCallbacks resultCallbacks = new ResultCallbacks(onStart, onProgress, onFinish);
    String appCode = AppPathUtils.parseAppCode(appBean.getCode());
    ConcurrentHashMap<String, CopyOnWriteArrayList<ResultCallbacks>> callbacksByAppCode = CallbackRegistry.callbacksByAppCode;
    Intrinsics.checkNotNullParameter(appCode, "appCode");
    // A download for this app is already running; only join it
    if (callbacksByAppCode.containsKey(appCode)) {
      Intrinsics.checkNotNullParameter(appBean, "appBean");
      onStart.invoke(appBean);
      CallbackRegistry.addCallback(appCode, resultCallbacks);
      return;
    }
    // Registering before fetchBundle means fetchBundle's onStart loop includes this caller, and
    // the key's presence makes later callers join instead of starting a second download.
    CallbackRegistry.addCallback(appCode, resultCallbacks);
    fetchBundle(context, appBean, entryFilename);
  }

  public static void fetchBundle(final Context context, final MPAppBean appBean, final String entryFilename) {
    final String appCode = AppPathUtils.parseAppCode(appBean.getCode());
    ConcurrentHashMap<String, CopyOnWriteArrayList<ResultCallbacks>> callbacksByAppCode = CallbackRegistry.callbacksByAppCode;
    Intrinsics.checkNotNullParameter(appCode, "appCode");
    Intrinsics.checkNotNullParameter(appBean, "appBean");
    CopyOnWriteArrayList<ResultCallbacks> callbacksList = callbacksByAppCode.get(appCode);
    if (callbacksList != null) {
      for (ResultCallbacks callbacks : callbacksList) {
        Intrinsics.checkNotNullParameter(appBean, "appBean");
        callbacks.onStart.invoke(appBean);
      }
    }
    // The preview or regular app directory is deleted recursively first, so files from an older
    // version do not mix with the new ones.
    String appDir = appBean.isPreview() ? AppPathUtils.getPreviewDir(context, appCode) : AppPathUtils.getAppDir(context, appCode);
    if (appDir != null && !StringsKt.isBlank(appDir)) {
      File dir = new File(appDir);
      if (dir.exists()) {
        FilesKt.deleteRecursively(dir);
      }
    }
    // A _t timestamp makes each request URL differ. It is joined with & when a query exists:
    // "a.zip" becomes "a.zip?_t=<millis>", and "a.zip?v=2" becomes "a.zip?v=2&_t=<millis>".
    FileDownloader.download(StringsKt.contains(appBean.getZipUrl(), "?", false)
        ? appBean.getZipUrl() + "&_t=" + System.currentTimeMillis()
        : appBean.getZipUrl() + "?_t=" + System.currentTimeMillis(), appDir, appCode + ".zip", new Function1<DownloadResult, Unit>() {
      public Unit invoke(DownloadResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Progress goes to every callback registered when it arrives, including callers that
        // joined mid-download.
        if(result instanceof PercentProgress) {
          ConcurrentHashMap<String, CopyOnWriteArrayList<ResultCallbacks>> registry = CallbackRegistry.callbacksByAppCode;
          double percent = ((PercentProgress) result).percent;
          Intrinsics.checkNotNullParameter(appCode, "appCode");
          CopyOnWriteArrayList<ResultCallbacks> listeners = registry.get(appCode);
          if (listeners != null) {
            for (ResultCallbacks callbacks : listeners) {
              callbacks.onProgress.invoke(percent);
            }
          }
        } else if(result instanceof DownloadSuccess) {
          unzipAndInstall(((DownloadSuccess) result).file, context, appBean, entryFilename);
        } else if(!(result instanceof ErrorState)) {
          throw new NoWhenBranchMatchedException();
        } else {
          CallbackRegistry.dispatchResult(appCode, null);
        }
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * The seed value 0 only drives the single map step on the io scheduler. Any exception from
   * unzipAndCopy reaches CacheWriteObserver as an error.
   */
  public static void unzipAndInstall(final File file, final Context context, final MPAppBean appBean, final String entryFilename) {
    final String appCode = AppPathUtils.parseAppCode(appBean.getCode());
    Observable observable = Observable.just(0).subscribeOn(Schedulers.io());
    final Function1 unzipTask = new Function1<Integer, Integer>() {
      public Integer invoke(Integer it) {
        return unzipAndCopy(file, context, appBean, entryFilename, it);
      }
    };
    observable.map(value -> {
      Intrinsics.checkNotNullParameter(value, "p0");
      return (Integer) unzipTask.invoke(value);
    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new CacheWriteObserver(appBean, context, appCode, entryFilename));
  }

  /**
   * Unzips into an "unzip" folder under the app directory, copies the app files into that
   * directory, and returns 1.
   */
  public static final Integer unzipAndCopy(File file, Context context, MPAppBean appBean, String entryFilename, Integer it) {
    Intrinsics.checkNotNullParameter(it, "it");
    String appCode = AppPathUtils.parseAppCode(appBean.getCode());
    String appDir = appBean.isPreview() ? AppPathUtils.getPreviewDir(context, appCode) : AppPathUtils.getAppDir(context, appCode);
    File unzipDir = new File(appDir, "unzip");
    ArrayList unzipped = ZipUtils.unzip(file, unzipDir);
    Intrinsics.checkNotNull(unzipped);
    File entryFile = null;
    // The first extracted file named entryFilename wins, in ZipUtils' order. For example, an
    // archive holding dist/index.html with the default entry copies from dist.
    for(Object next : unzipped) {
      if (Objects.equals(((File) next).getName(), entryFilename)) {
        entryFile = (File) next;
        break;
      }
    }
    // The entry file's folder is the app root inside the archive
    if (entryFile != null) {
      UriUtils.copyFile(entryFile.getParentFile(), new File(appDir));
    } else {
      UriUtils.copyFile(unzipDir, new File(appDir));
    }
    return 1;
  }
}
