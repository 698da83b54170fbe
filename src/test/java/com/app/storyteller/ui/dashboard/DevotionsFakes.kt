package com.app.storyteller.ui.dashboard

import java.lang.reflect.Proxy

/**
 * A stand-in for an interface of the app: each call goes to [answer] with the method's name and
 * arguments (a suspend function's value is returned at once); calls it leaves unanswered get the
 * type's empty value.
 */
inline fun <reified T> fakeOf(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
            Int::class.javaPrimitiveType -> 0
            Boolean::class.javaPrimitiveType -> false
            Long::class.javaPrimitiveType -> 0L
            String::class.java -> ""
            else -> null
        }
    } as T
