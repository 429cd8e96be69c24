// Stand-in for OkGo's cache mode (com.lzy.okgo.cache). No response cache is kept: DEFAULT (HTTP's own
// rules, which need server validators) and NO_CACHE both go to the network.
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT,
    NO_CACHE
}
