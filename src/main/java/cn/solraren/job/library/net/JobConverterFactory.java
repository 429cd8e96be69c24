package cn.solraren.job.library.net;

import cn.solraren.job.library.net.data.NotKeyData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.xl.library.net.NetError;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the job server's envelope {"isOk":"true"|"false","message":..,"data":..}. The data comes
 * back as the declared type; a NotKeyData type gets the data, scalar or not, wrapped. isOk false
 * fails with NetError type 4 and the server's message, a body that is no envelope with type 5.
 * Without data the result is null, which the Flowable call adapter turns into an empty stream.
 */
public class JobConverterFactory extends Converter.Factory {
    private final Gson gson;

    private JobConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static JobConverterFactory create() {
        // A plain Gson with no naming policy, so model field names must match the JSON keys.
        return new JobConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This never returns null, so Retrofit hands every response body to it. Converter
        // factories added after it never see a body.
        return new EnvelopeConverter(gson, type);
    }

    static final class EnvelopeConverter implements Converter<ResponseBody, Object> {
        private final Gson gson;
        private final Type type;

        EnvelopeConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public Object convert(ResponseBody value) throws IOException {
            try {
                JsonObject envelope;
                try {
                    // Reads the whole body into memory; the body can be read only once.
                    JsonElement root = new JsonParser().parse(value.string());
                    if (!root.isJsonObject()) {
                        return fail("返回数据格式错误", 5);
                    }
                    envelope = root.getAsJsonObject();
                } catch (JsonParseException e) {
                    return fail("返回数据格式错误", 5);
                }
                // Both "isOk" and "isok" are accepted; get returns null if neither key is present.
                JsonElement isOk = envelope.has("isOk") ? envelope.get("isOk") : envelope.get("isok");
                if (isOk == null || isOk.isJsonNull()) {
                    return fail("返回数据格式错误", 5);
                }
                // A JSON boolean true and the string "true", in any case, both count as success.
                if (!"true".equalsIgnoreCase(isOk.getAsString())) {
                    JsonElement message = envelope.get("message");
                    // A missing message gives an empty message but still type 4.
                    return fail(message == null || message.isJsonNull() ? "" : message.getAsString(), 4);
                }
                JsonElement data = envelope.get("data");
                if (data == null || data.isJsonNull()) {
                    return null;
                }
                try {
                    // Only a parameterised NotKeyData is unwrapped. A raw NotKeyData falls through
                    // to plain mapping.
                    if (type instanceof ParameterizedType
                            && ((ParameterizedType) type).getRawType() == NotKeyData.class) {
                        Type inner = ((ParameterizedType) type).getActualTypeArguments()[0];
                        return new NotKeyData<>(gson.fromJson(data, inner));
                    }
                    return gson.fromJson(data, type);
                } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                    return fail("返回数据格式错误", 5);
                }
            } finally {
                // Closes the body on every path, including returns and throws.
                value.close();
            }
        }
    }

    /**
     * Throws the NetError as it is, so subscribers see its type rather than an IO failure.
     */
    private static Object fail(String message, int type) {
        // The cast is erased, so the NetError is thrown unchanged and needs no throws clause. The
        // return is never reached; it only lets callers write "return fail(...)".
        JobConverterFactory.<RuntimeException>sneakyThrow(new NetError(message, type));
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }
}
