package app.api.adapter

import app.network.ApiException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets ApiService's suspend functions return Result<T>: a 2xx answer with a body is a success,
 * anything else a failure: an ApiException when the error body names the backend's error code
 * ({"errors": [{"code": ..., "message": ...}]}), else an HttpException (another status, no body)
 * or the I/O error.
 */
class CoroutineCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call)
        }
    }

    private class ResultCall(private val delegate: Call<Any>) : Call<Result<Any>> {
        override fun enqueue(callback: Callback<Result<Any>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callback.onResponse(this@ResultCall, Response.success(Result.failure(t)))
                }
            })
        }

        override fun execute(): Response<Result<Any>> = Response.success(
            try { toResult(delegate.execute()) } catch (e: Exception) { Result.failure(e) }
        )

        private fun toResult(response: Response<Any>): Result<Any> {
            val body = response.body()
            return if (response.isSuccessful && body != null) Result.success(body) else Result.failure(apiError(response) ?: HttpException(response))
        }

        private fun apiError(response: Response<Any>): ApiException? {
            val error = runCatching {
                Json.parseToJsonElement(response.errorBody()?.string() ?: "").jsonObject["errors"]?.jsonArray?.firstOrNull() as? JsonObject
            }.getOrNull() ?: return null
            val code = (error["code"] as? JsonPrimitive)?.content ?: return null
            return ApiException(code, (error["message"] as? JsonPrimitive)?.content, response.code())
        }

        override fun clone(): Call<Result<Any>> = ResultCall(delegate.clone())
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}

/**
 * Creates [service] with Retrofit, for suspend functions that return Result<T>. A Kotlin caller
 * takes such a function's direct return as the unboxed value and only a resumed one as a boxed
 * Result, while Retrofit returns the boxed Result either way; when a call completes without
 * suspending, this hands the caller the unboxed value.
 */
fun <T> Retrofit.createWithResult(service: Class<T>): T {
    val api = create(service)
    val unbox = Result::class.java.getMethod("unbox-impl")
    return service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
        val value = try {
            method.invoke(api, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        if (value is Result<*> && args?.lastOrNull() is Continuation<*>) unbox.invoke(value) else value
    })
}
