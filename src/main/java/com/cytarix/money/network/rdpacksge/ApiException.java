/*
 * An unchecked exception that carries an ApiResult, which callers read back through getResult.
 */
package com.cytarix.money.network.rdpacksge;

import unnamed.ApiResult;

public class ApiException extends RuntimeException {
    private ApiResult result;

    public ApiException(ApiResult result) {
        this.result = result;
    }

    public ApiResult getResult() {
        return result;
    }

    public void setResult(ApiResult result) {
        this.result = result;
    }
}
