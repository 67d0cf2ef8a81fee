package brivimex;

import app.callbacks2.ConsentCallbackAdapter;

import httpbody.ApiResponseBody;

import httpclient.BodyConverter;
import httpclient.RetrofitRetriever;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * This factory adds no conversion of its own and only wraps the next converter.
 */
public final class ResponseConverterFactory extends BodyConverter.Factory {
    @Override
    public final BodyConverter<ApiResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, RetrofitRetriever retrofitRetriever) {
        // Passing this asks the retriever for the converter after this factory for the same type
        // and annotations. The result is wrapped with 9, which is passed through as is.
        return new ConsentCallbackAdapter(retrofitRetriever.nextBodyConverter(this, type, annotationArr), 9);
    }
}
