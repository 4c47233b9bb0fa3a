// Stand-in for io.realm.Sort of Realm Java (its runtime needs native code that does not load on
// the JVM): the order of RealmResults.sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
