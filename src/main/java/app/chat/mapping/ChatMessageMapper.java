/*
 * Maps chat-related values through a single class whose integer kind picks the behaviour of each
 * interface method, and keeps shared instances in static constants. apply() dispatches on kind
 * either to a field getter or to a static helper. getKey() and dispose() ignore kind, and
 * createWorkers() treats only kind 10 differently. The kind field is final, so an instance's
 * behaviour is fixed at construction.
 */
package app.chat.mapping;

import android.app.KeyguardManager;
import android.util.Pair;

import tasks.ChannelWorker;

import mapping.Mapping;

import com.dordavel.channel.plugin.android.antlr.TextBlockParser;
import com.dordavel.channel.plugin.android.model.rest.Block;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.TimeRange;
import com.dordavel.channel.plugin.android.store.callback.MapStateCallback;
import com.dordavel.channel.plugin.android.util.ChannelUtils;
import com.dordavel.channel.plugin.android.util.ParseUtils;
import com.dordavel.channel.plugin.android.util.draw.Display;
import com.dordavel.channel.plugin.android.util.io.FilenameUtils;
import com.dordavel.channel.plugin.android.util.message.MessageParser;
import com.dordavel.channel.plugin.android.view.popup.BubblePopupView;

import timing.TimedWorker;

import consumer.Consumer;

import disposable.Disposable;

import work.ResourceCallback;
import work.Worker;

// Shared implementation of several callbacks; the behaviour is selected by kind
public final class ChatMessageMapper implements Consumer, MapStateCallback, Mapping.MapFunction, ResourceCallback {
    /**
     * The constants use kinds 0, 2, 7 and 9. Kinds 2 and 9 both reach apply()'s default branch, so
     * FILE_BUBBLE and FILE_BUBBLE_DEFAULT map a File the same way and differ only in kind.
     */
    public static final ChatMessageMapper TIME_RANGE_MESSAGE = new ChatMessageMapper(0);
    public static final ChatMessageMapper FILE_BUBBLE = new ChatMessageMapper(2);
    public static final ChatMessageMapper BLOCK_SPAN_MESSAGE = new ChatMessageMapper(7);
    public static final ChatMessageMapper FILE_BUBBLE_DEFAULT = new ChatMessageMapper(9);
    public final int kind;

    /**
     * Any int is accepted; a kind that has no case in a switch takes that switch's default branch.
     */
    public ChatMessageMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getKey(Object object) {
        // Every kind reaches the default branch, so the key is always the Message's chat id, and a
        // non-Message argument throws ClassCastException.
        switch (this.kind) {
            default:
                return ((Message) object).getChatId();
        }
    }

    /**
     * Disposes the argument regardless of kind; the argument must implement Disposable or the cast
     * throws.
     */
    @Override
    public final void dispose(Object object) {
        ((Disposable) object).dispose();
    }

    @Override
    public final Object apply(Object object) {
        // Each case casts the argument to the type it expects, so the caller must pass the input
        // that matches this instance's kind; a mismatch throws ClassCastException. Kinds 2 and 9,
        // and any other unlisted value, treat the argument as a File.
        switch (this.kind) {
            case 0:
                return ((TimeRange) object).getMessage();
            case 1:
                return FilenameUtils.getExtension((String) object);
            case 3:
                return ChannelUtils.a((Integer) object);
            case 4:
                return ParseUtils.d((Pair) object);
            case 5:
                return Display.a((KeyguardManager) object);
            case 6:
                return MessageParser.b((TextBlockParser.TagContext) object);
            case 7:
                return ((Block) object).getFormattedSpanMessage();
            default:
                return BubblePopupView.f((File) object);
        }
    }

    @Override
    public Worker[] createWorkers() {
        // Only kind 10 produces a ChannelWorker. All four constants, and every other kind, get a
        // single TimedWorker built with zero arguments.
        switch (kind) {
            case 10:
                return new Worker[]{new ChannelWorker(0)};
            default:
                return new Worker[]{new TimedWorker(0L, 0)};
        }
    }
}
