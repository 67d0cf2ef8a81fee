/*
 * A Retrofit converter factory. For any response type it asks Retrofit for the next body converter
 * after itself and wraps that converter in ConsentCallbackAdapter with the argument 9.
 */
package brivimex;

import app.callbacks2.ConsentCallbackAdapter;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ResponseConverterFactory extends Converter.Factory {
    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofitRetriever) {
        return new ConsentCallbackAdapter(retrofitRetriever.nextResponseBodyConverter(this, type, annotationArr), 9);
    }
}
