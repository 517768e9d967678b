/*
 * Callback pair through which StringRequestApi reports either a JSON array result or an error
 * message.
 */
package com.sellalin.dcollection.Api;

import org.json.JSONArray;

public interface ApiResponceInteface {
    public void sucessApi(JSONArray resultarray);

    public void failApi(String message);
}
