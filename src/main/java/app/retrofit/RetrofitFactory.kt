package app.retrofit

import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitFactory {
    /**
     * A Retrofit builder that reads and writes JSON with Moshi; the caller sets the base URL and
     * the client.
     */
    @JvmStatic
    fun newBuilder(): Retrofit.Builder =
        Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
}
