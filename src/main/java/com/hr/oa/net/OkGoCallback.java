/*
 * Converts an HTTP response into the callback's type argument. convertResponse parses the body as
 * a JSON envelope and lets parseJsonCode turn a false or unknown isOk/isok flag into a NetError.
 * It then converts the data field with Convert.fromJson, wrapping bare scalar data first so it can
 * still be read into an object type.
 */
package com.hr.oa.net;

import com.hr.oa.model.AddJobInviteModel;
import com.hr.oa.model.CYingPinModel;
import com.hr.oa.utils.Convert;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：Callback协助回调类
 */
public abstract class OkGoCallback<T> extends AbsCallback<T> {
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }

    @Override
    public T convertResponse(Response response) throws Exception {
        // The target type is the subclass's generic type argument, so callers must extend this
        // class with a concrete type, for example new OkGoCallback<Foo>(){}. Otherwise the
        // ParameterizedType cast fails.
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        Type type = params[0];
        //如果数据的data字段中只有单纯的string、boolean和Long，那么改成object对待，用{'data':**}来接
        String jsonStr = response.body().string();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
            parseJsonCode(jsonObject);
        } catch (JSONException error) {
            //1、从服务器返回来的数据直接就能解析错误。2、解析错误
            response.close();
            // A body that is not a JSON object ends here as NetError code 5, the same code used
            // when the isOk flag is missing.
            throw new NetError(error, 5);
        }
        T result = null;
        // isNull is true both when data is absent and when it is JSON null, so either case returns
        // null without calling Convert.
        if (jsonObject.isNull("data")) {//没有数据的话，null也可以
            response.close();
            result = null;
        } else {
            try {
                String data_json = jsonObject.getString("data");
                // With isString as written, this test is true for every value that is not an array
                // or object, so only arrays and objects reach the direct conversion below.
                if (isLong(data_json) || isBoolean(data_json) || isString(data_json)) {
                    String data_obj = "{\"data\":\"%s\"}";
                    // For data 42 this builds {"data":"42"}, so T must have a field named data to
                    // take the value.
                    String jsonPrefect = String.format(data_obj, data_json);
                    result = Convert.fromJson(jsonPrefect, type);
                    response.close();
                } else {
                    result = Convert.fromJson(data_json, type);
                    response.close();
                }
            } catch (JSONException e) {
                result = null;
            }

        }
        return result;
    }

    /**
     * Any text that does not start with [ or { counts as a string; for example 12:30 passes,
     * while [1,2] and {"a":1} do not.
     */
    private boolean isString(String data_json) {
        return data_json != null && !(data_json.startsWith("[") || data_json.startsWith("{"));
    }

    private boolean isLong(String data_json) {
        boolean isLong = true;
        try {
            Long.parseLong(data_json);
        } catch (NumberFormatException e) {
            isLong = false;
        }
        return isLong;
    }

    private boolean isBoolean(String data_json) {
        if (data_json == null) {
            return false;
        }
        return data_json.equals("true") || data_json.equals("false");
    }

    /*
    *
    * 检查isOk/isok字段；为false时按data中的特殊结构抛出业务错误。
    *
    * @throws   exception包括 错误的数据格式、服务器端业务错误{isok ='false'...}
    *
    * */
    private void parseJsonCode(JSONObject responseObj) throws NetError {
        if (!responseObj.has("isOk") && !responseObj.has("isok"))
            throw new NetError("responseData format error,without [isOk or isok]", 5);

        try {
            // isOk is checked before isok, so its value wins when both keys are present.
            String isok = "false";
            if (responseObj.has("isOk"))
                isok = responseObj.getString("isOk");
            else if (responseObj.has("isok"))
                isok = responseObj.getString("isok");
            switch (isok) {
                case "true":
                    break;
                case "false":
                    // Data that is absent or not an object is reported with the server message
                    // and code 4.
                    if (responseObj.optJSONObject("data") == null)
                        throw new NetError(responseObj.getString("message"), 4);
                    // The special payloads are tried in the order inviteNum, zW_ID, id, so data
                    // holding more than one of these keys takes the first match.
                    if (responseObj.getJSONObject("data").has("inviteNum")) {//如果结构中还带有特殊的结构
                        AddJobInviteModel model = Convert.fromJson(responseObj.getString("data"), AddJobInviteModel.class);
                        throw new NetError(model, responseObj.getString("message"), 4);
                    }
                    if (responseObj.getJSONObject("data").has("zW_ID")) {//如果结构中还带有特殊的结构
                        CYingPinModel model = Convert.fromJson(responseObj.getString("data"), CYingPinModel.class);
                        throw new NetError(model, responseObj.getString("message"), 4);
                    }
                    // Here the id value becomes the error's numeric code. An id that is not an
                    // integer raises JSONException and ends as code 0.
                    if (responseObj.getJSONObject("data").has("id")) {
                        int errorCode = responseObj.getJSONObject("data").getInt("id");
                        throw new NetError(errorCode, responseObj.getString("message"), 4);
                    }
                    throw new NetError(responseObj.getString("message"), 4);
                // Any other flag text, such as 1 or False, counts as a business failure with code
                // 4.
                default:
                    throw new NetError(responseObj.getString("message"), 4);
            }
        } catch (JSONException e) {
            // JSON errors while reading the flag, the message or the payload, such as a missing
            // message key, become code 0.
            throw new NetError(e, 0);
        }
    }
}
