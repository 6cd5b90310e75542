package com.sj56.why.data_service.models.response.ocr;

/** 银行卡识别，与 OCRResponse 相同 */
public class OCRBankResponse extends OCRResponse {
}
