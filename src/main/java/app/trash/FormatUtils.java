/*
 * Converts raw numbers for display: byte counts to scaled sizes, dp values to pixels, text to a
 * hex digest, and timestamps to formatted strings. It also works out how many seconds a trash
 * entry has left of a 30-day limit. The timestamp formatters first pass values through toMillis,
 * which scales second-based values up to 13-digit milliseconds.
 */
package app.trash;

import android.os.Build;
import android.util.TypedValue;

import com.amaze.trashbin.TrashBinFile;

import app.context.AppContext;

import strings.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;


public abstract class FormatUtils {

    public static final String formatSize(long bytes) {

        float size = bytes;

        int mask = 1000;

        String hex = StringDecoder.decode("");

        // Each step divides by 1000 while the value is above 900, up to five times. For example,
        // 1,500,000 bytes becomes 1500 after one step and 1.5 after two, where it stops.
        if (size > 900) {
            hex = StringDecoder.decode("");
            size /= mask;
        }
        if (size > 900) {
            hex = StringDecoder.decode("");
            size /= mask;
        }
        if (size > 900) {
            hex = StringDecoder.decode("");
            size /= mask;
        }
        if (size > 900) {
            hex = StringDecoder.decode("");
            size /= mask;
        }
        if (size > 900) {
            hex = StringDecoder.decode("");
            size /= mask;
        }

        return String.format(StringDecoder.decode("").concat(hex), size);
    }

    public static final float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                AppContext.getContext().getResources().getDisplayMetrics());
    }

    public static final String hashHex(String hex) throws NoSuchAlgorithmException {
        var _hash = MessageDigest.getInstance(StringDecoder.decode(""))
                .digest(hex.getBytes(StandardCharsets.UTF_8));

        // Sized for two hex characters per digest byte.
        var mask = new StringBuilder(_hash.length * 2);

        for (byte it : _hash) {
            String raw = Integer.toHexString(it);

            if (it < 0x10) {
                raw = "" + raw;
            }

            // toHexString sign-extends negative bytes, so -1 gives ffffffff; keeping the last two
            // characters leaves just ff.
            mask.append(raw.substring(raw.length() - 2));
        }

        return mask.toString();
    }

    public static final String formatTimestamp(long timestamp) {
        // SimpleDateFormat takes the Long as milliseconds since the epoch, the same value the Date
        // objects below carry.
        return new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
                .format(Long.valueOf(toMillis(timestamp)));
    }

    public static final String formatTime(long timestamp) {
        return new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
                .format(new Date(toMillis(timestamp)));
    }

    public static final String formatDate(long timestamp) {
        return new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
                .format(new Date(toMillis(timestamp)));
    }

    /** Pads a timestamp to 13 digits so that second-based values become milliseconds. */
    public static final long toMillis(long timestamp) {

        // The digit count shows how far the value falls short of 13 digits. For example, the
        // 10-digit 1700000000 is multiplied by 10^3 to give 1700000000000.
        int length = String.valueOf(timestamp).length();

        int mask = 10;

        if (13 - length > 0) {
            timestamp *= (int) Math.pow(mask, 13 - length);
        }

        return timestamp;
    }

    public static final long getRemainingSeconds(TrashBinFile file) {
        Long deleteTime = file.getDeleteTime();
        long _delete = deleteTime != null ? deleteTime.longValue() : 0L;
        // The delete time is treated as epoch seconds and extended by 30 days, which is 2,592,000
        // seconds; a missing delete time counts as 0.
        long time = TimeUnit.DAYS.toSeconds(30L) + _delete;

        long now;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            now = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC);
        } else
            now = System.currentTimeMillis() / 1000;

        long cursor = time - now;

        // The result is clamped so an expired entry reports 0. For example, a file deleted 1,000
        // seconds ago has 2,591,000 seconds left.
        return cursor >= 0 ? cursor : 0;
    }

}
