/*
 * An OkHttp interceptor that logs each call's URL, the form fields of POST requests, and the
 * response body. It reads the whole response body into a string, which consumes it, so it returns
 * a rebuilt response that carries the logged text with the original media type.
 */
package com.cybetra.yami.common.utils;

import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 请求接口日志记录
 */
public class HttpLogInterceptor implements Interceptor {


    //true:提示并记录请求路径
    //false:不提示
    private boolean isDebug = false;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Continues the chain with the same request that is logged below.
        Response response = chain.proceed(chain.request());

        //获取Response中的ResponseBody的MediaType
        MediaType mediaType = response.body().contentType();

        //获取ResponseBody内容
        String responseBody = response.body().string();

        String method = request.method();
        LogUtils.log("| RequestUrl:" + request.url() + ",body=" + request.toString());
        // 记录POST表单参数
        if ("POST".equals(method)) {
            StringBuilder sb = new StringBuilder();
            // Only FormBody fields are logged, as encoded name=value pairs joined by commas; the
            // trailing comma is removed.
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();

                for (int i = 0; i < body.size(); i++) {
                    sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",");
                }
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                }

                LogUtils.log("| RequestParams:{" + sb.toString() + "}");
            }
        }

        //格式化返回值
        String bodyString = responseBody;

        try {
            // If the body parses as a JSON object, it is re-indented by 2 spaces. A JSON array or
            // non-JSON text fails here and is kept as it was.
            JSONObject jsonObject = new JSONObject(responseBody);

            bodyString = jsonObject.toString(2);

        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.log("| Response:" + bodyString);

        String requestName = "";

        if (!TextUtils.isEmpty(requestName)) {

            List<String> list = request.url().pathSegments();

            if (list != null && list.size() != 0) {

                for (int i = 0; i < list.size(); i++) {

                    requestName = requestName + list.get(i) + "/";
                }
            }

            try {

                if (isDebug) {
                    ToastUtils.showToast(requestName);

                    LogUtils.logRequestName(requestName);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The body sent on downstream is bodyString, so callers receive the re-indented JSON, not
        // the original bytes.
        return response.newBuilder().body(ResponseBody.create(mediaType, bodyString)).build();
    }
}
