package cn.solraren.job.customer.ui.position;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.customer.ui.base.BaseLoginPresent;
import cn.solraren.job.library.Constants;
import cn.solraren.job.library.model.LoginModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xl.library.kit.Codec;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import jobserver.JobApiServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Accounts made through the job API stand-in for the position tests, direct calls to it, and waiting
 * for the app's answers on the main looper.
 */
public final class PositionTestSupport {
    public static JobApiServer server;
    private static int phones;
    private static final OkHttpClient http = new OkHttpClient();

    /** Starts the stand-in (once per run, shared with the other app tests); call before the app starts. */
    public static void startServer() throws IOException {
        server = AppServer.start();
    }

    /** Calls the stand-in directly and returns the envelope's data; fails on isOk false. */
    public static JsonElement call(String path, String token, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/" + path).post(body.build());
        if (token != null) request.header("Authorization", Constants.TOKEN_BEARER + token);
        try (Response response = http.newCall(request.build()).execute()) {
            JsonObject envelope = new JsonParser().parse(response.body().string()).getAsJsonObject();
            if (!"true".equals(envelope.get("isOk").getAsString())) {
                throw new IOException(path + ": " + envelope.get("message"));
            }
            return envelope.get("data");
        }
    }

    /** Registers a new job seeker (with one resume when asked) and logs the app in as them. */
    public static LoginModel login(boolean withResume) throws IOException {
        String phone = String.format("137%08d", 10000000 + ++phones);
        call("User/SendSmsCodeInt", null, "phone", Codec.AES.AESEncode(Constants.AES_PRIVATE_KEY, phone),
                "needValideint", "0", "isCRegisterint", "1");
        LoginModel model = new Gson().fromJson(call("User/PersonalRegister", null, "phone", phone,
                "code", server.smsCode(phone), "password", "123456"), LoginModel.class);
        if (withResume) {
            call("User/NewResume", model.getToken(), "userId", "" + model.getUserId());
        }
        new BaseLoginPresent<Object>().handleLoginSuccess(model);
        return model;
    }

    /** The token of a company account of the seed data. */
    public static String companyToken(long companyId) throws IOException {
        return call("User/Login", null, "namePhoneEmail", "13900000" + companyId,
                "password", "company" + companyId, "type", "0").getAsJsonObject().get("token").getAsString();
    }

    /** Measures and lays a detached view (a pop-up's content) out on a 480 px wide screen. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most ten seconds. */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
