// Stand-in for the bundled chat plugin: one message of a chat.
package com.dordavel.channel.plugin.android.model.rest;

import java.util.List;

public class Message {
    private String id;
    private String chatId;
    private String personType;
    private String personId;
    private String requestId;
    private String plainText;
    private Long createdAt;
    private String state;
    private List<File> files;
    private List<Button> buttons;
    private List<Block> blocks;
    private Log log;
    private Marketing marketing;
    private WebPage webPage;
    private MessageAction action;

    public static class Log {
        private String action;

        public String getAction() {
            return action;
        }
    }

    public String getId() {
        return id;
    }

    public String getChatId() {
        return chatId;
    }

    public String getPersonType() {
        return personType;
    }

    public String getPersonId() {
        return personId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPlainText() {
        return plainText;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getState() {
        return state;
    }

    public boolean isDeleted() {
        return "deleted".equals(state);
    }

    public List<File> getFiles() {
        return files;
    }

    public File getPrimaryFile() {
        return files == null || files.isEmpty() ? null : files.get(0);
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public boolean hasBlocks() {
        return blocks != null && !blocks.isEmpty();
    }

    public Log getLog() {
        return log;
    }

    public Marketing getMarketing() {
        return marketing;
    }

    public WebPage getWebPage() {
        return webPage;
    }

    /** The form this message asks to answer; its buttons know this message. */
    public MessageAction getAction() {
        if (action != null && action.getButtons() != null) for (ActionButton b : action.getButtons()) b.message = this;
        return action;
    }

    public void clearAction() {
        action = null;
    }
}
