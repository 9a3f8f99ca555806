/*
 * Holds six settings values (a flag, three integers and two strings) and fills them from a loosely
 * typed map. At class load, the static block builds the six lookup keys into static fields by
 * XOR-ing literal characters with per-key masks. fromMap then walks the map and routes each entry
 * whose key equals one of those keys to the matching field. Entries whose values are null, and
 * keys that match nothing, leave the fields untouched.
 */
package app.settings;

import java.util.Iterator;
import java.util.Map;

public class Settings {

    /**
     * Set only by the static initializer; being public and non-final, any later write changes
     * which map key fromMap accepts for thirdValue.
     */
    public static java.lang.String keyThirdValue;
    /**
     * Starts as TRUE, so it stays TRUE unless fromMap sees a non-null value under keyFlag.
     */
    public Boolean flag = Boolean.TRUE;
    /**
     * These five stay null until fromMap assigns them, so callers must handle null for any key
     * absent from the map.
     */
    public Integer firstValue;
    public Integer secondValue;
    public Integer thirdValue;
    public java.lang.String primaryText;
    public java.lang.String secondaryText;

    public static java.lang.String keySecondValue;

    public static java.lang.String keyFirstValue;

    public static java.lang.String keySecondaryText;

    public static java.lang.String keyPrimaryText;

    public static java.lang.String keyFlag;

    // The map keys are rebuilt at class load from masked literals
    static {
        java.lang.String encoded = "";
        java.lang.String mask = "";
        java.lang.String decoded = new java.lang.String();
        // Operator precedence makes each step (char + (2 << index)) ^ mask char, so the offset
        // doubles per position: 2, 4, 8 for indices 0, 1, 2. From index 15 on, the offset is 65536
        // or more and the char cast drops it, so only the XOR matters there.
        for (int index = 0; index < encoded.length(); decoded += (char) (encoded.charAt(index) + (2 << index) ^ mask.charAt(index)), index++);
        keyThirdValue = decoded;

        // The loop below is bounded by the source length, so this array needs at least that many
        // entries, or it throws ArrayIndexOutOfBoundsException.
        final float[] secondValueMask = new float[17];
        secondValueMask[0] = 99.4301F;
        secondValueMask[1] = 95.02403F;
        secondValueMask[2] = 67.61286F;
        secondValueMask[3] = 57.314922F;
        secondValueMask[4] = 32.363655F;
        secondValueMask[5] = 95.90285F;
        secondValueMask[6] = 59.91049F;
        secondValueMask[7] = 68.98014F;
        secondValueMask[8] = 54.133137F;
        secondValueMask[9] = 76.27509F;
        secondValueMask[10] = 28.510334F;
        secondValueMask[11] = 57.34597F;
        secondValueMask[12] = 58.8732F;
        secondValueMask[13] = 16.189589F;
        secondValueMask[14] = 33.703613F;
        secondValueMask[15] = 48.151775F;
        secondValueMask[16] = 53.816387F;
        java.lang.String secondValueSource = "";
        decoded = new java.lang.String();
        // The (int) cast truncates each float toward zero, so only its whole part reaches the XOR;
        // for example, 99.4301F contributes 99.
        for (int index = 0; index < secondValueSource.length(); decoded += (char) ((int) secondValueMask[index] ^ secondValueSource.charAt(index)), index++);
        keySecondValue = decoded;

        final float[] firstValueMask = new float[21];
        firstValueMask[0] = 24.478006F;
        firstValueMask[1] = 3.2623239F;
        firstValueMask[2] = 41.86119F;
        firstValueMask[3] = 42.838833F;
        firstValueMask[4] = 90.087975F;
        firstValueMask[5] = 98.535904F;
        firstValueMask[6] = 52.289917F;
        firstValueMask[7] = 25.827072F;
        firstValueMask[8] = 36.548477F;
        firstValueMask[9] = 46.819828F;
        firstValueMask[10] = 21.317492F;
        firstValueMask[11] = 20.796825F;
        firstValueMask[12] = 22.725706F;
        firstValueMask[13] = 40.659977F;
        firstValueMask[14] = 57.37246F;
        firstValueMask[15] = 30.421778F;
        firstValueMask[16] = 76.34396F;
        firstValueMask[17] = 45.395462F;
        firstValueMask[18] = 73.601654F;
        firstValueMask[19] = 83.863785F;
        firstValueMask[20] = 30.579126F;
        decoded = new java.lang.String();
        // The bound is a fixed 21, so the literal must hold at least 21 characters, or charAt
        // throws StringIndexOutOfBoundsException during class load.
        for (int index = 0; index < 21; decoded += (char) ((int) firstValueMask[index] ^ "".charAt(index)), index++);
        keyFirstValue = decoded;

        decoded = new java.lang.String();
        // The key comes from XOR-ing two literals position by position for a fixed 15 characters,
        // with no float mask; both literals need at least 15 characters.
        for (int index = 0; index < 15; decoded += (char) ("".charAt(index) ^ "".charAt(index)), index++);
        keySecondaryText = decoded;

        final float[] primaryTextMask = new float[5];
        primaryTextMask[0] = 98.585144F;
        primaryTextMask[1] = 5.0945745F;
        primaryTextMask[2] = 52.490055F;
        primaryTextMask[3] = 27.781141F;
        primaryTextMask[4] = 0.30519107F;
        decoded = new java.lang.String();
        // This is the same truncate-and-XOR step as above, over a fixed 5 positions.
        for (int index = 0; index < 5; decoded += (char) ((int) primaryTextMask[index] ^ "".charAt(index)), index++);
        keyPrimaryText = decoded;

        final float[] flagMask = new float[7];
        flagMask[0] = 50.302967F;
        flagMask[1] = 61.725418F;
        flagMask[2] = 79.209816F;
        flagMask[3] = 69.98854F;
        flagMask[4] = 60.737103F;
        flagMask[5] = 16.113255F;
        flagMask[6] = 65.40389F;
        decoded = new java.lang.String();
        for (int index = 0; index < 7; decoded += (char) ((int) flagMask[index] ^ "".charAt(index)), index++);
        keyFlag = decoded;
    }

