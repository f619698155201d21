/*
 * Request's only constructor takes a design id and a receipt id, so both must be supplied
 * together. Response returns the resulting Invoice in result, which stays null until set.
 */
package com.solsaza.vplate.api.vplate.dataobject;

public class VplateInvoiceOnceApproveDataObject extends VplateInvoiceDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {
        public String designId;             // 디자인 아이디입니다.
        public String pgReceiptId;          //PG사 결제 영수증 ID

        public Request(String designId, String pgReceiptId) {
            this.designId = designId;
            this.pgReceiptId = pgReceiptId;
        }
    }

    public static class Response extends VplateBaseDataObject.BaseResponse {
        public Invoice result = null;
    }
}
