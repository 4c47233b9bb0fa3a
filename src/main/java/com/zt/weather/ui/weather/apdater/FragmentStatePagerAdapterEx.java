package com.zt.weather.ui.weather.apdater;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * 按数据跟踪 Fragment 位置的 PagerAdapter，数据变化时页面可移动或移除
 */
public abstract class FragmentStatePagerAdapterEx<T> extends PagerAdapter {
    private static final String TAG = "FragmentStatePagerAdapt";
    private static final boolean DEBUG = false;

    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction = null;

    /**
     * Saved fragment states, indexed by page position. Slots for pages that were never destroyed
     * stay null.
     */
    private ArrayList<Fragment.SavedState> mSavedState = new ArrayList<Fragment.SavedState>();
    /**
     * Page records, indexed by position. A null slot means no live fragment is tracked there.
     * These records are the objects handed to the ViewPager.
     */
    private ArrayList<ItemInfo<T>> mItems = new ArrayList<ItemInfo<T>>();
    private Fragment mCurrentPrimary = null;
    private boolean mDataChanged = false;

    /**
     * Record returned to the ViewPager as the page key. position is the slot it should occupy
     * after the next compaction, or POSITION_NONE once its data is gone.
     */
    static class ItemInfo<T> {
        Fragment fragment;
        T data;
        int position;

        public ItemInfo(Fragment containerFragment, T data,int position) {
            this.fragment = containerFragment;
            this.data = data;
            this.position = position;
        }
    }

    public abstract Fragment getItem(int position);

    public abstract T getItemData(int position);

    /**
     * 比较两个数据是否相同，返回 true 时页面位置保持不变
     */
    public abstract  boolean hasItemChanged(T data,T destData);

    /**
     * 返回数据在当前数据集中的位置，小于 0 表示已移除
     */
    public abstract int getItemIndex(T data);

    /**
     * Moves each record to the position that getItemPosition assigned and drops records with a
     * negative position. The list grows if a record moved past the end: size 3 with a record now
     * at 4 becomes size 5, with nulls at 3 and at the vacated slots.
     */
    private void compactItems() {

        if(!mDataChanged) {
            return;
        }

        // The flag is cleared first, so compaction runs once per data change.
        mDataChanged = false;

        ArrayList<ItemInfo<T>> temp = new ArrayList<>(mItems.size());
        for(int i =0;i<mItems.size();i++){
            temp.add(null);
        }

        for(ItemInfo<T> item:mItems){
            if(item==null || item.position<0) {
                continue;
            }
            while(temp.size()<=item.position){
                temp.add(null);
            }
            temp.set(item.position,item);
        }

        mItems = temp;
    }


    public Fragment getCurrentFragment() {
        return mCurrentPrimary;
    }


    public FragmentStatePagerAdapterEx(FragmentManager fm) {
        mFragmentManager = fm;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The object is always an ItemInfo, because instantiateItem returns one.
        ItemInfo<T> info = (ItemInfo<T>)object;

        if (mCurTransaction == null) {

            mCurTransaction = mFragmentManager.beginTransaction();
        }

        // Pad with nulls so set() does not throw for a position beyond the current size.
        while (mSavedState.size() <= position) {

            mSavedState.add(null);
        }

        // Only an added fragment whose data still exists has state to save. Otherwise the slot is
        // cleared, so a later page here starts fresh.
        mSavedState.set(position, info.fragment.isAdded() && info.position != PagerAdapter.POSITION_NONE
                ? mFragmentManager.saveFragmentInstanceState(info.fragment) : null);


        mItems.set(position, null);
        mCurTransaction.remove(info.fragment);
    }

    public Fragment getFragmentAt(int idx) {

        if(idx<0 || idx>=mItems.size()) {

            return  null;
        }

        if(mItems.get(idx) == null) {

            return null;
        }

        return mItems.get(idx).fragment;
    }


    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Commits now rather than scheduling, so the added fragments exist when this returns.
            // Allowing state loss keeps updates after the host saved its state from throwing.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public int getItemPosition(Object object){

        // Any position query means the data changed, so the next compactItems call will reorder
        // mItems.
        mDataChanged = true;

