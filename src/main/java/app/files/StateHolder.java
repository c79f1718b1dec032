package app.files;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import app.consent.ConsentUnitAction;
import app.trash2.TrashManager;

import java.io.Closeable;
import java.io.File;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import strings.StringDecoder;

// Multi-purpose holder: what primary and secondary contain depends on kind.
public final class StateHolder {
    public final int kind;
    public Object primary;
    public Object secondary;

    public StateHolder(int kind, int ignored) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.secondary = new ConsentUnitAction();
                break;
            default:
                this.primary = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
                this.secondary = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
                break;
        }
    }

    public static final String joinEntries(StateHolder stateHolder) {
        StringBuilder builder = new StringBuilder();
        int length = ((String[]) stateHolder.secondary).length;
        String result;
        if (length <= 0) {
            result = "";
        } else {
            for (int i = 0; i < length; i++) {
                String entry = ((String[]) stateHolder.secondary)[i];
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(entry);
                builder.append(StringDecoder.decode(""));
                // Separator between entries, not after the last one.
                if (i != length - 1) {
                    builder.append(StringDecoder.decode(""));
                    builder.append(StringDecoder.decode(""));
                    builder.append(StringDecoder.decode(""));
                }
            }
            result = builder.toString();
        }
        return result;
    }

    public static String fallbackName(String str, String str2) {
        if (str == null || StringsKt.isBlank(str)) {
            str = str2.substring(StringsKt.lastIndexOf(str2, File.separator, StringsKt.getLastIndex(str2), false) + 1);
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
        }
        return str;
    }

    public static void checkUniqueViolation(SQLiteConstraintException e) {
        String message = e.getMessage();
        if (message != null) {
            if (!StringsKt.contains(message, "unique", true) && !StringsKt.contains(message, "2067", false) && !StringsKt.contains(message, "1555", false)) {
                throw e;
            }
            return;
        }
        throw e;
    }

    public static void readItems(StateHolder stateHolder, Cursor cursor, FileSorter fileSorter) {
        stateHolder.getClass();
        if (cursor != null) {
            Closeable closeable = cursor;
            try {
                Cursor cursor3 = (Cursor) closeable;
                try {
                    int columnIndexOrThrow = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow2 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow3 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow4 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow5 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow6 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    while (cursor3.moveToNext()) {
                        String string = cursor3.getString(columnIndexOrThrow6);
                        boolean z = false;
                        if (string == null || StringsKt.isBlank(string)) {
                            z = true;
                        }
                        if (!z) {
                            String string2 = cursor3.getString(columnIndexOrThrow3);
                            TrashManager.INSTANCE.getClass();
                            // Entries inside the trash directory are skipped.
                            if (!StringsKt.contains(string2, TrashManager.getTrashDirName(), false)) {
                                long j = cursor3.getLong(columnIndexOrThrow);
                                if (new File(string2).isFile()) {
                                    fileSorter.invoke(new FileItem(j, fallbackName(cursor3.getString(columnIndexOrThrow2), string2), string2, cursor3.getLong(columnIndexOrThrow4), cursor3.getLong(columnIndexOrThrow5), string, false, 960));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Throwable error) {
                CloseableKt.closeFinally(closeable, error);
                throw error;
            }
            CloseableKt.closeFinally(closeable, null);
        }
    }

    public StateHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Note the argument order: the second argument becomes primary, the first secondary.
    public StateHolder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.primary = obj2;
        this.secondary = obj;
    }
}
