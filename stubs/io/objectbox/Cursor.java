// Stand-in for ObjectBox (its native library has no build for Arm Linux here): the generated cursor's collect calls fill a row of the box
package io.objectbox;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Cursor<T> {
    /** Rows being collected, by cursor handle. */
    private static final Map<Long, Box<?>.RowWriter> WRITERS = new ConcurrentHashMap<>();
    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    static void open(long handle, Box<?>.RowWriter writer) { WRITERS.put(handle, writer); }

    static void close(long handle) { WRITERS.remove(handle); }

    private static Map<Integer, Object> row(long cursor) {
        Box<?>.RowWriter w = WRITERS.get(cursor);
        if (w == null) throw new IllegalStateException("cursor " + cursor + " is closed");
        return w.values;
    }

    private static void set(Map<Integer, Object> row, int id, Object value) {
        if (id != 0) row.put(id, value);
    }

    /** The flag 1 opens a row, 2 completes it; a completed row is stored and its id returned. */
    private static long finish(long cursor, long keyIfComplete, int flags) {
        if ((flags & 2) == 0) return 0;
        return WRITERS.get(cursor).store(keyIfComplete);
    }

    /**
     * Unlike ObjectBox, whose collect methods are native calls into its database, these put each
     * value with a nonzero property id into the Java map that Box's RowWriter registered for the
     * handle through open, and a handle with no writer throws IllegalStateException.
     */
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBytes, byte[] valueBytes,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat, float valueFloat, int idDouble, double valueDouble) {
        Map<Integer, Object> row = row(cursor);
        set(row, idStr1, valueStr1);
        set(row, idStr2, valueStr2);
        set(row, idStr3, valueStr3);
        set(row, idBytes, valueBytes);
        set(row, idLong1, valueLong1);
        set(row, idLong2, valueLong2);
        set(row, idLong3, valueLong3);
        set(row, idInt1, valueInt1);
        set(row, idInt2, valueInt2);
        set(row, idInt3, valueInt3);
        set(row, idFloat, valueFloat);
        set(row, idDouble, valueDouble);
        return finish(cursor, keyIfComplete, flags);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags,
            int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idLong3, long valueLong3, int idLong4, long valueLong4) {
        Map<Integer, Object> row = row(cursor);
        set(row, idLong1, valueLong1);
        set(row, idLong2, valueLong2);
        set(row, idLong3, valueLong3);
        set(row, idLong4, valueLong4);
        return finish(cursor, keyIfComplete, flags);
    }
}
