package com.b.a;

import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;

/** Adapter over OkHttp 2.7.5: the HTTP client. */
public class s {
    private final OkHttpClient client = new OkHttpClient();

    public Call a(v request) {
        return new Call(client.newCall(request.request));
    }

    /** A prepared request. */
    public static class Call {
        private final com.squareup.okhttp.Call call;

        Call(com.squareup.okhttp.Call call) {
            this.call = call;
        }

        /** Executes it; an IOException when the server can't be reached. */
        public x a() throws IOException {
            return new x(call.execute());
        }
    }
}
