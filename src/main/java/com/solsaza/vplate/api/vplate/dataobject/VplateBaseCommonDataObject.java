/*
 * Page extends BaseResponse with paging state for list replies: total count, page size, current
 * page, page counts, prev and next flags, and nullable Integer prev and next page numbers.
 */
package com.solsaza.vplate.api.vplate.dataobject;

public class VplateBaseCommonDataObject extends VplateBaseDataObject {
    public static class Page extends VplateBaseDataObject.BaseResponse {
        public int resultTotalCount = 0;
        public int NumberPerPage = 0;
        public int currentPage = 0;
        public int pageCount = 0;
        public int pageCounter = 0;
        public boolean hasPrev = false;
        public boolean hasNext = false;
        public Integer prev;
        public Integer next;

        /**
         * Prints one "name : value" line per field, in declaration order, joined by newlines. A
         * null prev or next prints as the word null, e.g. "prev : null".
         */
        @Override
        public String toString(){
            StringBuilder sb = new StringBuilder();
            sb.append("resultTotalCount : ").append(resultTotalCount);
            sb.append("\nNumberPerPage : ").append(NumberPerPage);
            sb.append("\ncurrentPage : ").append(currentPage);
            sb.append("\npageCount : ").append(pageCount);
            sb.append("\npageCounter : ").append(pageCounter);
            sb.append("\nhasPrev : ").append(hasPrev);
            sb.append("\nhasNext : ").append(hasNext);
            sb.append("\nprev : ").append(prev);
            sb.append("\nnext : ").append(next);
            return sb.toString();
        }
    }
}
