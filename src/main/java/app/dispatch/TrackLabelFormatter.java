/*
 * Builds a readable label for a media track from its TrackFormat, taking every fixed word and the
 * joining pattern from string resources. getLabel first settles the track type, then gathers
 * resolution, language, channel, role and bitrate parts and joins them through buildTrackName,
 * which skips empty parts. An empty result becomes the unknown-track string.
 */
package app.dispatch;

import android.content.res.Resources;
import android.text.TextUtils;

import com.solsaza.vplate.R;

import java.util.Locale;
import java.util.Objects;

import app.format.TrackFormat;
import app.media.MimeTypeHelper;
import app.media.PlatformUtil;

public class TrackLabelFormatter implements TrackLabelProvider {

    public final Resources resources;

    public TrackLabelFormatter(Resources resources) {
        this.resources = Objects.requireNonNull(resources);
    }

    @Override
    public String getLabel(TrackFormat format) {
        int trackType = MimeTypeHelper.trackTypeOf(format.sampleMimeType);
        // When the MIME type gives no type, the code tries video codecs, then audio codecs, then a
        // known width or height (2), then a known channel count or sample rate (1), and otherwise
        // leaves -1.
        if (trackType == -1) {
            trackType = MimeTypeHelper.videoTypeOfCodecs(format.codecs) != null ? 2 : MimeTypeHelper.audioTypeOfCodecs(format.codecs) != null ? 1 : format.width != -1 || format.height != -1 ? 2 : format.channelCount != -1 || format.sampleRate != -1 ? 1 : -1;
        }

        String trackName;
        if (trackType == 2) {
            // Resolution is included only when both width and height are known.
            trackName = buildTrackName(
                    roleLabel(format),
                    format.width == -1 || format.height == -1
                            ? ""
                            : resources.getString(R.string.exo_track_resolution, format.width, format.height),
                    bitrateLabel(format));
        } else if (trackType == 1) {
            String languageLabel = buildTextTrackName(format);
            String channelLabel = "";
            int channelCount = format.channelCount;
            // A count of -1 or below 1 gives no channel label; 6 and 7 both map to the 5.1 string,
            // and 3 to 5 and counts above 8 get the generic surround string.
            if (channelCount != -1 && channelCount >= 1) {
                if (channelCount == 1) {
                    channelLabel = resources.getString(R.string.exo_track_mono);
                } else if (channelCount == 2) {
                    channelLabel = resources.getString(R.string.exo_track_stereo);
                } else if (channelCount == 6 || channelCount == 7) {
                    channelLabel = resources.getString(R.string.exo_track_surround_5_point_1);
                } else if (channelCount == 8) {
                    channelLabel = resources.getString(R.string.exo_track_surround_7_point_1);
                } else {
                    channelLabel = resources.getString(R.string.exo_track_surround);
                }
            }
            trackName = buildTrackName(
                    languageLabel,
                    channelLabel,
                    bitrateLabel(format));
        } else {
            // Any type other than 1 or 2, including -1, is labelled by language and role only.
            trackName = buildTextTrackName(format);
        }
        return trackName.length() == 0 ? resources.getString(R.string.exo_track_unknown) : trackName;
    }

    public final String bitrateLabel(TrackFormat format) {
        // The bitrate is passed to the format in millions as a float, so 2500000 becomes 2.5.
        return format.bitrate == -1 ? "" : resources.getString(R.string.exo_track_bitrate, format.bitrate / 1000000f);
    }

    public final String buildTextTrackName(TrackFormat format) {
        String displayName;

        // An empty language, or the undetermined code "und", gives no language name.
        if (TextUtils.isEmpty(format.language) || "und".equals(format.language)) {
            displayName = "";
        } else {
            // Below SDK 21 the whole tag goes to the Locale constructor as a single language
            // string.
            Locale locale = PlatformUtil.SDK_VERSION >= 21 ? Locale.forLanguageTag(format.language) : new Locale(format.language);
            displayName = locale.getDisplayName();
        }

        String trackName = buildTrackName(
                displayName,
                roleLabel(format));
        // Falls back to the format's own label when no language or role is known
        return TextUtils.isEmpty(trackName) ? !TextUtils.isEmpty(format.label) ? format.label : "" : trackName;
    }

    /**
     * Role strings are appended in a fixed order whatever the bit order; mask 0x440 matches when
     * either of its two bits is set.
     */
    public final String roleLabel(TrackFormat format) {
        String roleInfo = "";

        // 대체 트랙 확인
        if ((format.roleFlags & 2) != 0) {
            roleInfo = resources.getString(R.string.exo_track_role_alternate);
        }

        // 보조 트랙 확인
        if ((format.roleFlags & 4) != 0) {
            roleInfo = buildTrackName(roleInfo, resources.getString(R.string.exo_track_role_supplementary));
        }

        // 해설 트랙 확인
        if ((format.roleFlags & 8) != 0) {
            roleInfo = buildTrackName(roleInfo, resources.getString(R.string.exo_track_role_commentary));
        }

        // 클로즈드 캡션 확인
        if ((format.roleFlags & 0x440) != 0) {
            roleInfo = buildTrackName(roleInfo, resources.getString(R.string.exo_track_role_closed_captions));
        }

        return roleInfo;
    }

    /**
     * Joins the non-empty labels from left to right through the list string, so a, empty, b, c
     * gives list(list(a, b), c); every label must be non-null, and with no non-empty labels the
     * result is empty.
     */
    public final String buildTrackName(String... labels) {
        String result = "";
        for (String label : labels) {
            if (label.length() > 0) {
                if (TextUtils.isEmpty(result)) {
                    result = label;
                } else {
                    result = resources.getString(R.string.exo_item_list, result, label);
                }
            }
        }
        return result;
    }
}
