/*
 * Generic result contract: success delivers a typed model, failure delivers an untyped value.
 */
package com.st.frpnew.api;

public interface ApiCallBack<T> {
    void onSuccess(T object);

    void onFailure(Object object);
}
