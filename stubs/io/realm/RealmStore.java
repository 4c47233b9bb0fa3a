package io.realm;

class RealmStore {
    void delete(RealmModel object) {
    }
}
