// Stand-in for OkGo's cache entry (com.lzy.okgo.cache): the constant the project uses.
package com.lzy.okgo.cache;

public class CacheEntity {
    public static final long CACHE_NEVER_EXPIRE = -1;
}