        ItemInfo<T> itemInfo = (ItemInfo<T>)object;
        // ItemInfo does not override equals, so only this exact record is found.
        int index = mItems.indexOf(itemInfo);
        if ( index >= 0 ){

            // hasItemChanged returning true means the data at this index is the same, so the page
            // stays put.
            if (hasItemChanged(itemInfo.data, this.getItemData(index))) {
                return PagerAdapter.POSITION_UNCHANGED;
            } else {
                ItemInfo item = mItems.get(index);
                // Otherwise the page follows its data. The new index is stored on the record for
                // compactItems, and a missing item becomes POSITION_NONE so the page is destroyed.
                int position = getItemIndex(itemInfo.data);
                position = (position<0) ? PagerAdapter.POSITION_NONE : position;
                if(item != null) {
                    item.position = position;
                }
                return position;
            }

        } else {
            return PagerAdapter.POSITION_UNCHANGED;
        }

    }

    /**
     * 已有且位置未变的页面直接复用，否则创建新的 Fragment 并恢复其保存的状态
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.d(TAG, "instantiateItem() called with:position = ["
            + position + "]");
        ItemInfo<T> info = null;

        // A record is reused only if it is already at its recorded position. A record waiting to
        // move triggers compaction, and a new fragment is still created for this slot.
        if(mItems.size()>position) {

            info =  mItems.get(position);

            if(info!=null) {

                if(info.position == position) {
                    return info;
                }

                this.compactItems();
            }
        }


        if (mCurTransaction == null) {

            mCurTransaction = mFragmentManager.beginTransaction();
        }

        Fragment fragment = this.getItem(position);

        // Restores the state saved when the page at this position was last destroyed.
        if (mSavedState.size() > position) {

            Fragment.SavedState savedState = mSavedState.get(position);
            if (savedState != null) {

                fragment.setInitialSavedState(savedState);
            }
        }
        while (mItems.size() <= position) {

            mItems.add(null);
        }

        // New pages start hidden. setPrimaryItem later shows only the current page.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);

        info = new ItemInfo<>(fragment,this.getItemData(position),position);

        mItems.set(position, info);

        // Added into the ViewPager's own container, which is why startUpdate requires the
        // container to have an id.
        mCurTransaction.add(container.getId(), fragment);

        return info;
    }

    /**
     * Determines whether a page View is associated with a specific data object. This method is
     * required for all adapter implementations.
     *
     * @param view Page View to check for association with <code>object</code>
     * @param object Object to check for association with <code>view</code>
     * @return true if <code>view</code> is associated with the key object <code>object</code>
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's view is the fragment's root view, matched by identity.
        return ((ItemInfo<T>) object).fragment.getView() == view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after super, because super makes the ViewPager call getItemPosition for each page,
        // and that updates the positions compaction relies on.
        this.compactItems();
    }

    /**
     * This method is called to restore the state of the adapter from a previous saved state.
     *
     * <p>This implementation expects a Bundle created by a previous call to {@link #saveState()}.</p>
     *
     * @param state the previously saved state of the adapter.
     * @param loader the ClassLoader instance that is used to load any Fragment classes in
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            // The class loader must be set before reading the parcelables, so the fragment state
            // classes resolve.
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            // Restored state replaces everything; existing records are discarded.
            mSavedState.clear();
            mItems.clear();
            if (fss != null) {

                for (int i = 0; i < fss.length; i++) {

                    mSavedState.add((Fragment.SavedState) fss[i]);
                }
            }
            Iterable<String> keys = bundle.keySet();
            for (String key : keys) {
                // Keys of the form "f<index>" are written by saveState. "states" does not start
                // with "f", so only fragment keys reach parseInt.
                if (key.startsWith("f")) {

                    int index = Integer.parseInt(key.substring(1));
                    Fragment f = mFragmentManager.getFragment(bundle, key);
                    if (f != null) {

                        while (mItems.size() <= index) {

                            mItems.add(null);
                        }
                        f.setMenuVisibility(false);

                        // Data is read from the current data set at that index, which can differ
                        // from what the page showed before saving.
                        ItemInfo<T> itemInfo = new ItemInfo<>(f,this.getItemData(index),index);

                        mItems.set(index,itemInfo);

                    } else {
                        Log.w(TAG, "Bad fragment at key " + key);
                    }
                }
            }
        }
    }

    /**
     * Return a Parcelable representing the current state of the adapter. The default implementation
     * serializes information about the current Fragment state as known to the associated FragmentManager.
     *
     * @return the current state of the adapter represented as a Parcelable.
     */
    @Override
    public Parcelable saveState() {
        Bundle bundle = null;
        // Returns null when there is neither saved state nor an added fragment.
        if (mSavedState.size() > 0) {

            bundle = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[mSavedState.size()];
            mSavedState.toArray(fss);
            bundle.putParcelableArray("states", fss);
        }

        for (int i = 0; i < mItems.size(); i++) {

            ItemInfo<T> itemInfo = mItems.get(i);
            if(itemInfo == null) {
                continue;
            }
            Fragment f =itemInfo.fragment;
            if (f != null && f.isAdded()) {

                if (bundle == null) {

                    bundle = new Bundle();
                }
                // This key format is read back by restoreState.
                String key = "f" + i;
                mFragmentManager.putFragment(bundle, key, f);
            }
        }

        return bundle;
    }

    /**
     * Called to inform the adapter of which item is currently considered to be the "primary",
     * that is the one show to the user as the current page.
     *
     * @param container The containing View in which the page is shown.
     * @param position The position of the primary page.
     * @param object The same object that was returned by {@link #instantiateItem(ViewGroup, int)}.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {

        Fragment fragment = ((ItemInfo<T>) object).fragment;
        // Visibility changes only when the primary page changes, so repeated calls for the same
        // page do nothing.
        if (fragment != mCurrentPrimary) {
            if (mCurrentPrimary != null) {
                mCurrentPrimary.setMenuVisibility(false);
                mCurrentPrimary.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimary = fragment;
        }
    }

    /**
     * Called to notify the adapter container is beginning an update of the content by this adapter.
     * This must be called by non-PagerAdapter containers before using {@link #setPrimaryItem(ViewGroup, int, Object)}.
     *
     * @param container The containing View for which the update will happen.
     */

    @Override
    public void startUpdate(ViewGroup container) {

        if (container.getId() == View.NO_ID) {

            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

}
