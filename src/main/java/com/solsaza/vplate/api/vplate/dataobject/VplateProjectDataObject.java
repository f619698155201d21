package com.solsaza.vplate.api.vplate.dataobject;

import java.util.List;

/**
 * Project API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateProjectDataObject extends VplateDesignDataObject {

    /**
     * Project 정보 클래스
     */
    public static class Project {
        /**
         * "_id": "60ce2836ddb5122610b845fa",
         * "design": {
         *             "_id": "60be25630afaf330bbc14be0",
         *             "createdAt": "2021-06-08T07:15:47.431Z",
         *             "updatedAt": "2021-06-23T04:48:35.436Z",
         *             "name": "Money Exchange Dark",
         *             "status": 0,
         *             "downloadCount": 1,
         *             "engineType": 0,
         *             "previewVideo": "4e51ddbd-919b-4d82-ae97-a7b02336738e.mp4",
         *             "folder": "asdf",
         *             "colorCount": 2,
         *             "textElementCount": 2,
         *             "imageElementCount": 1,
         *             "tag": [
         *                 "a",
         *                 "b",
         *                 "c"
         *             ],
         *             "workerId": "60bae3d823e5e14106b70806",
         *             "developerId": "",
         *             "folderList": [
         *                 "asdf",
         *                 "ddd",
         *                 "asdfajsdlfjk",
         *                 "eeeeee"
         *             ],
         *             "file": "d6a34cd4376802b8ebdb3c7eb05fe976.zip"
         *         },
         * "template": {
         *             "_id": "60be25630afaf330bbc14be0",
         *             "createdAt": "2021-06-08T07:15:47.431Z",
         *             "updatedAt": "2021-06-23T04:48:35.436Z",
         *             "name": "Money Exchange Dark",
         *             "status": 0,
         *             "downloadCount": 1,
         *             "engineType": 0,
         *             "previewVideo": "4e51ddbd-919b-4d82-ae97-a7b02336738e.mp4",
         *             "folder": "asdf",
         *             "colorCount": 2,
         *             "textElementCount": 2,
         *             "imageElementCount": 1,
         *             "tag": [
         *                 "a",
         *                 "b",
         *                 "c"
         *             ],
         *             "workerId": "60bae3d823e5e14106b70806",
         *             "developerId": "",
         *             "folderList": [
         *                 "asdf",
         *                 "ddd",
         *                 "asdfajsdlfjk",
         *                 "eeeeee"
         *             ],
         *             "file": "d6a34cd4376802b8ebdb3c7eb05fe976.zip"
         *         },
         * "renderProgress": 0,
         *         "workProgress": 0,
         *         "bgmUrl": "",
         *         "sources": [
         *             {
         *                 "text": "jdaselskjbfsefs",
         *                 "image": "string",
         *                 "file": "fa8cceb51377eaed5cab8c25519ea1d568d18f5fb3aefa95bd1dcb5c74b716e6"
         *             },
         *             {
         *                 "text": "jdaselskdj",
         *                 "image": "d1dcb86940852d034a0a833ddf0230ff96fb24d3084cf6cfdd22a0a59400df6f",
         *                 "file": "test"
         *             },
         *             {
         *                 "text": "C",
         *                 "image": "e67ae3a824daddead110f6e4d5ff2993b2d48bd708a3b47c9b72e2ad18b7f64",
         *                 "file": "test2"
         *             }
         *         ],
         */
        public String _id;
        /**
         * This expects a full Design object. In the user-data update sample, design arrives as an
         * id string instead.
         */
        public Design design;
        /**
         * The template has the same shape as design. In the samples it repeats the design's
         * values.
         */
        public Design template;

        /**
         * Render progress and work progress are ints. Both are 0 in every sample.
         */
        public int renderProgress;
        /**
         * This is the same int that VplateProjectUpdateStatusDataObject.Request sends. It is 1 in
         * the create sample and 0 elsewhere.
         */
        public int status;
        public int workProgress;
        /**
         * In the samples this value is null, an empty string, or a full audio URL.
         */
        public String bgmUrl;
        /**
         * Sources are nested string lists, the same shape as userSource in the user-data update
         * request.
         */
        public List<List<String>> sources;
        /**
         * Colors are strings such as "#a0a0a0" or "rgb (255,255,255)", and the list is empty in
         * the create sample.
         */
        public List<String> changedColor;
        /**
         * This is a full BackgroundMusic object. It is null in the create and list samples.
         */
        public VplateBackgroundMusicDataObject.BackgroundMusic bgm;

        /**
         * The result video is null in the create sample and an empty string in the update sample.
         * Check for both.
         */
        public String resultVideo;
    }
}
