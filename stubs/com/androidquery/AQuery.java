// Stand-in for androidquery (com.androidquery.AQuery): chained calls on one view at a time (found by id in the root
// view or activity, or given), with image loading handed on to Glide.
package com.androidquery;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class AQuery {

    private final Context context;
    private final View root;
    private final Activity activity;
    private View view;

    public AQuery(Context context) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.root = null;
    }

    public AQuery(Activity activity) {
        this.context = activity;
        this.activity = activity;
        this.root = null;
    }

    public AQuery(View root) {
        this.context = root.getContext();
        this.activity = null;
        this.root = root;
        this.view = root;
    }

    public AQuery id(View view) {
        this.view = view;
        return this;
    }

    public AQuery id(int id) {
        if (root != null) {
            view = root.findViewById(id);
        } else if (activity != null) {
            view = activity.findViewById(id);
        } else {
            view = null;
        }
        return this;
    }

    public View getView() {
        return view;
    }

    public AQuery image(String url) {
        return image(url, true, true);
    }

    /** Loads url into the current ImageView; the cache switches go to Glide's memory and disk caches. */
    public AQuery image(String url, boolean memCache, boolean fileCache) {
        // Unlike androidquery, which fetches and caches images with its own loader, this stub
        // hands the load to Glide and maps the two cache switches onto Glide's memory and disk
        // caches.
        if (view instanceof ImageView) {
            Glide.with(context).load(url)
                    .skipMemoryCache(!memCache)
                    .diskCacheStrategy(fileCache ? com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC
                            : com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .into((ImageView) view);
        }
        return this;
    }

    public AQuery text(CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public AQuery visible() {
        return visibility(View.VISIBLE);
    }

    public AQuery gone() {
        return visibility(View.GONE);
    }

    public AQuery visibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public AQuery clicked(View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }
}
