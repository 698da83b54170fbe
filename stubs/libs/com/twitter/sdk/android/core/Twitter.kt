// Stand-in for Twitter Kit (com.twitter.sdk.android), which no reachable registry serves: only the members the app
// calls. Twitter sign-in is a service and is not rebuilt here; see README.
package com.twitter.sdk.android.core

import android.content.Context

class TwitterAuthConfig(val consumerKey: String, val consumerSecret: String)

class TwitterConfig private constructor(val context: Context, val authConfig: TwitterAuthConfig?, val debug: Boolean) {
    class Builder(private val context: Context) {
        private var authConfig: TwitterAuthConfig? = null
        private var debug = false
        fun twitterAuthConfig(config: TwitterAuthConfig) = apply { authConfig = config }
        fun debug(debug: Boolean) = apply { this.debug = debug }
        fun build() = TwitterConfig(context.applicationContext, authConfig, debug)
    }
}

object Twitter {
    var config: TwitterConfig? = null
        private set

    @JvmStatic
    fun initialize(config: TwitterConfig) {
        this.config = config
    }
}

class TwitterSession(val userName: String)

class Result<T>(@JvmField val data: T)

open class TwitterException(message: String) : RuntimeException(message)

abstract class Callback<T> {
    abstract fun success(result: Result<T>?)
    abstract fun failure(exception: TwitterException?)
}
