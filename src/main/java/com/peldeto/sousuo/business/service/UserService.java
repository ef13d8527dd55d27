/*
 * Declares four remote calls as Retrofit POST endpoints. Each takes a Kotlin Continuation last,
 * which is the Java form of a suspend function, so the result type sits in the continuation's type
 * argument and the Object return is either that result or the suspension marker.
 */
package com.peldeto.sousuo.business.service;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.peldeto.sousuo.business.entity.ADConfig;
import com.peldeto.sousuo.business.entity.AppConfig;
import com.peldeto.sousuo.business.entity.FeedbackReq;

import java.util.HashMap;
import java.util.List;

import qncx.external.common.network.model.EngineInfo;

public interface UserService {
    @POST("/app/v1/mobile/appController/getAppADSwitchController")
    Object getAdConfig(
            @Body HashMap<String, Object> body,
            Continuation<? super ADConfig> continuation
    );
    @POST("/app/v1/mobile/appInfo/getMobileAppInfo")
    Object getConfig(
            @Body HashMap<String, Object> body,
            Continuation<? super AppConfig> continuation
    );
    /**
     * Unlike the other three, this call posts no body.
     */
    @POST("/app/v1/search/engines/getAllSearchEngines")
    Object getEngineInfo(Continuation<? super List<EngineInfo>> continuation);
    @POST("/app/v1/feedback/createFeedback")
    Object onFeedback(
            @Body FeedbackReq body,
            Continuation<Object> continuation
    );
}
