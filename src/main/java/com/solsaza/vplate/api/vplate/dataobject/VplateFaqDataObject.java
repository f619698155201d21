/*
 * Faq holds an id, title, content and creation time as strings; the three FAQ list replies each
 * reuse it.
 */
package com.solsaza.vplate.api.vplate.dataobject;

public class VplateFaqDataObject extends VplateBaseDataObject {
    public static class Faq {
        public String id;
        public String faqTitle;
        public String faqContent;
        public String createdAt;
    }
}
