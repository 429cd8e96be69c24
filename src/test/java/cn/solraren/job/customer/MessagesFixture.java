package cn.solraren.job.customer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.solraren.job.library.Constants;
import cn.solraren.job.library.model.LoginModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xl.library.kit.Codec;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import jobserver.JobApiServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The job API stand-in for the message, me and article tests, with calls made as a person or a
 * company to set up state.
 */
public final class MessagesFixture {
    public static final String COMPANY_PHONE = "13900000101";
    public static final long COMPANY_ID = 101;
    /**
     * Shared by every test in the JVM, so state created by one test stays on the server for the
     * next.
     */
    private static JobApiServer server;
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Each newPerson takes the next number, so no two people share a phone. Starting at 137 keeps
     * them apart from the 139 numbers used by these tests.
     */
    private static long nextPhone = 13700000000L;

    private MessagesFixture() {
    }

    /** The stand-ins of AppServer, one per test JVM (the app's API client keeps its first address). */
    public static synchronized void start() throws IOException {
        server = AppServer.start();
    }

    /**
     * POSTs form fields (name, value, ...) with the token, returns the envelope's data; a false
     * isOk throws with the server's message.
     */
    public static JsonElement call(String path, String token, Object... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come in name/value pairs; an odd count throws on the last name. Values go through
        // String.valueOf, so a long 1001 is sent as "1001" and null as "null".
        for (int i = 0; i < fields.length; i += 2) form.add((String) fields[i], String.valueOf(fields[i + 1]));
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/" + path).post(form.build());
        // Without a token no Authorization header is sent, as for the SMS and login calls.
        if (token != null) request.header("Authorization", Constants.TOKEN_BEARER + token);
        try (Response response = client.newCall(request.build()).execute()) {
            JsonObject body = new JsonParser().parse(response.body().string()).getAsJsonObject();
            // Compared as text, so both a JSON true and a "true" string pass; a missing isOk
            // throws NullPointerException.
            if (!"true".equals(body.get("isOk").getAsString())) throw new IOException(body.get("message").getAsString());
            return body.get("data");
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from the network). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of 10 ms, about ten seconds plus looper time, before the assertion
        // below fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs what the answer that met the condition posted, before the test goes
        // on.
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Clicks and runs the main looper. ButterKnife debounces clicks with a static flag that a post
     * to the main thread lifts; a test that ended before the post ran leaves it down, so it is
     * lifted first.
     */
    public static void click(View view) throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null receiver.
        enabled.setBoolean(null, true);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Shows the fragment in a plain screen, resumed. */
    public static <F extends Fragment> F show(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view before returning; the idle then
        // runs work it posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return fragment;
    }

    /** A new person logged in by SMS code, not yet saved in the app. */
    public static LoginModel newPerson() throws IOException {
        String phone = String.valueOf(nextPhone++);
        // The code request sends the phone AES-encoded, the login sends it plain. smsCode reads
        // back the code the server issued for that phone.
        call("User/SendSmsCodeInt", null, "phone", Codec.AES.AESEncode(Constants.AES_PRIVATE_KEY, phone));
        return new Gson().fromJson(call("User/CodeLogin", null, "phone", phone, "code", server.smsCode(phone)), LoginModel.class);
    }

    /** A new person with a resume, logged in to the app. */
    public static LoginModel logIn() throws IOException {
        LoginModel person = newPerson();
        // The resume is created before the login is saved, so screens opened afterwards find it.
        call("User/NewResume", person.getToken(), "userId", person.getUserId());
        saveLogin(person);
        return person;
    }

    /** Saves the login in the app, as a log-in does. */
    public static void saveLogin(LoginModel person) {
        GApplication.getContext().saveToken(person.getToken());
        GApplication.getContext().saveLoginInfo(person);
    }

    public static String companyToken() throws IOException {
        // Logs the company in anew on every call, so each invite or progress change costs one
        // extra request.
        return call("User/Login", null, "namePhoneEmail", COMPANY_PHONE, "password", "company101", "type", "0")
                .getAsJsonObject().get("token").getAsString();
    }

    public static long resumeId(LoginModel person) throws IOException {
        // Takes the first resume; for a person from newPerson, who has none, get(0) throws.
        return call("User/QueryUserResumList", person.getToken(), "userId", person.getUserId())
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
    }

    /** The person applies to the position; returns the application id. */
    public static long apply(LoginModel person, long jobId) throws IOException {
        // The company id is always COMPANY_ID, whatever the position.
        return call("YingPin/ApplyJob", person.getToken(), "personId", person.getUserId(), "jobId", jobId,
                "corpId", COMPANY_ID, "resumeId", resumeId(person)).getAsJsonObject().get("id").getAsLong();
    }

    /** The company invites the person to the position; returns the invitation id. */
    public static long invite(LoginModel person, long jobId) throws IOException {
        // Unlike apply, the new id is nested under "obj".
        return call("JobInvite/AddJobInvite", companyToken(), "jobId", jobId, "personId", person.getUserId(),
                "resumeId", resumeId(person)).getAsJsonObject().get("obj").getAsJsonObject().get("id").getAsLong();
    }
}
