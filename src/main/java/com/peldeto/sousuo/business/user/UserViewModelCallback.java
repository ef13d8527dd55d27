/*
 * Implements the one-argument invoke of l by routing to nine UserViewModel handlers that cover
 * failure, loading and success for the config, engine info and feedback requests. The kind set at
 * construction picks the handler, the untyped argument is cast to what that handler expects, and
 * the handler's result is returned.
 */
package com.peldeto.sousuo.business.user;

import R4.l;

import com.peldeto.sousuo.business.entity.AppConfig;

import java.util.List;

public final class UserViewModelCallback implements l {
    public final int kind;
    public final UserViewModel model;

    public UserViewModelCallback(UserViewModel temp_model, int kind) {
        this.kind = kind;
        this.model = temp_model;
    }

    @Override
    public final Object invoke(Object data) {
        // Kinds come in threes per request: a failure message as String, a loading flag as
        // Boolean, then the success payload. An argument of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                return UserViewModel$getConfig$1.onConfigFailure(this.model, (String)data);
            }
            case 1: {
                // Unboxing means a null argument here throws NullPointerException; the same holds
                // for kinds 4 and 7.
                boolean loading = (Boolean)data;
                return UserViewModel$getConfig$1.setConfigLoading(this.model, loading);
            }
            case 2: {
                return UserViewModel$getConfig$1.onConfigSuccess(this.model, (AppConfig)data);
            }
            case 3: {
                return UserViewModel$getEngineInfo$1.onEngineInfoFailure(this.model, (String)data);
            }
            case 4: {
                boolean loading = (Boolean)data;
                return UserViewModel$getEngineInfo$1.setEngineLoading(this.model, loading);
            }
            case 5: {
                return UserViewModel$getEngineInfo$1.onEngineInfoSuccess(this.model, (List)data);
            }
            case 6: {
                return UserViewModel$onFeedback$1.onFeedbackFailure(this.model, (String)data);
            }
            case 7: {
                boolean loading = (Boolean)data;
                return UserViewModel$onFeedback$1.setFeedbackLoading(this.model, loading);
            }
            // Kind 8 and any unlisted kind pass the feedback result on uncast.
            default: {
                return UserViewModel$onFeedback$1.onFeedbackSuccess(this.model, data);
            }
        }
    }
}
