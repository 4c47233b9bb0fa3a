package com.draralio.sdk.net;

import com.google.gson.Gson;
import com.draralio.sdk.net.request.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Request callback that parses the reply body into T, the type argument the subclass gives, and
 * hands it to onNext; failures reach onError.
 */
public class NSubscriber<T> implements Request.Callback {

    public void onNext(T t) {
    }

    public void onError(Throwable e) {
    }

    @Override
    public void success(String result) {
        T t;
        try {
            t = parse(result);
        } catch (Exception e) {
            onError(e);
            return;
        }
        success(t);
    }

    public void success(T t) {
        onNext(t);
    }

    @Override
    public void error(int code, String errorMsg) {
        onError(new NetException(code, errorMsg));
    }

    @SuppressWarnings("unchecked")
    private T parse(String body) {
        Type type = resolveType();
        if (type == null || type == Object.class || type == String.class) return (T) body;
        return new Gson().fromJson(body, type);
    }

    /** Walks up from the runtime class to NSubscriber, following type arguments on the way. */
    private Type resolveType() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = getClass();
        while (c != null && c != NSubscriber.class) {
            Type sup = c.getGenericSuperclass();
            c = c.getSuperclass();
            if (sup instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = c.getTypeParameters();
                for (int i = 0; i < vars.length; i++) {
                    Type a = args[i];
                    bound.put(vars[i], bound.containsKey(a) ? bound.get(a) : a);
                }
            }
        }
        Type t = bound.get(NSubscriber.class.getTypeParameters()[0]);
        return t instanceof TypeVariable ? null : t;
    }

    /** A failed request: the HTTP status, or 100 for a transport failure. */
    public static class NetException extends Exception {
        public final int code;

        public NetException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
