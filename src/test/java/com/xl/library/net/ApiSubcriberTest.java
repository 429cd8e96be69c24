/*
 * Subscribes a recording ApiSubcriber to Flowables. Plain values must reach onNext, and errors
 * must arrive at onFailure translated into NetError types.
 */
package com.xl.library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Flowable;

public class ApiSubcriberTest {

    /**
     * Only onNext and onFailure are overridden; everything else comes from ApiSubcriber.
     */
    static class Recorder extends ApiSubcriber<String> {
        String value;
        NetError error;

        @Override
        public void onNext(String s) {
            value = s;
        }

        @Override
        protected void onFailure(NetError error) {
            this.error = error;
        }
    }

    private static NetError failWith(Throwable t) {
        Recorder r = new Recorder();
        // Flowable.error signals synchronously on subscribe, so r.error is already set when
        // subscribe returns.
        Flowable.<String>error(t).subscribe(r);
        return r.error;
    }

    @Test
    public void deliversValues() {
        Recorder r = new Recorder();
        Flowable.just("ok").subscribe(r);
        assertEquals("ok", r.value);
        assertNull(r.error);
    }

    @Test
    public void mapsErrorsToNetErrorTypes() {
        assertEquals(NetError.NoConnectError, failWith(new IOException("reset")).getType());
        // SocketTimeoutException is a subclass of IOException and maps to the same type.
        assertEquals(NetError.NoConnectError, failWith(new SocketTimeoutException()).getType());
        assertEquals(NetError.ParseError, failWith(new JsonSyntaxException("bad")).getType());
        NetError business = new NetError("密码错误", 4);
        // A NetError that is already present is expected to reach onFailure unchanged.
        assertEquals(business, failWith(business));
    }
}
