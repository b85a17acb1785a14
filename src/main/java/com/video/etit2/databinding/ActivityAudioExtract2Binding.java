/*
 * Abstract binding for the audio-extract layout. It holds typed references to the layout's views
 * and to the toolbar include, plus the click listener variable. The generated Impl subclass fills
 * these final fields through the protected constructor and applies the listener. The static
 * inflate and bind methods create or attach instances for R.layout.activity_audio_extract2 through
 * ViewDataBinding.
 */
package com.video.etit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videoedit.view.wave02.WaveformView02;
import com.video.etit2.R;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xw.repo.BubbleSeekBar;

public abstract class ActivityAudioExtract2Binding extends ViewDataBinding {

    /**
     * Bindable variable read by executeBindings in the subclass; set it only through
     * setOnClickListener so that a rebind is scheduled.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final HorizontalScrollView hlvScroll;
    /**
     * Nested binding of the toolbar layout, not a plain View.
     */
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout llTimeCounter1;
    @NonNull
    public final LinearLayout llWaveContent;
    @NonNull
    public final TextView save;
    @NonNull
    public final BubbleSeekBar seekBar;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final WaveformView02 waveview;

    /**
     * The argument order must match the casts in the subclass constructor, which takes these
     * values from the mapped bindings array.
     */
    protected ActivityAudioExtract2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalScrollView hlvScroll
        , ViewToolbarBinding include
        , ImageView ivPlay
        , LinearLayout llTimeCounter1
        , LinearLayout llWaveContent
        , TextView save
        , BubbleSeekBar seekBar
        , TextView tvCurrent
        , TextView tvDuration
        , WaveformView02 waveview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hlvScroll = hlvScroll;
        this.include = include;
        this.ivPlay = ivPlay;
        this.llTimeCounter1 = llTimeCounter1;
        this.llWaveContent = llWaveContent;
        this.save = save;
        this.seekBar = seekBar;
        this.tvCurrent = tvCurrent;
        this.tvDuration = tvDuration;
        this.waveview = waveview;
    }

    /**
     * The implementation stores the listener, marks it dirty and requests a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Inflates with no parent, so no layout params from a root are applied.
     */
    @NonNull
    public static ActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The deprecated overloads take an explicit binding component; the others pass the default
        // one.
        return ViewDataBinding.<ActivityAudioExtract2Binding>inflateInternal(inflater, R.layout.activity_audio_extract2, null, false, component);
    }

    @NonNull
    public static ActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioExtract2Binding>inflateInternal(inflater, R.layout.activity_audio_extract2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAudioExtract2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudioExtract2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAudioExtract2Binding)bind(component, view, R.layout.activity_audio_extract2);
    }
}
