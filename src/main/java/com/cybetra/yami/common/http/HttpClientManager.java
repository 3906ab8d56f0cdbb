/*
 * Builds the Retrofit setup once, in a lazily created singleton: five Retrofits share one client
 * from buildSignedClient, while the vc gateway Retrofit gets a second client from buildClient, all
 * six using Gson and RxJava adapters. Static getters create each service proxy on first use and
 * keep it in a small LRU cache, and the many alias getters return those same proxies. On every
 * call a header interceptor stamps device, session and signature headers from a clock-corrected
 * timestamp, a logging interceptor follows, and a last interceptor rewrites JSON responses into
 * data, code and msg fields. Both clients use the one disk cache held by sharedHttpCache. Static
 * helpers turn maps or a fastjson object into JSON request bodies.
 */
package com.cybetra.yami.common.http;

import android.text.TextUtils;
import android.util.LruCache;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ishumei.smantifraud.SmAntiFraud;
import com.quatatec.plus.statistic.api.ActivityApi;
import com.quatatec.plus.statistic.api.LiveApiService;
import com.quatatec.plus.statistic.api.MatchOrderApi;
import com.quatatec.plus.statistic.api.OrderApi;
import com.quatatec.plus.statistic.api.RoomRankApi;
import com.quatatec.plus.statistic.api.UserApiService;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.scheme.util.UserAgentUtils;
import com.cybetra.yami.common.update.DigestUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.HttpLogInterceptor;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.utils.RequestSigner;
import com.cybetra.yami.ui.user.utils.UserPrefs;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.Proxy;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClientManager {
    private static int CACHE_SIZE = 10;
    /**
     * The LruCache's sizeOf is not overridden, so capacity counts entries: ten proxies. Six
     * service interfaces are stored under their canonical names, so none is evicted.
     */
    private static LruCache<String, Object> cache = new LruCache<>(CACHE_SIZE);
    /**
     * Set once by sharedHttpCache and then given to each client built, so both clients read and
     * write one Cache object.
     */
    private static Cache httpCache;
    /**
     * volatile, so the unlocked check in getInstance on another thread sees a fully built
     * instance, not a partly constructed one.
     */
    private static volatile HttpClientManager instance;
    /**
     * Each Retrofit is built once in the constructor with the EnvironmentConfig base URL read at
     * that moment; changing a URL afterwards does not reach the singleton.
     */
    Retrofit accountServiceRetrofit;
    Retrofit activityServiceRetrofit;
    Retrofit customerDeviceRetrofit;
    Retrofit gatewayRetrofit;
    Retrofit vcGatewayRetrofit;
    Retrofit userServiceRetrofit;

    private HttpClientManager() {
        // Gson reads and writes Date fields with this pattern, and the one converter built from it
        // is shared by all six Retrofits.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        // One client instance is shared by five Retrofits, so they share its cache and cookies.
        OkHttpClient signedClient = buildSignedClient();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        RxJavaCallAdapterFactory callAdapterFactory = RxJavaCallAdapterFactory.create();
        userServiceRetrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfig.userServiceUrl)
                .client(signedClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();

        activityServiceRetrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfig.activityServiceUrl)
                .client(signedClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();

        accountServiceRetrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfig.accountServiceUrl)
                .client(signedClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();

        gatewayRetrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfig.gatewayUrl)
                .client(signedClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();

        // Only this Retrofit uses buildClient, whose requests also carry appFrom and a URL-based
        // sign header; it shares the disk cache but has its own cookie store.
        vcGatewayRetrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfig.vcGatewayUrl)
                .client(buildClient())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();

        customerDeviceRetrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfig.customerDeviceUrl)
                .client(signedClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }

    /**
     * Creates the OrderApi proxy on the account-service Retrofit on first call and stores it under
     * the interface's canonical name; later calls return that same proxy without building a new
     * one.
     */
    public static OrderApi getOrderApi() {
        if (cache != null) {
            OrderApi orderApi = (OrderApi) cache.get(OrderApi.class.getCanonicalName());
            if (orderApi == null) {
                orderApi = getInstance().accountServiceRetrofit.create(OrderApi.class);
                cache.put(OrderApi.class.getCanonicalName(), orderApi);
            }
            return orderApi;
        } else
            return getInstance().accountServiceRetrofit.create(OrderApi.class);
    }

    /**
     * Same lazy caching as getOrderApi, on the activity-service Retrofit.
     */
    public static ActivityApi getActivityApi() {
        if (cache != null) {
            ActivityApi activityApi = (ActivityApi) cache.get(ActivityApi.class.getCanonicalName());
            if (activityApi == null) {
                activityApi = getInstance().activityServiceRetrofit.create(ActivityApi.class);
                cache.put(ActivityApi.class.getCanonicalName(), activityApi);
            }
            return activityApi;
        } else
            return getInstance().activityServiceRetrofit.create(ActivityApi.class);
    }

    /**
     * Same lazy caching as getOrderApi, on the customer-device Retrofit.
     */
    public static RoomRankApi getRoomRankApi() {
        if (cache != null) {
            RoomRankApi roomRankApi = (RoomRankApi) cache.get(RoomRankApi.class.getCanonicalName());
            if (roomRankApi == null) {
                roomRankApi = getInstance().customerDeviceRetrofit.create(RoomRankApi.class);
                cache.put(RoomRankApi.class.getCanonicalName(), roomRankApi);
            }
            return roomRankApi;
        } else
            return getInstance().customerDeviceRetrofit.create(RoomRankApi.class);
    }

    /**
     * Same lazy caching as getOrderApi, on the gateway Retrofit.
     */
    public static LiveApiService getLiveApiService() {
        if (cache != null) {
            LiveApiService liveApiService = (LiveApiService) cache.get(LiveApiService.class.getCanonicalName());
            if (liveApiService == null) {
                liveApiService = getInstance().gatewayRetrofit.create(LiveApiService.class);
                cache.put(LiveApiService.class.getCanonicalName(), liveApiService);
            }
            return liveApiService;
        } else
            return getInstance().gatewayRetrofit.create(LiveApiService.class);
    }

    /**
     * Same lazy caching as getOrderApi, on the vc gateway Retrofit, so these calls are the ones
     * that go through buildClient's client.
     */
    public static MatchOrderApi getMatchOrderApi() {
        if (cache != null) {
            MatchOrderApi matchOrderApi = (MatchOrderApi) cache.get(MatchOrderApi.class.getCanonicalName());
            if (matchOrderApi == null) {
                matchOrderApi = getInstance().vcGatewayRetrofit.create(MatchOrderApi.class);
                cache.put(MatchOrderApi.class.getCanonicalName(), matchOrderApi);
            }
            return matchOrderApi;
        } else
            return getInstance().vcGatewayRetrofit.create(MatchOrderApi.class);
    }

    /**
     * Double-checked locking: the outer test skips the monitor once the instance exists, and the
     * retest inside the lock stops two first callers from both running the constructor.
     */
    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    /**
     * Same lazy caching as getOrderApi, on the user-service Retrofit.
     */
    public static UserApiService getYamiApiService() {
        if (cache != null) {
            UserApiService yamiApiService = (UserApiService) cache.get(UserApiService.class.getCanonicalName());
            if (yamiApiService == null) {
                yamiApiService = getInstance().userServiceRetrofit.create(UserApiService.class);
                cache.put(UserApiService.class.getCanonicalName(), yamiApiService);
            }
            return yamiApiService;
        } else
            return getInstance().userServiceRetrofit.create(UserApiService.class);
    }

    // The services under the names the pages call them by. Each name gives the service of the
    // Retrofit it belongs with.

    public static OrderApi getApiA() {
        return getOrderApi();
    }

    public static ActivityApi getApiB() {
        return getActivityApi();
    }

    public static RoomRankApi getApiC() {
        return getRoomRankApi();
    }

    public static LiveApiService getApiD() {
        return getLiveApiService();
    }

    public static MatchOrderApi getApiE() {
        return getMatchOrderApi();
    }

    public static UserApiService getApiF() {
        return getYamiApiService();
    }

    /**
     * This getter and the five after it all return the same cached proxy as getApiD, not new ones.
     */
    public static LiveApiService liveService() {
        return getLiveApiService();
    }

    public static LiveApiService liveApi() {
        return getLiveApiService();
    }

    public static LiveApiService getLiveApi() {
        return getLiveApiService();
    }

    public static LiveApiService commonService() {
        return getLiveApiService();
    }

    public static LiveApiService getDynamicApi() {
        return getLiveApiService();
    }

    public static LiveApiService getLurkMeetRequest() {
        return getLiveApiService();
    }

    /**
     * This getter and the six after it all return the same cached proxy as getApiF.
     */
    public static UserApiService userService() {
        return getYamiApiService();
    }

    public static UserApiService userApi() {
        return getYamiApiService();
    }

    public static UserApiService getUserApi() {
        return getYamiApiService();
    }

    public static UserApiService getMainApi() {
        return getYamiApiService();
    }

    public static UserApiService getAnchorApi() {
        return getYamiApiService();
    }

    public static UserApiService getApiService() {
        return getYamiApiService();
    }

    public static UserApiService getNiuMeetRequest() {
        return getYamiApiService();
    }

    /**
     * Returns the same cached proxy as getApiE; the two getters after it return getApiA's proxy.
     */
    public static MatchOrderApi getChatApi() {
        return getMatchOrderApi();
    }

    public static OrderApi getSkillApi() {
        return getOrderApi();
    }

    public static OrderApi getCouponApi() {
        return getOrderApi();
    }

    /**
     * Receives a coupon: posts params (a JSON text) to the given path of the activity service.
     */
    public rx.Observable<com.cybetra.yami.common.base.BaseResponse<Object>> receiveCoupon(String path, String params) {
        // params is sent unchanged as the body with a JSON UTF-8 content type; with the RxJava
        // call adapter nothing is sent until the returned Observable is subscribed.
        return getActivityApi().receiveCoupon(path, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params));
    }

    /**
     * Every request through the returned client takes a fresh timestamp for "timestamp" and
     * "app-sign".
     */
    public OkHttpClient buildSignedClient() {
        // 设置 请求的缓存的大小跟位置
        File cacheFile = new File(App.getInstance().getCacheDir(), "voiceCache");
        // 设置缓存 100M
        Cache cache = sharedHttpCache(cacheFile);
        // Passes on a rebuilt copy of the request and returns the response as it comes.
        Interceptor cacheInterceptor = (Interceptor) (Interceptor.Chain chain) -> {

            Request request = chain.request();

            Response originalResponse = chain.proceed(request.newBuilder().build());

            return originalResponse;
        };

        // Added before the logging and reshaping interceptors, so both they and the server see
        // these headers. addHeader appends, so a header the request already has gets a second
        // value rather than being replaced.
        Interceptor headInt = (Interceptor.Chain chain) -> {
            Request request = chain.request();
            // The stored offset is subtracted from the clock: now 10,000 ms with offset 2,500
            // gives 7,500.
            final long timestamp = System.currentTimeMillis()
                    + UserPrefs.getTimeOffset(App.getInstance()) * -1L;

            HttpUrl httpUrl = request.url();
            Request.Builder requestBuilder = request.newBuilder().url(httpUrl);
            String urlWithArgs = request.url().toString();

            String urlnoArgs = urlWithArgs;
            RequestBody requestBody = request.body();
            String bodyBase64 = null;
            // The body is written into a separate buffer only to read its text; the request still
            // sends its own RequestBody.
            Buffer buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);

            }
            // Any failure in this block is swallowed: a failed decode leaves the undecoded text
            // and skips the GET trimming, so urlnoArgs stays the full URL.
            try {
                bodyBase64 = buffer.readByteString().utf8();
                // Form and multipart bodies are URL-decoded before use, so a form text
                // name=a+b%26c is read as name=a b&c.
                if (requestBody instanceof FormBody || requestBody instanceof MultipartBody) {
                    bodyBase64 = URLDecoder.decode(bodyBase64, "UTF-8");
                }
                // Only GET drops the query: a GET to .../list?page=2 gives .../list, while a POST
                // keeps any query in urlnoArgs.
                if ("GET".equals(request.method())) {
                    if (urlWithArgs.contains("?")) {
                        urlnoArgs = urlWithArgs.split("[?]")[0];
                    }
                }
            } catch (Exception e) {
            }

            // UserAgentUtils builds the UserAgent value from the query-less URL, the body text and
            // the same timestamp later sent in the timestamp header.
            String userAgentJsonWithInfo = UserAgentUtils.getUserAgentJsonWithInfo(App.getInstance(), urlnoArgs, bodyBase64, timestamp);

            requestBuilder.addHeader("UserAgent", userAgentJsonWithInfo);
            // A random UUID with its dashes removed, 32 hex characters. Application interceptors
            // run once per call, so OkHttp's connection retries and redirects reuse this id and
            // the timestamp.
            requestBuilder.addHeader("request-id", java.util.UUID.randomUUID().toString().replaceAll("-", ""));
            requestBuilder.addHeader("request-agent", "1");
            requestBuilder.addHeader("request-model", AuthSession.loggedIn ? "2" : "1"); //用户状态（1-游客，2-登录用户）
            requestBuilder.addHeader("device-id", DeviceUtils.getDeviceId(App.getInstance()));
            requestBuilder.addHeader("os-version", "0");
            requestBuilder.addHeader("phone-model", DeviceUtils.getDeviceModel());
            requestBuilder.addHeader("market", DeviceUtils.getChannel(App.getInstance()));
            requestBuilder.addHeader("app-version", "3.4.1");
            requestBuilder.addHeader("app-name", "3");
            requestBuilder.addHeader("app-id", EnvironmentConfig.clientId);
            requestBuilder.addHeader("timestamp", "" + timestamp);
            // The signed text is clientId, timestamp and device id joined with no separator, so it
            // does not cover the URL or body. It changes with each request's timestamp.
            String singTmp = EnvironmentConfig.clientId + timestamp + DeviceUtils.getDeviceId(App.getInstance());
            // Example: clientId c1, timestamp 7500 and device id d9 give the signed text c17500d9,
            // which DigestUtils.hmacSha256 keys with clientSecret.
            String sign = DigestUtils.hmacSha256(singTmp, EnvironmentConfig.clientSecret);
            requestBuilder.addHeader("app-sign", sign);
            // customer-id and access-token are read from AuthSession on each call, so a login or
            // logout applies to the next request without rebuilding the client.
            requestBuilder.addHeader("customer-id", AuthSession.getCustomerId());
            requestBuilder.addHeader("access-token", AuthSession.getLoginSessionId());
            requestBuilder.addHeader("sm-deviceid", SmAntiFraud.getDeviceId());
            // The GPS headers are always sent, with empty values.
            String lng = "";
            String lat = "";
            requestBuilder.addHeader("gps-lng", lng);
            requestBuilder.addHeader("gps-lat", lat);
            requestBuilder.addHeader("jpush-id", JPushInterface.getRegistrationID(App.getInstance()));

            Request build = requestBuilder.build();
            return chain.proceed(build);
        };


        // string() reads the whole body and closes it, so every path below must return a response
        // with a new body built from that text.
        Interceptor headerInt = (Interceptor.Chain chain) -> {
            Response originalResponse = chain.proceed(chain.request());
            String bodyBase64 = originalResponse.body().string();
            JSONObject json = null;
            // 重新组装返回数据
            try {
                // Example: {"code":200,"message":"ok","data":{"id":1}} becomes an object with data
                // {"id":1}, code "200" and msg "ok"; code is read with getString and put as text.
                json = new JSONObject(bodyBase64);
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();

                // data that is empty, only whitespace, or the text null is put as a JSON null. A
                // body with no data key or no code key throws on getString and ends at the
                // fallback below.
                if (TextUtils.isEmpty(json.getString("data").trim()) || TextUtils.equals("null", json.getString("data"))) {
                    jsonObject.put("data", null);
                    jsonObject.put("code", json.getString("code"));
                    // msg is taken from msg, else from message; with neither, the output has no
                    // msg key.
                    if (json.has("msg")) {
                        jsonObject.put("msg", json.getString("msg"));
                    } else if (json.has("message")) {
                        jsonObject.put("msg", json.getString("message"));
                    }
                    return originalResponse.newBuilder().body(
                            ResponseBody.create(MediaType.parse("UTF-8"), jsonObject.toString())).build();
                }

                // getString gives data's own JSON text; the tokener's first value decides whether
                // fastjson parses it as an array or as an object.
                if (new JSONTokener(json.getString("data")).nextValue() instanceof JSONArray) {
                    jsonObject.put("data", com.alibaba.fastjson.JSON.parseArray(json.getString("data")));
                } else {
                    // When parseObject throws, the raw data text is kept as a string instead.
                    try {
                        jsonObject.put("data", com.alibaba.fastjson.JSON.parseObject(json.getString("data")));
                    } catch (Exception e) {
                        jsonObject.put("data", json.getString("data"));
                    }
                }

                jsonObject.put("code", json.getString("code"));
                if (json.has("msg")) {
                    jsonObject.put("msg", json.getString("msg"));
                } else if (json.has("message")) {
                    jsonObject.put("msg", json.getString("message"));
                }
                return originalResponse.newBuilder().body(
                        ResponseBody.create(MediaType.parse("UTF-8"), jsonObject.toString())).build();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 响应不是 JSON 时原样返回
            return originalResponse.newBuilder().body(
                    ResponseBody.create(MediaType.parse("UTF-8"), json == null ? bodyBase64 : json.toString())).build();
        };


        final HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new HttpLoggerOne(this));
        logger.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Each client build makes its own cookie store that accepts every cookie, so the signed
        // client and the vc gateway client keep separate cookies.
        final CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        // Interceptors run in the order added on the way out and in reverse on the way back, so
        // HttpLogInterceptor sees the signed request and the already reshaped response. Connect,
        // read and write each time out after 20 seconds, and Proxy.NO_PROXY sends requests
        // directly even when the system has a proxy set.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(cacheInterceptor)
                .addInterceptor(headInt)
                .addInterceptor(new HttpLogInterceptor())
                .addInterceptor(headerInt)
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .retryOnConnectionFailure(true)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
    }

    /**
     * 将键值对封装成RequestBody
     *
     * @param params 请求参数
     * @return RequestBody
     */
    public static RequestBody toObjectRequestBody(java.util.Map<String, Object> params) {
        // The map goes through GsonUtils.toJson and the text is sent as a JSON body in UTF-8.
        String s = GsonUtils.toJson(params);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
    }

    /**
     * Same pipeline as buildSignedClient, except a URL-based "sign" header is added.
     */
    public OkHttpClient buildClient() {
        // 设置 请求的缓存的大小跟位置
        File cacheFile = new File(App.getInstance().getCacheDir(), "voiceCache");
        // 设置缓存 100M
        Cache cache = sharedHttpCache(cacheFile);
        Interceptor cacheInterceptor = (Interceptor.Chain chain) -> {
            Request request = chain.request();
            Response originalResponse = chain.proceed(request.newBuilder().build());
            return originalResponse;
        };

        // Sets the same device, session and app-sign headers as buildSignedClient, plus appFrom
        // and a sign header from RequestSigner; this interceptor adds no UserAgent header.
        Interceptor headInt = (Interceptor.Chain chain) -> {
            Request request = chain.request();
            HttpUrl httpUrl = request.url();
            Request.Builder requestBuilder = request.newBuilder().url(httpUrl);
            String urlWithArgs = request.url().toString();
            String urlWithArgs2 = request.url().toString();
            String urlnoArgs = urlWithArgs;
            RequestBody requestBody = request.body();
            String bodyBase64 = null;
            Buffer buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);
            }
            try {
                bodyBase64 = buffer.readByteString().utf8();
                if (requestBody instanceof FormBody || requestBody instanceof MultipartBody) {
                    bodyBase64 = URLDecoder.decode(bodyBase64, "UTF-8");
                }
                if ("GET".equals(request.method())) {
                    if (urlWithArgs.contains("?")) {
                        urlnoArgs = urlWithArgs.split("[?]")[0];
                    }
                }
            } catch (Exception e) {
            }
            String customerId = "";
            String loginSessionId = "";
            if (AuthSession.getCurrentUser() != null) {
                customerId = AuthSession.getCurrentUser().customerId;
                loginSessionId = AuthSession.getCurrentUser().loginSessionId;
            }
            // Same clock correction as the signed client; this one timestamp feeds sign, the
            // timestamp header and app-sign.
            long timestamp = System.currentTimeMillis()
                    + UserPrefs.getTimeOffset(App.getInstance()) * -1L;
            requestBuilder.addHeader("appFrom", "3");
            // The signed text is the full URL with its query, the vcGatewayUrl text swapped for
            // /gateway/: vcGatewayUrl followed by a/b?x=1 is signed as /gateway/a/b?x=1. A URL not
            // containing that base is signed unchanged.
            String sign = RequestSigner.buildSignedUrl("" + timestamp, "GET".equals(request.method()) ? urlWithArgs2.replace(EnvironmentConfig.vcGatewayUrl, "/gateway/") : urlWithArgs.replace(EnvironmentConfig.vcGatewayUrl, "/gateway/"), request.method());
            requestBuilder.addHeader("sign", sign);
            requestBuilder.addHeader("request-id", java.util.UUID.randomUUID().toString().replaceAll("-", ""));
            requestBuilder.addHeader("request-agent", "1");
            requestBuilder.addHeader("request-model", AuthSession.loggedIn ? "2" : "1"); //用户状态（1-游客，2-登录用户）
            requestBuilder.addHeader("device-id", DeviceUtils.getDeviceId(App.getInstance()));
            requestBuilder.addHeader("os-version", "0");
            requestBuilder.addHeader("phone-model", DeviceUtils.getDeviceModel());
            requestBuilder.addHeader("market", DeviceUtils.getChannel(App.getInstance()));
            requestBuilder.addHeader("app-version", "3.4.1");
            requestBuilder.addHeader("app-name", "3");
            requestBuilder.addHeader("app-id", EnvironmentConfig.clientId);
            requestBuilder.addHeader("timestamp", "" + timestamp);
            // Same app-sign as the signed client, so vc gateway requests carry both sign and
            // app-sign.
            String singTmp = EnvironmentConfig.clientId + timestamp + DeviceUtils.getDeviceId(App.getInstance());
            String sign2 = DigestUtils.hmacSha256(singTmp, EnvironmentConfig.clientSecret);
            requestBuilder.addHeader("app-sign", sign2);
            requestBuilder.addHeader("customer-id", AuthSession.getCustomerId());
            requestBuilder.addHeader("access-token", AuthSession.getLoginSessionId());
            requestBuilder.addHeader("sm-deviceid", SmAntiFraud.getDeviceId());
            String lng = "";
            String lat = "";
            requestBuilder.addHeader("gps-lng", lng);
            requestBuilder.addHeader("gps-lat", lat);
            requestBuilder.addHeader("jpush-id", JPushInterface.getRegistrationID(App.getInstance()));
            Request build = requestBuilder.build();
            return chain.proceed(build);
        };

        // Same response reshaping as in buildSignedClient, with a single catch for every
        // exception.
        Interceptor headerInt = (Interceptor.Chain chain) -> {
            JSONObject json = null;
            final Response response = chain.proceed(chain.request());
            String string = response.body().string();
            try {
                json = new JSONObject(string);
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();

                if (TextUtils.isEmpty(json.getString("data").trim()) || TextUtils.equals("null", json.getString("data"))) {
                    jsonObject.put("data", null);
                    jsonObject.put("code", json.getString("code"));
                    if (json.has("msg")) {
                        jsonObject.put("msg", json.getString("msg"));
                    } else if (json.has("message")) {
                        jsonObject.put("msg", json.getString("message"));
                    }
                    return response.newBuilder().body(
                            ResponseBody.create(MediaType.parse("UTF-8"), jsonObject.toString())).build();
                }

                if (new JSONTokener(json.getString("data")).nextValue() instanceof JSONArray) {
                    jsonObject.put("data", com.alibaba.fastjson.JSON.parseArray(json.getString("data")));
                } else {
                    try {
                        jsonObject.put("data", com.alibaba.fastjson.JSON.parseObject(json.getString("data")));
                    } catch (Exception e) {
                        jsonObject.put("data", json.getString("data"));
                    }
                }

                jsonObject.put("code", json.getString("code"));
                if (json.has("msg")) {
                    jsonObject.put("msg", json.getString("msg"));
                } else if (json.has("message")) {
                    jsonObject.put("msg", json.getString("message"));
                }
                return response.newBuilder().body(
                        ResponseBody.create(MediaType.parse("UTF-8"), jsonObject.toString())).build();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 响应不是 JSON 时原样返回
            return response.newBuilder().body(
                    ResponseBody.create(MediaType.parse("UTF-8"), json == null ? string : json.toString())).build();
        };
        final HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new HttpLoggerTwo(this));
        logger.setLevel(HttpLoggingInterceptor.Level.BASIC);
        final CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(cacheInterceptor)
                .addInterceptor(headInt)
                .addInterceptor(new HttpLogInterceptor())
                .addInterceptor(headerInt)
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .retryOnConnectionFailure(true)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
    }

    /**
     * synchronized, so the two builders cannot both create a Cache for one directory; the first
     * call's file is kept and later file arguments are ignored. 1024 * 1024 * 100 is 104,857,600
     * bytes.
     */
    private static synchronized Cache sharedHttpCache(File cacheFile) {
        if (httpCache == null) {
            httpCache = new Cache(cacheFile, 1024 * 1024 * 100);
        }
        return httpCache;
    }

    /**
     * Same as toObjectRequestBody for string-valued maps; a fastjson JSONObject argument picks the
     * overload below instead.
     */
    public static RequestBody toRequestBody(java.util.Map<String, String> params) {
        String s = GsonUtils.toJson(params);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
    }

    /**
     * A map of any values serialized as a JSON body, as toObjectRequestBody.
     */
    public static RequestBody toRequestBody2(java.util.Map<String, ?> params) {
        // The unchecked cast only changes the static type so that toObjectRequestBody accepts the
        // map.
        return toObjectRequestBody((java.util.Map<String, Object>) params);
    }

    public static RequestBody createBody(java.util.Map<String, String> params) {
        return toRequestBody(params);
    }

    public static RequestBody createObjectBody(java.util.Map<String, Object> params) {
        return toObjectRequestBody(params);
    }

    public static RequestBody toRequestBody(com.alibaba.fastjson.JSONObject params) {
        // Serialized by fastjson's toJSONString rather than GsonUtils, so fastjson's rules decide
        // the text.
        String s = params.toJSONString();
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
    }
}
