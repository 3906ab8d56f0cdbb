/*
 * Static aliases over HttpClientManager, so pages can use the name they know and still reach the
 * same calls. Each method returns one of three things, straight from HttpClientManager: the live
 * service, the user service, or a request body built from a map. No method caches a result or adds
 * logic of its own.
 */
package com.cybetra.yami.common.http;

import com.quatatec.plus.statistic.api.LiveApiService;
import com.quatatec.plus.statistic.api.UserApiService;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * The services of {@link HttpClientManager} under the names some pages call them by.
 */
public class ApiClient {

    /**
     * The eight LiveApiService aliases, from here through getChatRoomService, all delegate to
     * getLiveApiService. To change the service behind any of them, change HttpClientManager, not
     * this class.
     */
    public static LiveApiService getInstance() {
        return HttpClientManager.getLiveApiService();
    }

    public static LiveApiService getApi() {
        return HttpClientManager.getLiveApiService();
    }

    public static LiveApiService getApiService() {
        return HttpClientManager.getLiveApiService();
    }

    public static LiveApiService getService() {
        return HttpClientManager.getLiveApiService();
    }

    public static LiveApiService service() {
        return HttpClientManager.getLiveApiService();
    }

    public static LiveApiService getUnionApi() {
        return HttpClientManager.getLiveApiService();
    }

    public static LiveApiService getApiD() {
        return HttpClientManager.getLiveApiService();
    }

    public static LiveApiService getChatRoomService() {
        return HttpClientManager.getLiveApiService();
    }

    /**
     * The three UserApiService aliases all delegate to getYamiApiService, so a user or relation
     * call reaches the same service as one made through getApiF.
     */
    public static UserApiService getApiF() {
        return HttpClientManager.getYamiApiService();
    }

    public static UserApiService getUserService() {
        return HttpClientManager.getYamiApiService();
    }

    public static UserApiService getRelationApi() {
        return HttpClientManager.getYamiApiService();
    }

    /**
     * The four body builders, down through buildBody, pass the map unchanged to
     * HttpClientManager.toRequestBody, which decides how a null or empty map is handled.
     */
    public static RequestBody createRequestBody(Map<String, String> params) {
        return HttpClientManager.toRequestBody(params);
    }

    public static RequestBody createBody(Map<String, String> params) {
        return HttpClientManager.toRequestBody(params);
    }

    public static RequestBody toRequestBody(Map<String, String> params) {
        return HttpClientManager.toRequestBody(params);
    }

    public static RequestBody buildBody(Map<String, String> params) {
        return HttpClientManager.toRequestBody(params);
    }
}
