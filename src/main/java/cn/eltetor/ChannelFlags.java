package cn.eltetor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 根据应用标识区分客户端版本
 */
public class ChannelFlags {

	/**
	 * Whether the special recommendation shows as a vertical text tab instead of its picture: not
	 * in this build.
	 */
	public static boolean isTextRecommendStyle = false;

	/**
	 * Whether a fly card list keeps every news of its channel instead of only articles, pictures
	 * and videos of the card patterns: not in this build.
	 */
	public static boolean isShowAllFlyCardNews() {
		return false;
	}

	/**
	 * Whether the fly cards show the slide-up guidance picture instead of the text tip: not in
	 * this build.
	 */
	public static boolean isSlideGuidanceEnabled() {
		return false;
	}

	/**
	 * True when the build id matches any of the listed variants. The id and every literal are
	 * fixed, so the result is the same on every call. isVariant24 brings in both variant 26 and
	 * variant 27.
	 */
	public static boolean matchesAnyVariant() {
		return isVariant14() || isVariant24() || isVariant06()
				|| isVariant81() || isVariant23() || isVariant22()
				|| isVariant52() || isVariant07() || isVariant01()
				|| isVariant62() || isVariant05() || isVariant03()
				|| isVariant60();
	}

	/**
	 * Each isVariantNN compares the same fixed build id against one or two literal ids. Adding a
	 * variant means adding a method that compares against its own id.
	 */
	public static boolean isVariant01() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "1be51315492f73e719b4a504d8a1c169");
	}

	/**
	 * Not tied to the build id. The answer comes from AppFeatureSwitches and may change at runtime.
	 */
	public static boolean isFlagEnabled() {
		return AppFeatureSwitches.isFetchAppSiteType();
	}

	public static boolean isVariant02() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "df4b279ce03685c1b2babab3dd89fe9b");
	}

	public static boolean isVariant03() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "46f3d75f7cb29bebe229e01d0deff60a");
	}

	/**
	 * This id also appears in isVariant64, so whenever this returns true, isVariant64 is true as
	 * well.
	 */
	public static boolean isVariant04() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "761ee432c548cbb28523b9df08bb2ae7");
	}

	public static boolean isVariant05() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "d1688beac77511fad4c88c2d3be5b027");
	}

	public static boolean isVariant06() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "0d259b380a230879b3f7c1c1eedd7a8e");
	}

	public static boolean isVariant07() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "70424281cb65d8d138c9229ab30f1e29");
	}

	/**
	 * Two ids map to this variant; either one matches.
	 */
	public static boolean isVariant08() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "2645893e8572541f173770fc02cb3531") || TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "16e87e51c23ccecac9c9e222ddc0f48a");
	}

	public static boolean isVariant09() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "8aa320ae28ef90106815dfdf97e98f29");
	}

	public static boolean isVariant10() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "b5b6c75fcdb5ebda9be4b9267798327c");
	}

	public static boolean isVariant11() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "6674004ed55fe1e82a02a8cb95cba8ed");
	}

	public static boolean isVariant12() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "cb01255d2e1fcb221b4533961cb2736e");
	}

	public static boolean isVariant13() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "9cc6151a98080b0199876a2739ecdd78");
	}

	public static boolean isVariant14() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "33348e90a8574606064d3baad7d22d40");
	}

	public static boolean isVariant15() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "13ef6afed49fd08023768828e5586ff7");
	}

	public static boolean isVariant16() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "de76a912ba1c04fc8a41533678e92674") || TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "5bacc6f691a2440dc3a666bd1712c02b");
	}

	public static boolean isVariant17() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "5c46aed5f8e65d523fe72788d2ee46af");
	}

	public static boolean isVariant18() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "f51e300993ee73afb9f0cd45749839bd");
	}

	/**
	 * 获取点播详情路由
	 *
	 * @param mediaType 1 视频点播，2 音频或者广播点播
	 */
	public static String getVodDetailRoute(int mediaType) {
		// The alternative styles are used only when both the media type and the configured style
		// equal 1. Any other media type, including 0 or a negative value, gets the default route.
		if (mediaType == 1 && AppFeatureSwitches.getRftTelevisionVodDetailStyle() == 1) {
			//电视
			return "/rft/RftVodDetailHaveCommentActivity";
		} else if (mediaType == 2 && AppFeatureSwitches.getRftRadioVodDetailStyle() == 1) {
			//广播
			return "/rft/RftRadioVodDetailActivity";
		}
		// Fallback route for video or audio when the style is not 1, and for any unknown media
		// type.
		return "/rft/RftVodDetailActivity";
	}
	public static boolean isVariant19() {
		// Union of variants 20 and 21. Changing either of those changes this one too.
		return isVariant21() || isVariant20();
	}

	public static boolean isVariant20() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "9e6b86994f51ec5e45fdf47eff5eff31");
	}

	public static boolean isVariant21() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "3b155c4611f5d331e3fd48fd56857c18");
	}

	public static boolean isVariant22() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "a4c88275114343c37b703e637351a8df");
	}

	public static boolean isVariant23() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "cccc97b882044b11b84ac0910840af6f");
	}

	public static boolean isVariant24() {
		// Union of variants 26 and 27. matchesAnyVariant relies on it to cover both.
		return isVariant27() || isVariant26();
	}

	public static boolean isVariant25() {
		// Covers everything in isVariant24 plus variant 39.
		return isVariant24() || isVariant39();
	}

	public static boolean isVariant26() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "8512408cff50417498970739537d1a32");
	}

	public static boolean isVariant27() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "a69bb5041ed481fb9b0a8d1a7c154bdb");
	}

	public static boolean isVariant28() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "b0f25897000ab7e7b2ecb8a9e2c436fe");
	}

	public static boolean isVariant29() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "228b66d88201feea323f8e537793d3ab");
	}

	public static boolean isVariant30() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "366900e38973cc00b2d80d640a7a570a") || TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "365d4af410b9d87c53479e6d4cbb260f");
	}

	public static boolean isVariant31() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "420c6e620921d40dbb95075f4c253adc");
	}

	public static boolean isVariant32() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "df0de634af9f310157b1b0902891d2be");
	}

	public static boolean isVariant33() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "3ff9a6a9032844f60b2435d3ac286685");
	}

	/**
	 * 拉取站点配置，失败时回退到本地缓存
	 */
	public static void fetchSiteInfo(Context context, final Function1<RequestSiteInfoResult, Unit> callback) {
		// The shared Retrofit instance is reused, so its base URL and interceptors apply here. The
		// request passes an absolute URL.
		Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
		// The network work runs on the io scheduler and the callback runs on the main thread, so
		// the callback may touch UI.
		requestSiteInfo(context, retrofit)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<RequestSiteInfoResult>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(RequestSiteInfoResult info) {
						// This can be the live result, the cached result, or an empty
						// RequestSiteInfoResult when the HTTP response was not successful and
						// nothing is cached.
						callback.invoke(info);
					}

					@Override
					public void onError(Throwable e) {
						// Reached only if something fails after requestSiteInfo has already
						// resumed from the cache, for example if the cached read itself throws. In
						// that case the cache is tried once more.
						LocalDataManager dataManager = new LocalDataManager(context);
						RequestSiteInfoResult siteInfo = dataManager.getSiteInfo();
						callback.invoke(siteInfo);
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * Never emits an error for a failed request or a failed parse. Both fall back to the locally
	 * cached site info.
	 */
	public static Observable<RequestSiteInfoResult> requestSiteInfo(Context context, Retrofit retrofit) {
		return retrofit.create(WeatherApi.class).getSiteJson("https://config.example/json/config/site.sitejson")
				.map(new Function<Response<ResponseBody>, RequestSiteInfoResult>() {

					@Override
					public RequestSiteInfoResult apply(Response<ResponseBody> body) throws Exception {
						// Falls back to the cache when the response is unsuccessful or has no
						// body, and stays empty only if nothing is cached.
						RequestSiteInfoResult siteInfoResult = new RequestSiteInfoResult();
						if (body.isSuccessful() && body.body() != null) {

							// The body can be read only once, so the string is kept and reused for
							// both saving and parsing.
							String json = body.body().string();
							LocalDataManager dataManager = new LocalDataManager(context);
							// The raw JSON is saved before parsing. If parsing then throws, the
							// raw string is already stored while the parsed cache keeps its
							// earlier value.
							dataManager.saveSiteString(json);

							siteInfoResult = new Gson().fromJson(json, RequestSiteInfoResult.class);
							// Stored only after a successful parse, so the cached object always
							// comes from a complete response.
							dataManager.saveSiteInfo(siteInfoResult);

						} else {
							RequestSiteInfoResult cached = new LocalDataManager(context).getSiteInfo();
							if (cached != null) {
								siteInfoResult = cached;
							}
						}
						return siteInfoResult;
					}
				}).onErrorResumeNext(new Function<Throwable, Observable<? extends RequestSiteInfoResult>>() {
					@Override
					public Observable<? extends RequestSiteInfoResult> apply(Throwable throwable) throws Exception {
						// Any error in the request or the mapping ends up here. The value passed
						// to Observable.just must not be null, so an empty cache turns this into
						// an error again.
						LocalDataManager dataManager = new LocalDataManager(context);
						return Observable.just(dataManager.getSiteInfo());
					}
				});
	}

	/**
	 * Two ids map to this variant.
	 */
	public static boolean isVariant34() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "c5b9ed9ccaddff816375d0961e9b33e8") || TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "61430e4ea404b48857bb5e0438cb4ff6");
	}

	public static boolean isVariant35() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "93b1114d5bd3743758e2a185e5b99582");
	}

	/**
	 * Compares against the same id as isVariant51, so the two always return the same result.
	 */
	public static boolean isVariant36() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "b257d146d921ca149eb6728494b0e6bd");
	}

	public static boolean isVariant37() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "bf21c28f7d513e804ff4fa60980b7f68");
	}

	public static boolean isVariant38() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "5fc2f6855009d82412bd0b00ed88d7d8");
	}

	public static boolean isVariant39() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "b4a8e79e00c76209821347151444f2fe");
	}

	/**
	 * Compares against the same id as isVariant48, so the two always agree.
	 */
	public static boolean isVariant40() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "0ec172e7668d7fb9a6f626004dd7e98d");
	}

	public static boolean isVariant41() {
		// Union of variant 39 and variant 73.
		return isVariant39() || isVariant73();
	}

	public static boolean isVariant42() {
		// Union of variants 44 and 46.
		return isVariant44() || isVariant46();
	}

	public static boolean isVariant43() {
		// Union of variant 39 and variant 64. Through isVariant64, this also includes the id used
		// by isVariant04.
		return isVariant39() || isVariant64();
	}

	public static boolean isVariant44() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "6e619b6e6cc31700e713c813abb554e8");
	}

	public static boolean isVariant45() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "ea2f1d214704d021ee792d85c540323d");
	}

	public static boolean isVariant46() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "0525ec73f551cb7e440333924b7b10f2");
	}

	public static boolean isVariant47() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "197fc79eccfefd932fa6efd3f8132fa5");
	}

	public static boolean isVariant48() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "0ec172e7668d7fb9a6f626004dd7e98d");
	}

	public static boolean isVariant49() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "fa5a6c073126071761d632544d938e51");
	}

	public static boolean isVariant50() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "f2bfbb05cb46c7f69b8e2deae05020c3");
	}

	public static boolean isVariant51() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "b257d146d921ca149eb6728494b0e6bd");
	}

	public static boolean isVariant52() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "a15804923c00456df542db5a89e0450b");
	}

	public static boolean isVariant53() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "3fc707dc1edce4165c895e2c96c7a23b");
	}

	public static boolean isVariant54() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "43593240948a78aa820f1c942d74dad8");
	}

	public static boolean isVariant55() {
		// The first comparison has the build id on both sides, so this always returns true for
		// this build.
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "c56c11b8df08b600da61fa3a9bb79ac5") || TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "56f7b1b07b55e976b272228a3777730b");
	}

	public static boolean isVariant56() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "227ab14de2f9e1fb5f77636ae5061fd1");
	}

	public static boolean isVariant57() {
		// Not based on the build id. It depends entirely on AppFeatureSwitches.
		return AppFeatureSwitches.isAppInHaiNan();
	}

	public static boolean isVariant58() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "02104c8679bb8216c06e0cadccda7dc1") || TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "4736024335d74f96d4d8329f406050cf");
	}

	public static boolean isVariant59() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "fca8ae2f19e337e270b14dadda4297b8") || TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "2b113d70f3698114d6da4a1720698596");
	}

	public static boolean isVariant60() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "4c9591c89913eea1c3ae38fef6c43ee2");
	}

	public static boolean isVariant61() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "466f2619438c51df4d6c778589731af9") || TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "b1777be91fbfa8e9db764982ceb8ddb4");
	}

	public static boolean isVariant62() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "08705792fe78cda76fea14d09b40fff8");
	}

	public static boolean isVariant63() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "9e464aded81c4e226105d50eadc4c929");
	}

	public static boolean isVariant64() {
		// Matches two ids. The second is the id of isVariant04.
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "57cad1491914a3aa1156f59bf98f6e2e") || TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "761ee432c548cbb28523b9df08bb2ae7");
	}

	public static boolean isVariant65() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "c69359e9a56ed6493b7aceb78250c8ef");
	}

	public static boolean isVariant66() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "222a8ec37cb7fbb1426b9df9414a10b5");
	}

	public static boolean isVariant67() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "18973ec3f8adeca3ded2047289484b32");
	}

	public static boolean isVariant68() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "38592be2b7634ec2afbb281240d381b9");
	}

	public static boolean isVariant69() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "89dbff3c07b0cb7f7d3de59ff1ddf452");
	}

	public static boolean isVariant70() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "afc5cb5980513d174a40713b1ab0efb5");
	}

	public static boolean isVariant71() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "3cb2bd74af8ff30d368799997fce07df");
	}

	public static boolean isVariant72() {
		// Always false, whatever the build id is.
		return false;
	}

	public static boolean isVariant73() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "b37d681231963813fc1333051a165ab1");
	}

	public static boolean isVariant74() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "bcee186fc0797c4490c93b961eb425fc");
	}

	public static boolean isVariant75() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "a4d7e3ca488e9c134eb951f03de3c868");
	}

	public static boolean isVariant76() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "82382b6bd4ff1ad090f59c5b82482bd0");
	}

	public static boolean isVariant77() {
		// The second id is the only id of isVariant79, so isVariant79 implies this variant.
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "a9773a03a48ea0577afc71a8ba237915") || TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "eed186dc2098896807e87008ed7c06fa");
	}

	public static boolean isVariant78() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "4ed944d87551bd7825b636cb929da282") || TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "d23474ec3f3928700313488117287fa3");
	}

	public static boolean isVariant79() {
		// Whenever this returns true, isVariant77 does too.
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "eed186dc2098896807e87008ed7c06fa");
	}

	public static boolean isVariant80() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "b84e966f5995ca84c35f6004859e9fb8");
	}

	public static boolean isVariant81() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "e18bf265c9b0e8c3ea2fa5fd312b9f66") || TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "3f3510074763a445177205d459c0b215");
	}

	public static boolean isVariant82() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "f6067bd5e7335774614d036dd1f5c9df");
	}

	public static boolean isVariant83() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "17e9bdfad6dabbc6fc43c504210f100b");
	}

	public static boolean isVariant84() {
		return TextUtils.equals("c56c11b8df08b600da61fa3a9bb79ac5", "6607e0e7e01b57f192128e53e6341e49");
	}

	/**
	 * Sites with a fixed title bar or security protection are other builds of the app, each
	 * known by its own build id; this build is none of them.
	 */
	public static boolean isSecurityProtectionSite() {
		return false;
	}

	/**
	 * The search results' program header (the VOD search), media header and feedback pop-up
	 * belong to other builds of the app, each known by its own build id; this build is none of
	 * them.
	 */
	public static boolean isVodSearchEnabled() {
		return false;
	}

	public static boolean isMediaSearchEnabled() {
		return false;
	}

	public static boolean isSearchPopupEnabled() {
		return false;
	}

	public static boolean isFirstFixedTitleSite() {
		return false;
	}

	public static boolean isSecondFixedTitleSite() {
		return false;
	}

	public static boolean isThirdFixedTitleSite() {
		return false;
	}

	public static boolean isFourthFixedTitleSite() {
		return false;
	}

	public static boolean isFifthFixedTitleSite() {
		return false;
	}

	public static boolean isSixthFixedTitleSite() {
		return false;
	}

	public static boolean isSeventhFixedTitleSite() {
		return false;
	}

	public static boolean isEighthFixedTitleSite() {
		return false;
	}

	public static boolean isNinthFixedTitleSite() {
		return false;
	}

	public static boolean isTenthFixedTitleSite() {
		return false;
	}

	public static boolean isEleventhFixedTitleSite() {
		return false;
	}

	public static boolean isSpecialChannel() {
		return false;
	}

	public static boolean isFixedTitleOutsideFestiveSite() {
		return false;
	}

	/**
	 * Whether this build keeps the font at its own size whatever the system font scale. A check of
	 * which app build this is; the build ids stay hidden, so it answers false.
	 */
	public static boolean isFixedFontScale() {
		return false;
	}

	/*
	 * Checks of which app build this is, asked by the user's screens (login, personal centre,
	 * settings, profile); the build ids stay hidden, so each answers false.
	 */
	public static boolean disablesPersonalRecommend() {
		return false;
	}

	public static boolean hasBindStreetModule() {
		return false;
	}

	public static boolean hasFeedbackList() {
		return false;
	}

	public static boolean hidesRecommendSwitch() {
		return false;
	}

	public static boolean isAliLoginChannel() {
		return false;
	}

	public static boolean isAqChannel() {
		return false;
	}

	public static boolean isBindPhoneDisabled() {
		return false;
	}

	public static boolean isDgChannel() {
		return false;
	}

	public static boolean isGyChannel() {
		return false;
	}

	/**
	 * The build whose hot lists ask for 20 items a page instead of 10: the Guiyang build, whose
	 * hot list screen (JiaXiuGuiYangHotDetailActivity) this is.
	 */
	public static boolean isLargePageVariant() {
		return isGyChannel();
	}

	public static boolean isHjChannel() {
		return false;
	}

	public static boolean isHuizhouChannel() {
		return false;
	}

	public static boolean isLogoutButtonEnabled() {
		return false;
	}

	public static boolean isLogoutDisabled() {
		return false;
	}

	public static boolean isLogoutHidden() {
		return false;
	}

	public static boolean isNewBeanChannel() {
		return false;
	}

	public static boolean isPassCheckEnabled() {
		return false;
	}

	public static boolean isPassportChannel() {
		return false;
	}

	public static boolean isPersonalInfoListEnabled() {
		return false;
	}

	public static boolean isProfileExportEnabled() {
		return false;
	}

	public static boolean isRelatedAgreementsEnabled() {
		return false;
	}

	public static boolean isScoreHidden() {
		return false;
	}

	public static boolean isTermsAlwaysUnchecked() {
		return false;
	}

	public static boolean isThirdLoginHidden() {
		return false;
	}

	public static boolean isTranslatorEdition() {
		return false;
	}

	public static boolean lacksRecommendFeed() {
		return false;
	}

	public static boolean omitsRecommendOption() {
		return false;
	}

	public static boolean skipsRecommendSetting() {
		return false;
	}

	public static boolean disableHtmlTitle() {
		return false;
	}

	public static boolean hasIntegralDetailPage() {
		return false;
	}

	public static boolean isAiyw() {
		return false;
	}

	public static boolean isAnqing() {
		return false;
	}

	public static boolean isBhLayout() {
		return false;
	}

	public static boolean isBjrm() {
		return false;
	}

	public static boolean isBsrm() {
		return false;
	}

	public static boolean isEeds() {
		return false;
	}

	public static boolean isGnh() {
		return false;
	}

	public static boolean isHmt() {
		return false;
	}

	public static boolean isHouJ() {
		return false;
	}

	public static boolean isJiYun() {
		return false;
	}

	public static boolean isNthh() {
		return false;
	}

	public static boolean isPzh() {
		return false;
	}

	public static boolean isRootTopicPicEnabled() {
		return false;
	}

	public static boolean isShortVideoStyle2() {
		return false;
	}

	public static boolean isSjz() {
		return false;
	}

	public static boolean isWdxc() {
		return false;
	}

	public static boolean isXinYangNews() {
		return false;
	}

	public static boolean isXuanCheng() {
		return false;
	}

	public static boolean recordRecentService() {
		return false;
	}

	public static boolean showFastNewsDialog() {
		return false;
	}

	public static boolean useEpaperDirectly() {
		return false;
	}

	public static boolean useH5Integral() {
		return false;
	}

	public static boolean useH5MediaDetail() {
		return false;
	}

	public static boolean useIntegralDetailPage() {
		return false;
	}

	public static boolean isLiveTrainEnabled() {
		return false;
	}

	public static boolean isXinYangAppChannel() {
		return false;
	}

	public static boolean isLiveTrainSite() {
		return false;
	}

	public static boolean isAnQing() {
		return false;
	}

	public static boolean isScTopic() {
		return false;
	}

	/**
	 * The title bar's weather styles of the sites (useCompactStyle, hideTemperatureText, useSmallWhiteTemperature, useIconOnlyStyle, useTextTemperatureStyle, useInlineTextStyle, useCombinedTextStyle, showCountyTitle, showCityTitle, showDistrictTitle, showRegionTitle, showAreaTitle, showAppNameTitle): none is this build's, so the default
	 * weather (icon and temperature) shows.
	 */
	public static boolean useCompactStyle() {
		return false;
	}

	public static boolean hideTemperatureText() {
		return false;
	}

	public static boolean useSmallWhiteTemperature() {
		return false;
	}

	public static boolean useIconOnlyStyle() {
		return false;
	}

	public static boolean useTextTemperatureStyle() {
		return false;
	}

	public static boolean useInlineTextStyle() {
		return false;
	}

	public static boolean useCombinedTextStyle() {
		return false;
	}

	public static boolean showCountyTitle() {
		return false;
	}

	public static boolean showCityTitle() {
		return false;
	}

	public static boolean showDistrictTitle() {
		return false;
	}

	public static boolean showRegionTitle() {
		return false;
	}

	public static boolean showAreaTitle() {
		return false;
	}

	public static boolean showAppNameTitle() {
		return false;
	}

	/**
	 * Whether a user is signed in (the user has an id).
	 */
	public static boolean isLoggedIn() {
		return UserInfoManager.getInstance().hasId();
	}

	/**
	 * Whether the bottom bar's comment entry is drawn without its pen icon. Off for this site.
	 */
	public static boolean shouldHideCommentIcon() {
		return false;
	}

	/**
	 * Whether a virtual channel's contents are fetched through the Rx request. Off for this site.
	 */
	public static boolean isRxChannelContentsEnabled() {
		return false;
	}

	/**
	 * Whether the first channel's floating advert is switched off for this site. Off.
	 */
	public static boolean isFloatAdDisabled() {
		return false;
	}

	/**
	 * Whether the first channel's floating advert is kept hidden for this site. Off.
	 */
	public static boolean isFloatAdHidden() {
		return false;
	}

    /** Site flag: players keep their fullscreen button in fullscreen; off. */
    public static boolean isSettingFlag() {
        return false;
    }

	/**
	 * Whether this site is drawn in its green, blue or red colour set instead of the theme colour.
	 * Off for this site.
	 */
	public static boolean isGreenTheme() {
		return false;
	}

	public static boolean isBlueTheme() {
		return false;
	}

	public static boolean isRedTheme() {
		return false;
	}

	/**
	 * Site looks of the home carousel: a transparent or gradient background, circle or corner page
	 * dots, one-line titles, no top margin. Off for this site.
	 */
	public static boolean isTransparentCarouselBg() {
		return false;
	}

	public static boolean useGradientCarouselBg() {
		return false;
	}

	public static boolean useCircleIndicators() {
		return false;
	}

	public static boolean useCornerIndicators() {
		return false;
	}

	public static boolean useSingleLineTitle() {
		return false;
	}

	public static boolean hideCarouselTopMargin() {
		return false;
	}

	/*
	 * Checks of which app build this is, asked by the web pages and the channel page (reporter and
	 * lessee builds, the wenzheng and baike builds, the radio share, channel index and service
	 * title builds); the build ids stay hidden, so each answers false.
	 */
	public static boolean isReporterChannel() {
		return false;
	}

	public static boolean isLesseeChannel() {
		return false;
	}

	public static boolean isWenzhengFlavor() {
		return false;
	}

	public static boolean isBaikeFlavor() {
		return false;
	}

	public static boolean isRftShareEnabled() {
		return false;
	}

	public static boolean isChannelIndexEnabled() {
		return false;
	}

	public static boolean isServiceTitleEnabled() {
		return false;
	}

	/**
	 * Whether this site calls the user's common services "home services" (the services manager's
	 * header); like the other named checks of other sites' builds, it answers false here.
	 */
	public static boolean isHomeService() {
		return false;
	}

	/**
	 * The first channel's looks of other sites (FirstNewsFragment): a theme-coloured header, the
	 * carousel styles that draw behind the list (festive, immersive, white fade, today's news,
	 * pull-down banner, banner offset ignored), the leaders' special row, the leisure sub-channels,
	 * the service header on the banner and the single notice line. Their build ids stay hidden, so
	 * each answers false.
	 */
	public static boolean isThemeHeaderStyle() {
		return false;
	}

	public static boolean isFestiveCarouselStyle() {
		return false;
	}

	public static boolean isImmersiveCarouselStyle() {
		return false;
	}

	public static boolean isWhiteFadeStyle() {
		return false;
	}

	public static boolean isWhiteFadeListStyle() {
		return false;
	}

	public static boolean isTodayNewsStyle() {
		return false;
	}

	public static boolean isPullDownBannerStyle() {
		return false;
	}

	public static boolean isBannerOffsetIgnored() {
		return false;
	}

	public static boolean isLeaderSpecialEnabled() {
		return false;
	}

	public static boolean isLeisureChannelStyle() {
		return false;
	}

	public static boolean isServiceHeaderInBanner() {
		return false;
	}

	public static boolean isSingleNoticeStyle() {
		return false;
	}

	/*
	 * The video detail's credit and cover styles of other builds (reporters as links to their
	 * media pages, reporters with their roles, no "original" tag, covers on a blurred background);
	 * the build ids stay hidden, so each answers false.
	 */
	public static boolean isClickableReporterStyle() {
		return false;
	}

	public static boolean isTypedReporterStyle() {
		return false;
	}

	public static boolean isOriginalTagHidden() {
		return false;
	}

	public static boolean isScaledCoverStyle() {
		return false;
	}
}
