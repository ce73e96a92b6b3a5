/*
 * Ranks a list of media sources by codec profile and picks the best one that the device's hardware
 * decoders report they can play. The constructor copies the list and sorts it so that higher
 * profiles come first. probeCapabilities scans the platform codec list once for the class and
 * records which AVC and HEVC profiles hardware decoders report, in static flags shared by all
 * instances. findCodec and selectFallbackCodec then walk the sorted list, skip rejected entries
 * and entries isSupported refuses, and cache the first match in selectedCodec. rejectSelected
 * clears that cache so the next call moves further down the list; strict selectCodec repeats this
 * to step past h265 sources.
 */
package com.media.player.tata.sdk.internal;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CodecSelector {

    /**
     * Profiles are ranked by declaration order, because compareProfiles uses ordinal: a later
     * constant sorts ahead of an earlier one, and UNKNOWN (ordinal 0) sorts last. The string
     * passed to each constant is discarded, so name lookup goes through profileByName instead.
     */
    private enum CodecProfile {
        UNKNOWN("unknown"),
        H264_BASELINE("h264_baseline"),
        H264_MAIN("h264_main"),
        H264_HIGH("h264_high"),
        HEVC_MAIN("h265_main"),
        HEVC_MAIN10("h265_main10"),
        AV1_MAIN("av1_main"),
        VVC_MAIN("vvc_main");

        CodecProfile(String name) {}

        /**
         * Callers build the key as lowercase codec, an underscore, then lowercase profile; for
         * example, codec H264 with profile High gives h264_high. A key missing from profileByName
         * yields UNKNOWN, and so does any exception during the lookup.
         */
        static CodecProfile fromName(String name) {
            try {
                Map getProfileMap = (Map) CodecSelector.getProfileMap();
                if (getProfileMap.containsKey(name)) {
                    return (CodecProfile) getProfileMap.get(name);
                }
                return UNKNOWN;
            } catch (Exception e) {
                return UNKNOWN;
            }
        }
    }

    /**
     * Keys match the strings given to the enum constants. UNKNOWN has no key, so lookup only
     * returns it when a lookup fails.
     */
    private static Map<String, CodecProfile> profileByName = new HashMap<>();

    static {
        profileByName.put("h264_baseline", CodecProfile.H264_BASELINE);
        profileByName.put("h264_main", CodecProfile.H264_MAIN);
        profileByName.put("h264_high", CodecProfile.H264_HIGH);
        profileByName.put("h265_main", CodecProfile.HEVC_MAIN);
        profileByName.put("h265_main10", CodecProfile.HEVC_MAIN10);
        profileByName.put("av1_main", CodecProfile.AV1_MAIN);
        profileByName.put("vvc_main", CodecProfile.VVC_MAIN);
    }

    static Map getProfileMap() {
        return profileByName;
    }

    /**
     * Holds a sorted copy of the caller's list, so the caller's own list is never reordered.
     */
    protected final List<MediaSourceInfo> codecs;
    private MediaSourceInfo selectedCodec;
    /**
     * Holds sources passed over by rejectSelected or by the h265 loop in selectCodec. Entries are
     * never removed, so findCodec and selectFallbackCodec never pick a rejected source again.
     */
    private List<MediaSourceInfo> rejectedCodecs;

    public CodecSelector(List<MediaSourceInfo> byList) {
        if (byList != null) {
            this.codecs = new ArrayList<>(byList);
        } else {
            this.codecs = new ArrayList<>();
        }
        // Sorting here means every later scan meets higher-ranked profiles first.
        sortByProfile(codecs);
        this.rejectedCodecs = new ArrayList<>();
    }

    /**
     * Returns the cached choice without checking it again. Otherwise it probes the device and
     * takes the first source in sorted order that is not rejected and that isSupported accepts. It
     * returns null and leaves the cache empty when nothing qualifies.
     */
    private MediaSourceInfo findCodec() {
        if (this.selectedCodec != null) {
            return this.selectedCodec;
        }
        probeCapabilities();
        for (MediaSourceInfo codec : this.codecs) {
            if (!this.rejectedCodecs.contains(codec) && isSupported(codec)) {
                this.selectedCodec = codec;
                return this.selectedCodec;
            }
        }
        return null;
    }

    /**
     * These fields are static, so every selector shares one probe and its results. probed is set
     * before scanning, so a scan that throws midway is not retried and keeps whatever flags it had
     * already set.
     */
    private static boolean probed;
    private static boolean avcHighSupported;
    private static boolean avcMainSupported;
    private static boolean hevcMainSupported;
    private static boolean hevcMain10Supported;

    private void probeCapabilities() {
        if (!probed) {
            probed = true;
            try {
                int numCodecs = MediaCodecList.getCodecCount();
                int index = 0;
                while (index < numCodecs) {
                    MediaCodecInfo info = MediaCodecList.getCodecInfoAt(index);
                    if (!info.isEncoder()) {
                        String name = info.getName();
                        // These two decoder names are passed over before their types are read.
                        if ("OMX.Nvidia.vc1.decode".equals(name) || "OMX.Nvidia.mjpeg.decoder".equals(name)) {
                            index++;
                        } else {
                            String[] types = info.getSupportedTypes();
                            for (String type : types) {
                                if (type.startsWith("video/avc")) {
                                    // Only decoders that isHardwareOmxCodec accepts can set the
                                    // AVC flags; a software decoder that lists High leaves
                                    // avcHighSupported false.
                                    if (isHardwareOmxCodec(name)) {
                                        try {
                                            // 2 = AVC Main, 8 = AVC High
                                            for (MediaCodecInfo.CodecProfileLevel profileLevel : info.getCapabilitiesForType(type).profileLevels) {
                                                if (profileLevel.profile == 2) {
                                                    avcMainSupported = true;
                                                } else if (profileLevel.profile == 8) {
                                                    avcHighSupported = true;
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                } else if (type.startsWith("video/hevc") && isHardwareOmxCodec(name)) {
                                    try {
                                        // 1 = HEVC Main, 2 = HEVC Main10
                                        for (MediaCodecInfo.CodecProfileLevel profileLevel2 : info.getCapabilitiesForType(type).profileLevels) {
                                            if (profileLevel2.profile == 1) {
                                                hevcMainSupported = true;
                                            } else if (profileLevel2.profile == 2) {
                                                hevcMain10Supported = true;
                                            }
                                        }
                                    } catch (Exception e2) {
                                    }
                                }
                            }
                            index++;
                        }
                    } else {
                        index++;
                    }
                }
            } catch (Exception e3) {
            }
        }
    }

    /**
     * Moves the current choice into rejectedCodecs, so the next findCodec call resumes at the next
     * candidate in sorted order.
     */
    public void rejectSelected() {
        this.rejectedCodecs.add(this.selectedCodec);
        this.selectedCodec = null;
    }

    /**
     * A single source is returned as is, with no probing or support check. With strict false this
     * defers to selectFallbackCodec. With strict true it also steps past any chosen source whose
     * raw codec string contains h265. For example, sorted sources h265_main10, h265_main,
     * h264_high on a device reporting all three end at h264_high after two rejections.
     */
    public MediaSourceInfo selectCodec(boolean strict) {
        if (codecs.isEmpty()) return null;
        if (codecs.size() == 1) {
            return codecs.get(0);
        }

        if (!strict) return selectFallbackCodec();

        MediaSourceInfo codec = findCodec();
        if (codec == null) {
            return null;
        }

        while (codec.getCodec().contains("h265")) {
            this.rejectedCodecs.add(selectedCodec);
            this.selectedCodec = null;
            codec = findCodec();
            if (codec == null) {
                if (codecs.isEmpty()) return null;
                // When no supported non-h265 source remains, the last entry of the sorted list,
                // which has the lowest rank, is returned even if it is h265 or unsupported.
                codec = codecs.get(codecs.size() - 1);
                break;
            }
        }
        return codec;
    }

    /**
     * Works like findCodec, but when nothing qualifies it returns the lowest-ranked source instead
     * of null. That fallback is not cached, so the next call scans again.
     */
    public MediaSourceInfo selectFallbackCodec() {
        if (selectedCodec != null) {
            return selectedCodec;
        }

        if (codecs.size() == 1) {
            return codecs.get(0);
        }

        probeCapabilities();

        for (MediaSourceInfo codec : codecs) {
            if (rejectedCodecs.contains(codec) || !isSupported(codec)) {
                continue;
            }
            selectedCodec = codec;
            return selectedCodec;
        }

        if (codecs.size() > 0) {
            return codecs.get(codecs.size() - 1);
        }
        return null;
    }

    /**
     * getCodec and getProfile must be non-null, since both are lowercased. HEVC profiles and AVC
     * Main and High pass only when the probe set the matching flag. H264_BASELINE passes even if
     * probing found nothing, while AV1_MAIN and VVC_MAIN never pass, because no flag covers them.
     */
    private boolean isSupported(MediaSourceInfo codecInfo) {
        CodecProfile profile = CodecProfile.fromName(codecInfo.getCodec().toLowerCase(Locale.ENGLISH) + "_" + codecInfo.getProfile().toLowerCase(Locale.ENGLISH));

        if (profile == CodecProfile.UNKNOWN) return false;

        if (hevcMain10Supported && profile == CodecProfile.HEVC_MAIN10) return true;
        if (hevcMainSupported && profile == CodecProfile.HEVC_MAIN) return true;
        if (avcHighSupported && profile == CodecProfile.H264_HIGH) return true;
        if (avcMainSupported && profile == CodecProfile.H264_MAIN) return true;

        return profile == CodecProfile.H264_BASELINE;
    }

    /**
     * Accepts names that start with OMX., except the OMX.google. family. It refuses any name with
     * a dot-separated segment equal to sw or swdec in any case: OMX.vendor.avc.sw.dec is refused
     * for its sw segment, while OMX.vendor.video.decoder.avc is accepted.
     */
    public static boolean isHardwareOmxCodec(String codecName) {
        if (TextUtils.isEmpty(codecName)) return false;
        if (!codecName.startsWith("OMX.")) return false;
        if (codecName.startsWith("OMX.google.")) return false;

        String[] parts = codecName.split("\\.");
        for (String part : parts) {
            String piece = part.toLowerCase(Locale.ENGLISH);
            if (piece.equals("sw")) return false;
            if (piece.equals("swdec")) return false;
        }
        return true;
    }

    /**
     * Subtracting left's ordinal from right's gives descending order: left h264_main (2) against
     * right h265_main (4) yields 2, which places the HEVC source first.
     */
    private static int compareProfiles(MediaSourceInfo left, MediaSourceInfo right) {
        return CodecProfile.fromName(right.getCodec().toLowerCase(Locale.ENGLISH) + "_" + right.getProfile().toLowerCase(Locale.ENGLISH)).ordinal() - CodecProfile.fromName(left.getCodec().toLowerCase(Locale.ENGLISH) + "_" + left.getProfile().toLowerCase(Locale.ENGLISH)).ordinal();
    }

    /**
     * Collections.sort is stable, so sources of equal rank, including all UNKNOWN ones, keep their
     * input order.
     */
    public static void sortByProfile(List<MediaSourceInfo> codecArr) {
        Collections.sort(codecArr, (left, right) -> {
            return compareProfiles(left, right);
        });
    }
}
