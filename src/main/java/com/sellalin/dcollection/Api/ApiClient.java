/*
 * Builds a Retrofit instance that resolves relative endpoint paths against one fixed base URL and
 * decodes JSON with Gson. A new instance is built on every call.
 */
package com.sellalin.dcollection.Api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
     private static String BASE_URL="https://api.shop.example/api/MemberService/";

    public static Retrofit getNetworkData()
    {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
