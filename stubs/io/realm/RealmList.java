// Stand-in for io.realm.RealmList of Realm Java (its runtime needs native code that does not load
// on the JVM): the list type of a model's to-many fields, a plain list here; Realm stores and
// copies its elements with the object that holds it.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        for (E object : objects) {
            add(object);
        }
    }

    RealmList(Collection<? extends E> objects) {
        super(objects);
    }
}
