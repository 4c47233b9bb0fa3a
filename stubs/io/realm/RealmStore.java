// Part of the stand-in for Realm Java (its runtime needs native code that does not load on the
// JVM): the objects of one Realm file. Managed objects are the instances kept here; their fields
// are copied in and out by reflection, and each commit writes every object to the file under the
// app's files folder, from which the next start reads them back.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final int MAGIC = 0x524c4d31;
    private static final Map<String, RealmStore> stores = new HashMap<>();
    private static final Map<Class<?>, List<Field>> fieldCache = new HashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    private final RealmConfiguration configuration;
    private final File file;
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private byte[] committed;

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.file = new File(configuration.getPath());
    }

    static synchronized RealmStore get(RealmConfiguration configuration) {
        // A store is found by file path alone, so a later configuration for the same path is
        // ignored and the first one's schema version and settings stay in force; Realm instead
        // throws IllegalArgumentException when two different configurations open the same file.
        RealmStore store = stores.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore(configuration);
            store.open();
            stores.put(configuration.getPath(), store);
        }
        return store;
    }

    /** Forgets the open stores, so the next access reads each file again (a new start of the app). */
    static synchronized void closeAll() {
        stores.clear();
    }

    private void open() {
        if (!file.exists()) {
            return;
        }
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            load(bytes);
            committed = bytes;
        } catch (IOException | ReflectiveOperationException | RuntimeException e) {
            // With deleteRealmIfMigrationNeeded set, any failure to read the file leads to
            // deletion here, including a damaged file or an unknown class; Realm deletes the file
            // only when a migration is needed and otherwise still fails.
            if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                throw new IllegalStateException("Realm file " + file + " can't be opened: " + e.getMessage(), e);
            }
            clearTables();
            file.delete();
        }
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    synchronized boolean isManaged(Object object) {
        return managed.contains(object);
    }

    synchronized <E extends RealmModel> List<E> all(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        List<RealmModel> table = tables.get(clazz);
        if (table != null) {
            for (RealmModel row : table) {
                result.add(clazz.cast(row));
            }
        }
        return result;
    }

    // ---- writes ----

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E copyToRealm(E object, boolean update) {
        checkInTransaction();
        try {
            return (E) copyIn(object, update, new IdentityHashMap<>());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't copy " + object.getClass().getName() + " into Realm", e);
        }
    }

    private Object copyIn(RealmModel object, boolean update, Map<Object, Object> done) throws ReflectiveOperationException {
        if (managed.contains(object)) {
            return object;
        }
        Object copied = done.get(object);
        if (copied != null) {
            return copied;
        }
        Class<?> clazz = object.getClass();
        Field primaryKey = primaryKeyOf(clazz);
        if (primaryKey != null) {
            RealmModel existing = findByKey(clazz, primaryKey, primaryKey.get(object));
            if (existing != null) {
                if (!update) {
                    throw new IllegalArgumentException("Primary key value already exists: "
                            + primaryKey.get(object) + " in " + clazz.getSimpleName());
                }
                done.put(object, existing);
                copyFields(object, existing, true, update, done);
                return existing;
            }
        }
        RealmModel target = (RealmModel) newInstance(clazz);
        done.put(object, target);
        copyFields(object, target, true, update, done);
        tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(target);
        manage(target);
        return target;
    }

    private void manage(RealmModel object) {
        managed.add(object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmStore = this;
        }
    }

    private void unmanage(Object object) {
        managed.remove(object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmStore = null;
        }
    }

    private RealmModel findByKey(Class<?> clazz, Field primaryKey, Object key) throws IllegalAccessException {
        List<RealmModel> table = tables.get(clazz);
        if (table != null) {
            for (RealmModel row : table) {
                if (Objects.equals(primaryKey.get(row), key)) {
                    return row;
                }
            }
        }
        return null;
    }

    synchronized void delete(RealmModel object) {
        checkInTransaction();
        List<RealmModel> table = tables.get(object.getClass());
        if (table == null || !managed.contains(object)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        removeIdentity(table, object);
        unmanage(object);
        // Links to the deleted object are cleared, as in Realm.
        try {
            for (List<RealmModel> rows : tables.values()) {
                for (RealmModel row : rows) {
                    for (Field field : fieldsOf(row.getClass())) {
                        Object value = field.get(row);
                        if (value == object) {
                            field.set(row, null);
                        } else if (value instanceof List) {
                            removeIdentity((List<?>) value, object);
                        }
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void removeIdentity(List<?> list, Object object) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) == object) {
                list.remove(i);
            }
        }
    }

    synchronized void deleteAll() {
        checkInTransaction();
        clearTables();
    }

    private void clearTables() {
        for (Object object : new ArrayList<>(managed)) {
            unmanage(object);
        }
        tables.clear();
    }

    // ---- copies out ----

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        try {
            for (E object : objects) {
                if (!managed.contains(object)) {
                    throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
                }
                result.add((E) copyOut(object, done));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private Object copyOut(Object object, Map<Object, Object> done) throws ReflectiveOperationException {
        Object copied = done.get(object);
        if (copied != null) {
            return copied;
        }
        Object target = newInstance(object.getClass());
        done.put(object, target);
        copyFields(object, target, false, false, done);
        return target;
    }

    /** Copies every stored field of from into to; into the store (toStore) or out of it. */
    private void copyFields(Object from, Object to, boolean toStore, boolean update, Map<Object, Object> done)
            throws ReflectiveOperationException {
        for (Field field : fieldsOf(from.getClass())) {
            field.set(to, copyValue(field.get(from), toStore, update, done));
        }
    }

    private Object copyValue(Object value, boolean toStore, boolean update, Map<Object, Object> done)
            throws ReflectiveOperationException {
        if (value == null || isSimple(value)) {
            return value;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        if (value instanceof RealmModel) {
            return toStore ? copyIn((RealmModel) value, update, done) : copyOut(value, done);
        }
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (List<?>) value) {
                list.add(copyValue(element, toStore, update, done));
            }
            return list;
        }
        // A plain value object held by a model: copied field by field.
        Object copied = done.get(value);
        if (copied != null) {
            return copied;
        }
        // A field of a type that is neither a model, a list nor a simple value is copied here as a
        // nested plain object; Realm's annotation processor rejects such field types in model
        // classes.
        Object target = newInstance(value.getClass());
        done.put(value, target);
        copyFields(value, target, toStore, update, done);
        return target;
    }

    private static boolean isSimple(Object value) {
        return value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum;
    }

    // ---- transactions and the file ----

    /** Writes every object to the file; unmanaged objects linked from managed ones are stored first. */
    synchronized void commit() throws IOException {
        checkInTransaction();
        try {
            // Unmanaged objects set on managed ones are copied into the store only here, at
            // commit, so queries run earlier in the same transaction do not find them; Realm
            // copies such an object when it is set on the managed field.
            adoptLinkedObjects();
            byte[] bytes = save();
            File temp = new File(file.getPath() + ".tmp");
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(bytes);
            }
            if (!temp.renameTo(file)) {
                throw new IOException("Can't write " + file);
            }
            committed = bytes;
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    /** Drops the changes of the transaction: the objects are read back from the last commit. */
    synchronized void rollback() {
        // Every instance that was managed before the rollback is unmanaged here and replaced by a
        // new instance read from the last commit, so references held by callers become invalid; in
        // Realm, objects that existed before the transaction stay valid after it is cancelled and
        // show their committed values.
        clearTables();
        if (committed != null) {
            try {
                load(committed);
            } catch (IOException | ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void adoptLinkedObjects() throws ReflectiveOperationException {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (List<RealmModel> rows : new ArrayList<>(tables.values())) {
            for (RealmModel row : new ArrayList<>(rows)) {
                for (Field field : fieldsOf(row.getClass())) {
                    Object value = field.get(row);
                    if (value instanceof RealmModel && !managed.contains(value)) {
                        field.set(row, copyIn((RealmModel) value, primaryKeyOf(value.getClass()) != null, done));
                    } else if (value instanceof List) {
                        @SuppressWarnings("unchecked")
                        List<Object> list = (List<Object>) value;
                        for (int i = 0; i < list.size(); i++) {
                            Object element = list.get(i);
                            if (element instanceof RealmModel && !managed.contains(element)) {
                                list.set(i, copyIn((RealmModel) element, primaryKeyOf(element.getClass()) != null, done));
                            }
                        }
                    }
                }
            }
        }
    }

    private byte[] save() throws IOException, IllegalAccessException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(MAGIC);
        out.writeLong(configuration.getSchemaVersion());
        List<Class<?>> classes = new ArrayList<>(tables.keySet());
        Map<Object, int[]> ids = new IdentityHashMap<>();
        out.writeInt(classes.size());
        for (int t = 0; t < classes.size(); t++) {
            List<RealmModel> rows = tables.get(classes.get(t));
            out.writeUTF(classes.get(t).getName());
            out.writeInt(rows.size());
            for (int r = 0; r < rows.size(); r++) {
                ids.put(rows.get(r), new int[]{t, r});
            }
        }
        for (Class<?> clazz : classes) {
            for (RealmModel row : tables.get(clazz)) {
                writeFields(out, row, ids);
            }
        }
        out.flush();
        return bytes.toByteArray();
    }

    private void writeFields(DataOutputStream out, Object object, Map<Object, int[]> ids)
            throws IOException, IllegalAccessException {
        List<Field> fields = fieldsOf(object.getClass());
        out.writeInt(fields.size());
        for (Field field : fields) {
            out.writeUTF(field.getName());
            writeValue(out, field.get(object), ids);
        }
    }

    private void writeValue(DataOutputStream out, Object value, Map<Object, int[]> ids)
            throws IOException, IllegalAccessException {
        if (value == null) {
            out.writeByte(0);
        } else if (value instanceof String) {
            out.writeByte(1);
            byte[] utf8 = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.writeInt(utf8.length);
            out.write(utf8);
        } else if (value instanceof Integer) {
            out.writeByte(2);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(3);
            out.writeLong((Long) value);
        } else if (value instanceof Double) {
            out.writeByte(4);
            out.writeDouble((Double) value);
        } else if (value instanceof Float) {
            out.writeByte(5);
            out.writeFloat((Float) value);
        } else if (value instanceof Boolean) {
            out.writeByte(6);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Short) {
            out.writeByte(7);
            out.writeShort((Short) value);
        } else if (value instanceof Byte) {
            out.writeByte(8);
            out.writeByte((Byte) value);
        } else if (value instanceof Character) {
            out.writeByte(9);
            out.writeChar((Character) value);
        } else if (value instanceof Date) {
            out.writeByte(10);
            out.writeLong(((Date) value).getTime());
        } else if (value instanceof byte[]) {
            out.writeByte(11);
            out.writeInt(((byte[]) value).length);
            out.write((byte[]) value);
        } else if (ids.containsKey(value)) {
            int[] id = ids.get(value);
            out.writeByte(12);
            out.writeInt(id[0]);
            out.writeInt(id[1]);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.writeByte(13);
            out.writeInt(list.size());
            for (Object element : list) {
                writeValue(out, element, ids);
            }
        } else if (value instanceof Enum) {
            out.writeByte(14);
            out.writeUTF(value.getClass().getName());
            out.writeUTF(((Enum<?>) value).name());
        } else {
            out.writeByte(15);
            out.writeUTF(value.getClass().getName());
            writeFields(out, value, ids);
        }
    }

    private void load(byte[] bytes) throws IOException, ReflectiveOperationException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        if (in.readInt() != MAGIC) {
            throw new IOException("Not a Realm file");
        }
        long schemaVersion = in.readLong();
        if (schemaVersion != configuration.getSchemaVersion()) {
            throw new IllegalStateException("Migration is required: schema version " + schemaVersion
                    + " is stored, " + configuration.getSchemaVersion() + " is asked for.");
        }
        int tableCount = in.readInt();
        List<List<RealmModel>> rowsByTable = new ArrayList<>();
        for (int t = 0; t < tableCount; t++) {
            Class<?> clazz = Class.forName(in.readUTF(), true, RealmStore.class.getClassLoader());
            int rowCount = in.readInt();
            List<RealmModel> rows = new ArrayList<>();
            for (int r = 0; r < rowCount; r++) {
                rows.add((RealmModel) newInstance(clazz));
            }
            rowsByTable.add(rows);
        }
        for (List<RealmModel> rows : rowsByTable) {
            for (RealmModel row : rows) {
                readFields(in, row, rowsByTable);
            }
        }
        for (List<RealmModel> rows : rowsByTable) {
            if (!rows.isEmpty()) {
                tables.put(rows.get(0).getClass(), rows);
                for (RealmModel row : rows) {
                    manage(row);
                }
            }
        }
    }

    private void readFields(DataInputStream in, Object object, List<List<RealmModel>> rowsByTable)
            throws IOException, ReflectiveOperationException {
        Map<String, Field> byName = new HashMap<>();
        for (Field field : fieldsOf(object.getClass())) {
            byName.put(field.getName(), field);
        }
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            // A stored field the class no longer has is skipped, and a class field absent from the
            // file keeps its default, so a changed model class loads without any migration; Realm
            // requires a migration whenever the model classes differ from the stored schema.
            Field field = byName.get(in.readUTF());
            Object value = readValue(in, rowsByTable);
            if (field != null && (value != null || !field.getType().isPrimitive())) {
                field.set(object, value);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object readValue(DataInputStream in, List<List<RealmModel>> rowsByTable)
            throws IOException, ReflectiveOperationException {
        int tag = in.readByte();
        switch (tag) {
            case 0:
                return null;
            case 1: {
                byte[] utf8 = new byte[in.readInt()];
                in.readFully(utf8);
                return new String(utf8, StandardCharsets.UTF_8);
            }
            case 2:
                return in.readInt();
            case 3:
                return in.readLong();
            case 4:
                return in.readDouble();
            case 5:
                return in.readFloat();
            case 6:
                return in.readBoolean();
            case 7:
                return in.readShort();
            case 8:
                return in.readByte();
            case 9:
                return in.readChar();
            case 10:
                return new Date(in.readLong());
            case 11: {
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                return data;
            }
            case 12: {
                int table = in.readInt();
                int row = in.readInt();
                return rowsByTable.get(table).get(row);
            }
            case 13: {
                int size = in.readInt();
                RealmList<Object> list = new RealmList<>();
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in, rowsByTable));
                }
                return list;
            }
            case 14: {
                Class enumClass = Class.forName(in.readUTF(), true, RealmStore.class.getClassLoader());
                return Enum.valueOf(enumClass, in.readUTF());
            }
            case 15: {
                Object value = newInstance(Class.forName(in.readUTF(), true, RealmStore.class.getClassLoader()));
                readFields(in, value, rowsByTable);
                return value;
            }
            default:
                throw new IOException("Bad value tag " + tag);
        }
    }

    // ---- reflection ----

    static synchronized List<Field> fieldsOf(Class<?> clazz) {
        List<Field> fields = fieldCache.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            fieldCache.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fieldsOf(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static boolean hasPrimaryKey(Class<?> clazz) {
        return primaryKeyOf(clazz) != null;
    }

    private static Field primaryKeyOf(Class<?> clazz) {
        for (Field field : fieldsOf(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object newInstance(Class<?> clazz) throws ReflectiveOperationException {
        Constructor<?> constructor = clazz.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
