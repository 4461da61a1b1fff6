/*
 * One shared generator hands out four-digit hex ids.
 */
package app.ui;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Short random ids that keep apart the file names of two saves in the same second.
 */
public final class Ids {
    public static final Ids generator = new Ids();

    public String nextId() {
        // The range is 0 to 0xFFFF, padded with zeros, so 58 gives 003a.
        return String.format("%04x", ThreadLocalRandom.current().nextInt(0x10000));
    }
}
