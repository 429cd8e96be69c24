/*
 * Feeds raw JSON bodies through the converter that JobConverterFactory creates and checks both the
 * unwrapped results and the NetError types thrown. Replies carry an isOk flag, an optional message
 * and a data field. On success the data field is returned as the declared type, or wrapped when
 * that type is NotKeyData. Business failures and malformed bodies are told apart by error type.
 */
package cn.solraren.job.library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.net.data.NotKeyData;

import com.google.gson.reflect.TypeToken;
import com.xl.library.net.NetError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class JobConverterFactoryTest {

    /**
     * Calls the converter directly with no annotations and a null Retrofit, so only the body and
     * the declared type shape the result.
     */
    private static Object convert(Type type, String json) throws Exception {
        ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), json);
        return JobConverterFactory.create().responseBodyConverter(type, new Annotation[0], null).convert(body);
    }

    /**
     * Returns the NetError thrown for the body; the return after fail is unreachable and is there
     * only because the compiler requires it.
     */
    private static NetError error(Type type, String json) throws Exception {
        try {
            convert(type, json);
        } catch (NetError e) {
            return e;
        }
        fail("no error for " + json);
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void dataComesBackAsDeclared() throws Exception {
        Type listType = new TypeToken<List<ItemData>>() {}.getType();
        // With a list type the data array itself comes back, not the envelope around it.
        List<ItemData> list = (List<ItemData>) convert(listType,
                "{\"isOk\":\"true\",\"message\":\"\",\"data\":[{\"key\":\"1\",\"value\":\"本科\"}]}");
        assertEquals("本科", list.get(0).getValue());

        // Scalars, and objects too, arrive wrapped when the declared type is NotKeyData.
        NotKeyData<Boolean> ok = (NotKeyData<Boolean>) convert(new TypeToken<NotKeyData<Boolean>>() {}.getType(),
                "{\"isOk\":\"true\",\"data\":true}");
        assertEquals(Boolean.TRUE, ok.getData());
        NotKeyData<Long> id = (NotKeyData<Long>) convert(new TypeToken<NotKeyData<Long>>() {}.getType(),
                "{\"isOk\":\"true\",\"data\":\"42\"}");
        // The string "42" in data is turned into the Long 42 that the declared type asks for.
        assertEquals(Long.valueOf(42), id.getData());
        NotKeyData<ItemData> item = (NotKeyData<ItemData>) convert(new TypeToken<NotKeyData<ItemData>>() {}.getType(),
                "{\"isOk\":\"true\",\"data\":{\"key\":\"2\",\"value\":\"x\"}}");
        assertEquals("2", item.getData().getKey());

        // Both a null data field and a missing one give null instead of an error.
        assertNull(convert(listType, "{\"isOk\":\"true\",\"message\":\"\",\"data\":null}"));
        assertNull(convert(listType, "{\"isOk\":\"true\"}"));
    }

    @Test
    public void failuresMapToNetErrors() throws Exception {
        // isOk "false" is a business failure: type 4, carrying the server's message as is.
        NetError business = error(ItemData.class, "{\"isOk\":\"false\",\"message\":\"验证码错误\",\"data\":null}");
        assertEquals(4, business.getType());
        assertEquals("验证码错误", business.getMessage());

        // A body that is not JSON, one without isOk, and data of the wrong shape (an array where
        // an ItemData object is declared) all give type 5.
        assertEquals(5, error(ItemData.class, "<html>oops</html>").getType());
        assertEquals(5, error(ItemData.class, "{\"message\":\"no flag\"}").getType());
        assertEquals(5, error(ItemData.class, "{\"isOk\":\"true\",\"data\":[1,2]}").getType());
    }
}
