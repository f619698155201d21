// Stand-in for the remote-config library's config container (the library is not on the class path): the fetched configs, stored as their JSON text.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class b_2 {
    public final JSONObject json;

    public b_2(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
