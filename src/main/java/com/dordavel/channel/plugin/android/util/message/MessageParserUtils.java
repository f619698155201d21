/*
 * Turns message blocks or raw strings into SpannableStringBuilder output using MessageParser. For
 * block lists, each "text" or "code" block with a non-empty value gets its formatted span set on
 * it. Its text is then appended to one combined BlockParseResult. Blocks without a usable type or
 * value are replaced by their children in a breadth-first queue. Failures in one block are
 * swallowed, so that block's output is skipped and parsing continues with the next.
 */
package com.dordavel.channel.plugin.android.util.message;

import android.text.SpannableStringBuilder;

import com.dordavel.channel.plugin.android.model.etc.BlockParseResult;
import com.dordavel.channel.plugin.android.model.rest.Block;
import com.dordavel.channel.plugin.android.model.rest.Marketing;

import java.util.LinkedList;
import java.util.List;

public class MessageParserUtils {

    public static BlockParseResult parseBlocks(final List<Block> blocks) {
        // Defaults come from getDefaultParseOption, which disables variables, and no marketing is
        // passed.
        return parseBlocks(blocks, getDefaultParseOption(), null);
    }

    public static BlockParseResult parseBlocks(final List<Block> blocks, final MessageParseOptions option) {
        return parseBlocks(blocks, option, null);
    }

    public static BlockParseResult parseBlocks(final List<Block> blocks,
                                               final MessageParseOptions option,
                                               final Marketing marketing) {
        BlockParseResult blockParseResult = new BlockParseResult();
        // A null list gives an empty result instead of throwing.
        if (blocks == null) {
            return blockParseResult;
        }
        // Only the top-level size counts, so the emoji-only flag can be true only when exactly one
        // top-level block exists.
        boolean hasSingleMessage = blocks.size() == 1;
        // Parsing works on a copy of the list, so the caller's list is never modified. Children
        // are added to the tail, so [A with child a1, B] is emitted as B before a1.
        LinkedList<Block> queue = new LinkedList<>(blocks);
        while (queue.size() != 0) {
            Block block = queue.poll();
            String blockType = block.getType();
            try {
                // A block with a type but no value falls to the else branch and its children are
                // parsed instead. A block with a value but an unknown type is skipped along with
                // its children.
                if (blockType != null && block.getValue() != null && !block.getValue().isEmpty()) {
                    switch (blockType) {
                        case "text":
                            BlockParseResult parseResult = parseTextBlock(option, marketing, block);
                            if (parseResult != null) {
                                block.setFormattedSpanMessage(parseResult.getPlainTextBuilder());
                                block.setHasOnlyEmoji(parseResult.hasOnlyEmoji() && hasSingleMessage);
                                blockParseResult.append(parseResult);
                            }
                            else {
                                // If the parser failed, the raw value is used unstyled and the
                                // block is marked as not emoji-only.
                                block.setFormattedSpanMessage(new SpannableStringBuilder(block.getValue()));
                                block.setHasOnlyEmoji(false);
                                blockParseResult.append(block.getValue());
                            }
                            break;
                        case "code":
                            // Code blocks bypass the parser, and their emoji flag is left
                            // untouched.
                            block.setFormattedSpanMessage(new SpannableStringBuilder(block.getValue()));
                            blockParseResult.append(block.getValue());
                            break;
                    }
                }
                else {
                    if (block.getBlocks() != null && !block.getBlocks().isEmpty()) {
                        queue.addAll(block.getBlocks());
                    }
                }
            }
            catch (Exception ignored) {}
        }
        return blockParseResult;
    }

    private static BlockParseResult parseTextBlock(final MessageParseOptions option,
                                                   final Marketing marketing,
                                                   final Block block) {
        BlockParseResult parseResult = null;
        try {
            MessageParser parser = new MessageParser(option, marketing);
            // Any exception from the parser leaves parseResult null, which makes the caller fall
            // back to the raw text.
            parseResult = parser.parse(block.getValue());
        }
        catch (Exception e) {
        }
        return parseResult;
    }

    public static SpannableStringBuilder parseText(final String source) {
        return parseText(source, getDefaultParseOption());
    }

    public static SpannableStringBuilder parseText(final String source, final MessageParseOptions options) {
        // A null source yields an empty builder, so callers never receive null.
        if (source == null) {
            return new SpannableStringBuilder();
        }
        return new MessageParser(options)
                .parse(source)
                .getPlainTextBuilder();
    }

    /**
     * Variables are disabled here, unlike the welcome-message options in MessageUtils.
     */
    private static MessageParseOptions getDefaultParseOption() {
        return MessageParseOptions.MessageParseOptionsBuilder.create()
                .withEnableVariable(false)
                .build();
    }
}
