// Stand-in for io.realm.RealmModel of Realm Java (its runtime needs native code that does not load
// on the JVM): the marker of classes Realm stores.
package io.realm;

public interface RealmModel {
}
