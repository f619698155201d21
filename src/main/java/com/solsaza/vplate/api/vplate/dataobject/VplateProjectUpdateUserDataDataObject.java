package com.solsaza.vplate.api.vplate.dataobject;

import java.util.List;

/**
 * Project의 사용자에 의해 변경된 값을 업데이트하는 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateProjectUpdateUserDataDataObject extends VplateProjectDataObject {

    /**
     * The result is read into Project. In this sample, design and bgm come back as id strings, and
     * sources come back as objects with image, text and file.
     */
    public static class Response extends BaseResponse {
        /**
         * {"status":200,"code":0,"result":
         * {
         *          "status":0,
         *          "renderProgress":0,
         *          "workProgress":0,
         *          "changedColor":["#a0a0a0",
         *                          "#fc33ac"],
         *          "resultVideo":"",
         *          "bgmUrl":"https://media.example/bgm/64627050-0a27-4e71-8f1c-4fc0b64ead5e.aac",
         *          "_id":"60ce2836ddb5122610b845fa",
         *          "design":"60be25630afaf330bbc14be0",
         *          "sources":[{
         *                      "image":"",
         *                      "text":"text1",
         *                      "file":"0d5fec14757f51187ad31f49159f282296de0769ceb3afbf8684f71331d1fda0"},
         *                      {
         *                      "image":"",
         *                      "text":"text2",
         *                      "file":"d1dcb86940852d034a0a8333ddf0230ff96fb24d3084cf6cfdd22a0a59400df6f"},
         *                      {
         *                      "image":"",
         *                      "text":"text3",
         *                      "file":""}],
         *                      "bgm":"60c354091c0cf931686812b3",
         *                      "createdAt":"2021-06-22T05:06:30.306Z",
         *                      "updatedAt":"2021-06-22T05:06:30.534Z"}
         */
        public Project result;
    }

    /**
     * The request has no constructor. Any field not assigned by the caller stays null.
     */
    public static class Request extends BaseRequest {
        /**
         * These are color strings such as "#fc33ac", in the same form as Project.changedColor.
         */
        public List<String> changedColor;
        public String bgm;              // BackgroundMusic(bgm) 의 _id
        /**
         * The URL is sent separately from the bgm id.
         */
        public String bgmUrl;
        /**
         * Userdata sources use the same nested list shape as Project.sources.
         */
        public List<List<String>> userSource;   // userSource : Array<Array<String>>
    }
}
