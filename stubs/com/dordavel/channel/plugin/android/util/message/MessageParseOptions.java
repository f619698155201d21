// Stand-in for the bundled chat plugin: how message text is parsed.
package com.dordavel.channel.plugin.android.util.message;

public class MessageParseOptions {
    private final boolean enableVariable;

    private MessageParseOptions(boolean enableVariable) {
        this.enableVariable = enableVariable;
    }

    public boolean isEnableVariable() {
        return enableVariable;
    }

    public static class MessageParseOptionsBuilder {
        private boolean enableVariable;

        public static MessageParseOptionsBuilder create() {
            return new MessageParseOptionsBuilder();
        }

        public MessageParseOptionsBuilder withEnableVariable(boolean enable) {
            enableVariable = enable;
            return this;
        }

        public MessageParseOptions build() {
            return new MessageParseOptions(enableVariable);
        }
    }
}
