/*
 * Parses the start of an AAC audio-specific config from a bit reader into a sample rate, a channel
 * count and a codec string, and packs the three basic fields back into the two-byte form. Fields
 * are read strictly in stream order: object type, frequency, channel configuration, then for
 * object types 5 and 29 a second frequency and object type. When the caller forces a read to the
 * end, the type-specific part is also stepped over so the reader ends after the config, and types
 * that cannot be stepped over are rejected.
 */
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.ai;
import com.applovin.exoplayer2.l.q_2;
import com.applovin.exoplayer2.l.x_2;

public final class a_2 {
    /**
     * Indexed by the 4-bit frequency index: index 0 gives 96000 and index 3 gives 48000; indices
     * 13 and 14 are rejected, and 15 is the escape described below.
     */
    private static final int[] SAMPLING_FREQUENCIES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    /**
     * Maps the 4-bit channel configuration to a count, where -1 marks values the parser rejects
     * and 0 maps to a count of 0. For example, 7 gives 8 channels and 11 gives 7.
     */
    private static final int[] CHANNEL_COUNTS = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, 24, 8, -1};

    /**
     * The constructor stores the sample rate in a and the channel count in b, which is not the
     * order the fields are declared in.
     */
    public static final class a_3 {
        public final int b;
        public final int a;
        public final String c;

        private a_3(int sampleRate, int channelCount, String codecs) {
            this.a = sampleRate;
            this.b = channelCount;
            this.c = codecs;
        }
    }

    public static a_3 a(byte[] audioSpecificConfig) throws ai {
        return a(new x_2(audioSpecificConfig), false);
    }

    /**
     * Each read advances the reader, so the calls below must stay in the same order as the fields
     * in the stream.
     */
    public static a_3 a(x_2 bitArray, boolean forceReadToEnd) throws ai {
        int audioObjectType = readAudioObjectType(bitArray);
        int sampleRate = readSamplingFrequency(bitArray);
        int channelConfiguration = bitArray.c(4);
        // Taken from the first object type, so a config that starts with type 5 keeps "5" here
        // even after the inner type is read below.
        String codecs = "" + audioObjectType;
        // For types 5 and 29, the extension sample rate replaces the first one and the real object
        // type follows; only an inner type of 22 carries its own channel configuration.
        if (audioObjectType == 5 || audioObjectType == 29) {
            sampleRate = readSamplingFrequency(bitArray);
            audioObjectType = readAudioObjectType(bitArray);
            if (audioObjectType == 22) {
                channelConfiguration = bitArray.c(4);
            }
        }
        // Without this flag, reading stops after the header fields, so any object type is accepted
        // and the reader is left partway through the config.
        if (forceReadToEnd) {
            switch (audioObjectType) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    skipGaSpecificConfig(bitArray, audioObjectType, channelConfiguration);
                    // Only these types carry a 2-bit epConfig after the GA part; values 2 and 3
                    // throw, while 0 and 1 fall through to the break.
                    switch (audioObjectType) {
                        case 17:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            int epConfig = bitArray.c(2);
                            if (epConfig == 2 || epConfig == 3) {
                                throw ai.a("Unsupported epConfig: " + epConfig);
                            }
                    }
                    break;
                default:
                    throw ai.a("Unsupported audio object type: " + audioObjectType);
            }
        }
        // The configuration is a 4-bit value, so it always indexes within the 16-entry table.
        int channelCount = CHANNEL_COUNTS[channelConfiguration];
        if (channelCount != -1) {
            return new a_3(sampleRate, channelCount, codecs);
        }
        throw ai.b(null, null);
    }

    private static int readAudioObjectType(x_2 bitArray) {
        int audioObjectType = bitArray.c(5);
        // 31 is an escape value: the real type follows in six more bits.
        if (audioObjectType == 31) {
            audioObjectType = 32 + bitArray.c(6);
        }
        return audioObjectType;
    }

    private static int readSamplingFrequency(x_2 bitArray) throws ai {
        int sampleRate;
        int frequencyIndex = bitArray.c(4);
        // Index 15 means the rate is written out explicitly in 24 bits.
        if (frequencyIndex == 15) {
            sampleRate = bitArray.c(24);
        } else if (frequencyIndex < 13) {
            sampleRate = SAMPLING_FREQUENCIES[frequencyIndex];
        } else {
            throw ai.b(null, null);
        }
        return sampleRate;
    }

    /**
     * Steps over the GA-specific fields: a flag that is only logged when set, a flag followed by
     * 14 bits when set, and the extension flag. Channel configuration 0 throws, so configs that
     * need an explicit channel layout are not handled. Types 6 and 20 add 3 bits; when the
     * extension flag is set, type 22 adds 16 bits, types 17, 19, 20 and 23 add 3 bits, and one
     * final bit follows.
     */
    private static void skipGaSpecificConfig(x_2 bitArray, int audioObjectType, int channelConfiguration) {
        if (bitArray.e()) {
            q_2.c("", "Unexpected frameLengthFlag = 1");
        }
        if (bitArray.e()) {
            bitArray.b(14);
        }
        boolean extensionFlag = bitArray.e();
        if (channelConfiguration == 0) {
            throw new UnsupportedOperationException();
        }
        if (audioObjectType == 6 || audioObjectType == 20) {
            bitArray.b(3);
        }
        if (extensionFlag) {
            if (audioObjectType == 22) {
                bitArray.b(16);
            }
            if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                bitArray.b(3);
            }
            bitArray.b(1);
        }
    }

    /**
     * Byte 0 holds the 5-bit object type in its top bits and the top 3 bits of the frequency
     * index. Byte 1 holds the index's low bit at the top, the 4-bit channel configuration below
     * it, and three zero bits. For example, type 2, index 4 and configuration 2 give byte 0 = 16 |
     * 2 = 18 and byte 1 = 0 | 16 = 16. Types above 31 lose their high bits.
     */
    public static byte[] a(int audioObjectType, int frequencyIndex, int channelConfiguration) {
        return new byte[]{(byte) ((audioObjectType << 3) & 248 | ((frequencyIndex >> 1) & 7)), (byte) ((frequencyIndex << 7) & 128 | ((channelConfiguration << 3) & 120))};
    }
}
