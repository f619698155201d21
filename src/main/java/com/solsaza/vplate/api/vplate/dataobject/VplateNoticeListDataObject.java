package com.solsaza.vplate.api.vplate.dataobject;

import java.util.List;

/**
 * Notice List API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateNoticeListDataObject extends VplateNoticeDataObject {

    /**
     * The result is a list of Notice objects, each with title, content, id and creation time.
     */
    public static class Response extends BaseResponse {
        /**
         * "result": [
         *         {
         *             "noticeTitle": "버전 5.53.0 업데이트 됨",
         *             "noticeContent": "VPlate 5.53.0 버전으로 업데이트가 있습니다. 앱스토어를 통해 바로 업데이트 해 보세요.",
         *             "_id": "60bd00c3bcdaca249aa1e641",
         *             "createdAt": "2021-06-07T09:19:00.010Z"
         *         },
         */
        public List<Notice> result;
    }

    /**
     * The request has no body fields.
     */
    public static class Request extends BaseRequest {
    }
}
