/*
 * Wraps an ArrayMap of request parameters behind add methods that return this, so calls can be
 * chained. A map passed to the constructor is kept and changed in place, a null one is replaced by
 * an empty map, and getParams returns that same map.
 */
package com.example.sdk.http.bean;

import android.util.ArrayMap;

import java.util.Map;

public class Params {

    protected ArrayMap<String, Object> params;

    public Params() {
        params = new ArrayMap<>();
    }

    /**
     * Entries of this untyped map are read back as String keys, so keys of any other type cause
     * failures only when they are read.
     */
    public Params(ArrayMap params) {
        this.params = params;

        if (params == null) {
            this.params = new ArrayMap<>();
        }
    }

    public Params addParams(String key, Object value) {
        params.put(key, value);

        return this;
    }

    public Params addParamsAll(ArrayMap<String, Object> params) {
        this.params.putAll(params);

        return this;
    }

    public Params addParamsAll(Map<String, Object> params) {
        this.params.putAll(params);

        return this;
    }

    public ArrayMap<String, Object> getParams() {
        return params;
    }
}
