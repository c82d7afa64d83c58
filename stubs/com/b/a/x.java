package com.b.a;

import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

/** Adapter over OkHttp 2.7.5: an HTTP response and its body. */
public class x {
    private final Response response;

    x(Response response) {
        this.response = response;
    }

    public Body g() {
        return new Body(response.body());
    }

    public static class Body {
        private final ResponseBody body;

        Body(ResponseBody body) {
            this.body = body;
        }

        /** The whole body as text. */
        public String f() throws IOException {
            return body.string();
        }
    }
}
