/*
 * Sends Volley JSON-array requests with GET, POST, PUT or DELETE and passes the result to an
 * ApiResponceInteface callback. Each method builds a JsonArrayRequest with no request body, hands
 * it to AppController's queue and returns at once. Later the callback receives either the parsed
 * array or an error message. The message is a string resource chosen by the kind of VolleyError.
 * Callers get the shared instance from getInstance, which creates it on first use.
 */
package com.sellalin.dcollection.Api;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.sellalin.dcollection.R;

import org.json.JSONArray;

public class StringRequestApi {
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static StringRequestApi stringRequest;
    Context context;
    ApiResponceInteface apiResponceInteface;


    public static StringRequestApi getInstance() {
        if (stringRequest == null) {
            stringRequest = new StringRequestApi();
        }
        return stringRequest;
    }


    /**
     * Any parameters must already be in URL, because no body is sent. The context is used only to
     * look up the error message strings.
     */
    public void getJsonValue(final Context context, String URL, final ApiResponceInteface apiResponceInteface) {
        System.out.println("URL : " + URL);
        JsonArrayRequest stringRequest = new JsonArrayRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        // An exception thrown by sucessApi is printed and swallowed here. The
                        // POST, PUT and DELETE variants call the callback without this guard.
                        try {
                            apiResponceInteface.sucessApi(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;
                // Timeouts, network errors and parse errors each get their own string, while auth,
                // server and any other errors share server_error. In Volley, NoConnectionError is
                // a kind of NetworkError, so it gets network_error, and ClientError is a kind of
                // ServerError, so it gets server_error.
                if (error instanceof TimeoutError) {
                    message = context.getString(R.string.error_network_timeout);
                } else if (error instanceof AuthFailureError) {
                    message = context.getString(R.string.server_error);
                } else if (error instanceof ServerError) {
                    message = context.getString(R.string.server_error);
                } else if (error instanceof NetworkError) {
                    message = context.getString(R.string.network_error);
                } else if (error instanceof ParseError) {
                    message = context.getString(R.string.parse_error);
                } else {
                    message = context.getString(R.string.server_error);
                }
                apiResponceInteface.failApi(message);
            }
        });
        // Each attempt may wait up to 60000 ms. With Volley's default of one retry and a backoff
        // multiplier of 1, the retry waits up to 120000 ms, so a TimeoutError can take about three
        // minutes to arrive. The other methods keep Volley's default policy.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag is an empty string here, while the POST and PUT requests use "string_req" and
        // DELETE uses "del_req".
        AppController.getInstance().addToRequestQueue(stringRequest, "");
    }

    /**
     * Works like getJsonValue but sends POST, does not catch exceptions from the callback, uses
     * Volley's default retry policy and tags the request "string_req".
     */
    public void getJsonValuePostType(final Context context, String URL, final ApiResponceInteface apiResponceInteface) {
        JsonArrayRequest stringRequest = new JsonArrayRequest(Request.Method.POST, URL, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        apiResponceInteface.sucessApi(response);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;
                if (error instanceof TimeoutError) {
                    message = context.getString(R.string.error_network_timeout);
                } else if (error instanceof AuthFailureError) {
                    message = context.getString(R.string.server_error);
                } else if (error instanceof ServerError) {
                    message = context.getString(R.string.server_error);
                } else if (error instanceof NetworkError) {
                    message = context.getString(R.string.network_error);
                } else if (error instanceof ParseError) {
                    message = context.getString(R.string.parse_error);
                } else {
                    message = context.getString(R.string.server_error);
                }
                apiResponceInteface.failApi(message);
            }
        });
        AppController.getInstance().addToRequestQueue(stringRequest, "string_req");
    }

    /**
     * PUT version of getJsonValuePostType, with the same tag, the same default retry policy and no
     * guard around the callback.
     */
    public void getJsonValuePutType(final Context context, String URL, final ApiResponceInteface apiResponceInteface) {
        JsonArrayRequest stringRequest = new JsonArrayRequest(Request.Method.PUT, URL, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        apiResponceInteface.sucessApi(response);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;
                if (error instanceof TimeoutError) {
                    message = context.getString(R.string.error_network_timeout);
                } else if (error instanceof AuthFailureError) {
                    message = context.getString(R.string.server_error);
                } else if (error instanceof ServerError) {
                    message = context.getString(R.string.server_error);
                } else if (error instanceof NetworkError) {
                    message = context.getString(R.string.network_error);
                } else if (error instanceof ParseError) {
                    message = context.getString(R.string.parse_error);
                } else {
                    message = context.getString(R.string.server_error);
                }
                apiResponceInteface.failApi(message);
            }
        });
        AppController.getInstance().addToRequestQueue(stringRequest, "string_req");
    }

    public void DeleteJsonValue(String URL, final ApiResponceInteface apiResponceInteface) {
        // This method takes no context parameter. It uses AppController's instance, which is a
        // Context, to look up the error strings.
        final Context context = AppController.getInstance();
        JsonArrayRequest stringRequest = new JsonArrayRequest(Request.Method.DELETE, URL, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        apiResponceInteface.sucessApi(response);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;
                if (error instanceof TimeoutError) {
                    message = context.getString(R.string.error_network_timeout);
                } else if (error instanceof AuthFailureError) {
                    message = context.getString(R.string.server_error);
                } else if (error instanceof ServerError) {
                    message = context.getString(R.string.server_error);
                } else if (error instanceof NetworkError) {
                    message = context.getString(R.string.network_error);
                } else if (error instanceof ParseError) {
                    message = context.getString(R.string.parse_error);
                } else {
                    message = context.getString(R.string.server_error);
                }
                apiResponceInteface.failApi(message);
            }
        });
        AppController.getInstance().addToRequestQueue(stringRequest, "del_req");
    }
}
