/*
 * Abstract binding type for the activity_weather_video layout, holding its single VideoView
 * reference. The static inflate and bind factories all resolve to R.layout.activity_weather_video,
 * fill in the default DataBindingComponent when the caller gives none, and cast the library's
 * result to this type.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class ActivityWeatherVideoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final org.salient.artplayer.VideoView videoView;

    /**
     * The implementation passes in the view it mapped; the field is final, so it is set only here.
     */
    protected ActivityWeatherVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.salient.artplayer.VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
    @NonNull
    public static ActivityWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static ActivityWeatherVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeatherVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWeatherVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weather_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWeatherVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view's layout parameters are not resolved against
        // any container.
        return (ActivityWeatherVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weather_video, null, false, component);
    }

    public static ActivityWeatherVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeatherVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree; the cast assumes the view was inflated from
        // activity_weather_video.
        return (ActivityWeatherVideoBinding)bind(component, view, R.layout.activity_weather_video);
    }
}
