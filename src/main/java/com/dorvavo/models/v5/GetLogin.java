/*
 * Login answer. hasValidUserGuid is true only when value is present and its UserGuid is non-empty.
 */
package com.dorvavo.models.v5;

import android.text.TextUtils;

public class GetLogin extends BaseJsonResponse {

    public GetLoginValue value;

    public boolean hasValidUserGuid() {
        return value != null && !TextUtils.isEmpty(value.UserGuid);
    }

    public static class GetLoginValue {
        public String UserGuid;
    }
}
