// Stand-in for LitePal (org.litepal.crud.LitePalSupport): the base of a stored model; save() writes it through
// LitePal (a new row the first time, the same row after).
package org.litepal.crud;

public class LitePalSupport {

    public transient long baseObjId;

    public boolean save() {
        if (baseObjId > 0) {
            org.litepal.LitePal.update(baseObjId, this);
        } else {
            baseObjId = org.litepal.LitePal.insert(this);
        }
        return baseObjId > 0;
    }

    public long getBaseObjId() {
        return baseObjId;
    }
}
