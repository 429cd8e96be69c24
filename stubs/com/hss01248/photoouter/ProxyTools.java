// Stand-in for hss01248's photo picker (com.hss01248.photoouter): wraps a callback so that each call is logged.
package com.hss01248.photoouter;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

public class ProxyTools {
    public static PhotoCallback getShowMethodInfoProxy(final PhotoCallback target) {
        return (PhotoCallback) Proxy.newProxyInstance(PhotoCallback.class.getClassLoader(), new Class[]{PhotoCallback.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        Log.d("PhotoCallback", method.getName() + (args == null ? "()" : Arrays.toString(args)));
                        try {
                            return method.invoke(target, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
    }
}
