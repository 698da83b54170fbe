/*
 * Adapts Retrofit calls to LiveData<Resource<T>>. The factory checks the declared return type and
 * extracts T, and the adapter wraps each Call in a LiveData that enqueues it once.
 */
package com.app.storyteller.utils

import androidx.lifecycle.LiveData
import com.app.storyteller.utils.extensions.handleException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return LiveData<Resource<T>>: the call starts when the LiveData first
 * becomes active and posts the body as a success, or the mapped error (see handleException).
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other call adapter factories for this method.
        if (getRawType(returnType) != LiveData::class.java) return null
        val resourceType = getParameterUpperBound(0, returnType as ParameterizedType)
        require(getRawType(resourceType) == Resource::class.java && resourceType is ParameterizedType) {
            "LiveData must be parameterized as LiveData<Resource<Foo>>"
        }
        // For example, LiveData<Resource<User>> gives the responseType User, which Retrofit uses
        // to choose the body converter; LiveData<User> fails the require above.
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, resourceType))
    }

    private class LiveDataCallAdapter<T>(private val responseType: Type) :
        CallAdapter<T, LiveData<Resource<T>>> {
        override fun responseType() = responseType

        override fun adapt(call: Call<T>): LiveData<Resource<T>> = object : LiveData<Resource<T>>() {
            private var started = false

            override fun onActive() {
                // A Call may be executed only once, so becoming active again after an inactive
                // spell must not enqueue it a second time.
                if (started) return
                started = true
                call.enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        // postValue works from any thread. A successful reply with no body posts a
                        // success with null data, and a non-2xx reply goes through onFailure as an
                        // HttpException, so both paths share handleException.
                        if (response.isSuccessful) postValue(Resource.success(response.body()))
                        else onFailure(call, HttpException(response))
                    }

                    override fun onFailure(call: Call<T>, t: Throwable) {
                        t.handleException { postValue(Resource.error(it)) }
                    }
                })
            }
        }
    }
}
