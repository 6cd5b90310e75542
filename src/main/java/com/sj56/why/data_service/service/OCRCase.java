/*
 * Three Retrofit methods post to the same OCR path and differ only in body and response types. The
 * converter serializes OCRRequest or OCRBankRequest and parses the reply as OCRResponse or
 * OCRBankResponse to match. Each public wrapper calls its endpoint on the inherited
 * ApiClient(1000) and applies normalSchedulers().
 */
package com.sj56.why.data_service.service;

import com.sj56.why.data_service.models.request.OCRBankRequest;
import com.sj56.why.data_service.models.request.OCRRequest;
import com.sj56.why.data_service.models.response.ocr.OCRBankResponse;
import com.sj56.why.data_service.models.response.ocr.OCRResponse;
import com.sj56.why.data_service.service.base.ApiService;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public class OCRCase extends ApiService<OCRCase.Api> {

    interface Api{

        @POST("vettel/common/v1/getOcrInfo")
        Observable<OCRResponse> getOcrInfo(@Body OCRRequest request);

        /**
         * Identical to getOcrInfo in path, body type and reply type. Any difference between the
         * two comes only from what the caller puts in the OCRRequest.
         */
        @POST("vettel/common/v1/getOcrInfo")
        Observable<OCRResponse> getOcrVehicleInfo(@Body OCRRequest request);

        /**
         * Same path again, but the reply is parsed as OCRBankResponse, so the caller must pick
         * this method when it expects that shape.
         */
        @POST("vettel/common/v1/getOcrInfo")
        Observable<OCRBankResponse> getOcrInfoBank(@Body OCRBankRequest request);

    }



    public Observable<OCRResponse> getOcrInfo(OCRRequest request){
        return ApiClient(1000).getOcrInfo(request).compose(normalSchedulers());
    }

    public Observable<OCRResponse> getOcrVehicleInfo(OCRRequest request){
        return ApiClient(1000).getOcrVehicleInfo(request).compose(normalSchedulers());
    }

    public Observable<OCRBankResponse> getOcrInfoBank(OCRBankRequest request){
        return ApiClient(1000).getOcrInfoBank(request).compose(normalSchedulers());
    }


}
