/*
 * Bridges Retrofit's callback-based Call to a coroutine Deferred. Retrofit asks get for an adapter
 * once per service method; get picks the body or the Response adapter from the generic return
 * type. Both adapters hand the Call to toDeferred, which enqueues it and lets the adapter decide
 * how each HTTP reply completes the Deferred, while transport failures complete it exceptionally
 * in either case.
 */
package com.app.storyteller.utils.custom

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return Deferred<T> (the body) or Deferred<Response<T>>. The call starts at
 * once; cancelling the Deferred cancels it. For Deferred<T> a non-2xx reply completes the Deferred
 * with retrofit2.HttpException, which carries the status code and the error body.
 */
class CustomCoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {
        @JvmStatic
        fun create() = CustomCoroutineCallAdapterFactory()
    }

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null tells Retrofit this factory does not handle the type, so it asks the next
        // factory.
        if (getRawType(returnType) != Deferred::class.java) return null
        require(returnType is ParameterizedType) { "Deferred must be parameterized: Deferred<Foo>" }
        // For Deferred<List<Foo>> this is List<Foo>; for Deferred<Response<Foo>> it is
        // Response<Foo>, which is unwrapped once more below.
        val innerType = getParameterUpperBound(0, returnType)
        if (getRawType(innerType) != Response::class.java) return BodyCallAdapter<Any>(innerType)
        require(innerType is ParameterizedType) { "Response must be parameterized: Response<Foo>" }
        return ResponseCallAdapter<Any>(getParameterUpperBound(0, innerType))
    }

    private class BodyCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<T>> {
        override fun responseType() = responseType

        override fun adapt(call: Call<T>): Deferred<T> = call.toDeferred { response, deferred ->
            if (response.isSuccessful) {
                @Suppress("UNCHECKED_CAST")
                deferred.complete(response.body() as T)
            } else {
                deferred.completeExceptionally(HttpException(response))
            }
        }
    }

    private class ResponseCallAdapter<T>(private val responseType: Type) :
        CallAdapter<T, Deferred<Response<T>>> {
        override fun responseType() = responseType

        /**
         * Every status, 2xx or not, completes normally here, so callers check isSuccessful
         * themselves.
         */
        override fun adapt(call: Call<T>): Deferred<Response<T>> =
            call.toDeferred { response, deferred -> deferred.complete(response) }
    }
}

private fun <T, R> Call<T>.toDeferred(
    onResponse: (Response<T>, CompletableDeferred<R>) -> Unit
): Deferred<R> {
    val deferred = CompletableDeferred<R>()
    // Runs on any completion, but only a cancellation of the Deferred cancels the Call.
    deferred.invokeOnCompletion {
        if (deferred.isCancelled) cancel()
    }
    // enqueue sends the request at once and asynchronously, so the request is already running when
    // adapt returns.
    enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            deferred.completeExceptionally(t)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            onResponse(response, deferred)
        }
    })
    return deferred
}
