package com.smart.dntz.net;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.exception.ApiException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads replies with the converter that follows it and turns a ResultBean whose code is not 200
 * into an ApiException, so callers get the server's failures (code and message) in onError; 440
 * stays a result.
 */
public class ResultConverterFactory extends Converter.Factory {
    private static final int CODE_SUCCESS = 200;
    /** Session ended: the heartbeat reads it from the result itself (SessionKeepAliveTask). */
    private static final int CODE_SESSION_ENDED = 440;

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, ?> next = retrofit.nextResponseBodyConverter(this, type, annotations);
        return body -> {
            Object result = next.convert(body);
            if (result instanceof ResultBean && ((ResultBean<?>) result).getCode() != CODE_SUCCESS
                    && ((ResultBean<?>) result).getCode() != CODE_SESSION_ENDED) {
                ResultBean<?> failure = (ResultBean<?>) result;
                throw new ApiException(failure.getCode(), failure.getMsg());
            }
            return result;
        };
    }
}
