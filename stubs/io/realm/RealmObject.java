// Stand-in for io.realm.RealmObject of Realm Java (its runtime needs native code that does not load
// on the JVM): the base of the stored model classes. A managed object is the instance Realm keeps
// in its store; its fields are read and written by reflection.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The store that manages this instance, null while unmanaged. */
    transient RealmStore realmStore;

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.delete(this);
    }
}
