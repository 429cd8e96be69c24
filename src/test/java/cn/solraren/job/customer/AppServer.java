package cn.solraren.job.customer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.solraren.job.library.Constants;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xl.library.kit.Codec;

import java.io.IOException;
import java.util.concurrent.Callable;

import imserver.ImMessageServer;
import jobserver.JobApiServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The job API and IM message server stand-ins for tests: started once per test JVM on free ports,
 * with the app's addresses pointed at them (call from @BeforeClass, before the app is made).
 */
public final class AppServer {
    /**
     * Shared by every test in the JVM. A later start returns the running server.
     */
    private static JobApiServer server;
    private static String baseUrl;

    public static synchronized JobApiServer start() throws IOException {
        if (server == null) {
            server = new JobApiServer();
            // Port 0 makes the system pick a free port, and port() tells which one.
            server.start(0);
            baseUrl = "http://127.0.0.1:" + server.port();
            // The API base URL ends in "/" as Retrofit needs; the IM base URL does not.
            System.setProperty("job.api.base.url", baseUrl + "/");
            System.setProperty("im.api.base.url", baseUrl);
            ImMessageServer im = new ImMessageServer();
            im.start(0);
            System.setProperty("im.msg.server.url", "http://127.0.0.1:" + im.port() + "/msg_server");
        }
        return server;
    }

    /**
     * Registers a person through the API, with a mini resume when asked; returns the user id.
     */
    public static long register(String phone, String pwd, boolean withResume) throws IOException {
        // start() must have run first, because server is read below. The phone goes AES-encoded to
        // the SMS call and in plain form to PersonalRegister.
        post("User/SendSmsCodeInt", null, "phone", Codec.AES.AESEncode(Constants.AES_PRIVATE_KEY, phone),
                "needValideint", "0", "isCRegisterint", "1");
        // The code is read back from the server, so no SMS has to be received.
        JsonObject login = post("User/PersonalRegister", null, "phone", phone, "code", server.smsCode(phone),
                "password", pwd).getAsJsonObject("data");
        long userId = login.get("userId").getAsLong();
        if (withResume) {
            // Uses the token from registration, so the resume is created as that user.
            post("User/CreateSmallResume", login.get("token").getAsString(), "P_ID", String.valueOf(userId),
                    "Username", "测试", "Sex", "1", "XueLi_Id", "3", "WorkDate", "2015-07-01", "JobSatatus", "1");
        }
        return userId;
    }

    public static JsonObject post(String path, String token, String... fields) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        // fields are name, value pairs. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(baseUrl + "/" + path).post(body.build());
        if (token != null) {
            request.header(Constants.KEY_TOKEN, Constants.TOKEN_BEARER + token);
        }
        // try-with-resources closes the response and its body.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
            // Any reply whose isOk is not "true" becomes an IOException carrying the server's
            // message. getAsString also turns a JSON boolean true into "true".
            if (!"true".equals(json.get("isOk").getAsString())) {
                throw new IOException(path + ": " + json.get("message").getAsString());
            }
            return json;
        }
    }

    /**
     * Runs the main looper until the condition holds (answers arrive from the io thread); a
     * condition that throws (e.g. on views not there yet) is tried again until the time is up.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // A 10 s wall-clock limit.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs work posted to the main thread, such as results delivered by
            // observeOn(AndroidSchedulers.mainThread()).
            shadowOf(Looper.getMainLooper()).idle();
            RuntimeException failure = null;
            try {
                if (condition.call()) {
                    return;
                }
            } catch (RuntimeException e) {
                // Only the last failure is kept, and it is rethrown at timeout.
                failure = e;
            }
            if (System.currentTimeMillis() > end) {
                if (failure != null) {
                    throw failure;
                }
                throw new AssertionError("condition not met in 10 s");
            }
            // A short pause so io threads can make progress before the next check.
            Thread.sleep(20);
        }
    }
}