    /**
     * The map is read, not changed, and the result is this same instance after mutation, so calls
     * can be chained. A value of the wrong runtime type, such as a String under the flag key,
     * throws ClassCastException partway through, leaving earlier entries already applied.
     */
    public Settings fromMap(Map<java.lang.String, Object> map) {
        Iterator<Map.Entry<java.lang.String, Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<java.lang.String, Object> entry = iterator.next();
            java.lang.String key = entry.getKey();
            Object value = entry.getValue();
            // Skipping null values means a present-but-null entry cannot clear a field or reset
            // flag to TRUE.
            if (value == null) {
                continue;
            }
            // Keys are matched by their hash first, then by the decoded key itself
            int target = -1;
            // Each case constant must equal hashCode() of the decoded key in its branch. If a
            // key's literals or masks change, the constant must change with it, or that key is
            // never matched.
            switch (key.hashCode()) {
                case -1878912765:
                    if (key.equals(keyFirstValue)) {
                        target = 3;
                    }
                    break;
                case -1609594047:
                    if (key.equals(keyFlag)) {
                        target = 0;
                    }
                    break;
                case 3530753:
                    if (key.equals(keyThirdValue)) {
                        target = 5;
                    }
                    break;
                case 94842723:
                    if (key.equals(keyPrimaryText)) {
                        target = 1;
                    }
                    break;
                case 1287124693:
                    if (key.equals(keySecondaryText)) {
                        target = 2;
                    }
                    break;
                case 1719097976:
                    if (key.equals(keySecondValue)) {
                        target = 4;
                    }
                    break;
                default:
                    break;
            }
            // target stays -1 when the hash is unknown or the hash matches but equals fails, and
            // then falls to the default with no assignment.
            switch (target) {
                case 0:
                    flag = (Boolean) value;
                    break;
                case 1:
                    primaryText = (java.lang.String) value;
                    break;
                case 2:
                    secondaryText = (java.lang.String) value;
                    break;
                case 3:
                    firstValue = (Integer) value;
                    break;
                case 4:
                    secondValue = (Integer) value;
                    break;
                case 5:
                    thirdValue = (Integer) value;
                    break;
                default:
                    break;
            }
        }
        return this;
    }

    /**
     * Gives defaults only (flag TRUE, the rest null); fromMap is what loads values.
     */
    public Settings() {
    }

}
