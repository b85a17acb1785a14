/*
 * Maps this module's Android layout resource ids to their binding classes, and maps both tags and
 * variable ids back again, for the data binding library. getDataBinder turns a layout id into a
 * dense internal code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the single string that layout expects and builds the matching binding. getLayoutId goes
 * the other way, from tag to layout id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * a BR id into its name through InnerBrLookup. collectDependencies returns three further mappers.
 * The codes 1 to 30 must stay in step across the constants, the lookup table and the switch.
 */
package com.video.etit2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.databinding.ActivityAudioExtract2BindingImpl;
import com.video.etit2.databinding.ActivityCameraBindingImpl;
import com.video.etit2.databinding.ActivityCompressVideoBindingImpl;
import com.video.etit2.databinding.ActivityCropDurationBindingImpl;
import com.video.etit2.databinding.ActivityCropSizeBindingImpl;
import com.video.etit2.databinding.ActivityDenoiseBindingImpl;
import com.video.etit2.databinding.ActivityDetailBindingImpl;
import com.video.etit2.databinding.ActivityDoodleBindingImpl;
import com.video.etit2.databinding.ActivityEmojiBindingImpl;
import com.video.etit2.databinding.ActivityFilterBindingImpl;
import com.video.etit2.databinding.ActivityLauncherBindingImpl;
import com.video.etit2.databinding.ActivityMainBindingImpl;
import com.video.etit2.databinding.ActivityRemoveWatermarkBindingImpl;
import com.video.etit2.databinding.ActivityScaleBindingImpl;
import com.video.etit2.databinding.ActivitySpeedBindingImpl;
import com.video.etit2.databinding.ActivitySubtitleBindingImpl;
import com.video.etit2.databinding.ActivityTranscodBindingImpl;
import com.video.etit2.databinding.ActivityUpendBindingImpl;
import com.video.etit2.databinding.ActivityVideoAnimBindingImpl;
import com.video.etit2.databinding.ActivityVideoPlayBindingImpl;
import com.video.etit2.databinding.ActivityVideoSaveBindingImpl;
import com.video.etit2.databinding.ActivityVideoStreamingBindingImpl;
import com.video.etit2.databinding.ActivityVideoToGifBindingImpl;
import com.video.etit2.databinding.ActivityVideoToPictureBindingImpl;
import com.video.etit2.databinding.FraMainMyBindingImpl;
import com.video.etit2.databinding.FraMainOne1BindingImpl;
import com.video.etit2.databinding.FraMainOneBindingImpl;
import com.video.etit2.databinding.FraMainThreeBindingImpl;
import com.video.etit2.databinding.FraMainTwoBindingImpl;
import com.video.etit2.databinding.LayoutToolsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers null or 0 for a layout id, tag or variable id it does not know, instead of
 * throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense codes 1 to 30, one per layout, in alphabetical order of layout name. 0 is left unused
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one
   * of ours".
   */
  private static final int LAYOUT_ACTIVITYAUDIOEXTRACT2 = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCOMPRESSVIDEO = 3;

  private static final int LAYOUT_ACTIVITYCROPDURATION = 4;

  private static final int LAYOUT_ACTIVITYCROPSIZE = 5;

  private static final int LAYOUT_ACTIVITYDENOISE = 6;

  private static final int LAYOUT_ACTIVITYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYDOODLE = 8;

  private static final int LAYOUT_ACTIVITYEMOJI = 9;

  private static final int LAYOUT_ACTIVITYFILTER = 10;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYREMOVEWATERMARK = 13;

  private static final int LAYOUT_ACTIVITYSCALE = 14;

  private static final int LAYOUT_ACTIVITYSPEED = 15;

  private static final int LAYOUT_ACTIVITYSUBTITLE = 16;

  private static final int LAYOUT_ACTIVITYTRANSCOD = 17;

  private static final int LAYOUT_ACTIVITYUPEND = 18;

  private static final int LAYOUT_ACTIVITYVIDEOANIM = 19;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 20;

  private static final int LAYOUT_ACTIVITYVIDEOSAVE = 21;

  private static final int LAYOUT_ACTIVITYVIDEOSTREAMING = 22;

  private static final int LAYOUT_ACTIVITYVIDEOTOGIF = 23;

  private static final int LAYOUT_ACTIVITYVIDEOTOPICTURE = 24;

  private static final int LAYOUT_FRAMAINMY = 25;

  private static final int LAYOUT_FRAMAINONE = 26;

  private static final int LAYOUT_FRAMAINONE1 = 27;

  private static final int LAYOUT_FRAMAINTHREE = 28;

  private static final int LAYOUT_FRAMAINTWO = 29;

  /**
   * Highest code. The capacity 30 given to both lookup tables matches this count.
   */
  private static final int LAYOUT_LAYOUTTOOLS = 30;

  /**
   * Keyed by R.layout resource id and valued by the codes above. A capacity of one slot per layout
   * means filling it never needs to grow the table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it. A new layout
    // needs a line here, a constant, a switch case and an InnerLayoutIdLookup entry; without the
    // line here, getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_extract2, LAYOUT_ACTIVITYAUDIOEXTRACT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_video, LAYOUT_ACTIVITYCOMPRESSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_duration, LAYOUT_ACTIVITYCROPDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_size, LAYOUT_ACTIVITYCROPSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_denoise, LAYOUT_ACTIVITYDENOISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doodle, LAYOUT_ACTIVITYDOODLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emoji, LAYOUT_ACTIVITYEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_watermark, LAYOUT_ACTIVITYREMOVEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scale, LAYOUT_ACTIVITYSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subtitle, LAYOUT_ACTIVITYSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transcod, LAYOUT_ACTIVITYTRANSCOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upend, LAYOUT_ACTIVITYUPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_anim, LAYOUT_ACTIVITYVIDEOANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_save, LAYOUT_ACTIVITYVIDEOSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_streaming, LAYOUT_ACTIVITYVIDEOSTREAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_to_gif, LAYOUT_ACTIVITYVIDEOTOGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_to_picture, LAYOUT_ACTIVITYVIDEOTOPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one1, LAYOUT_FRAMAINONE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tools, LAYOUT_LAYOUTTOOLS);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.activity_camera looks up code
   * 2, the view's tag must equal "layout/activity_camera_0", and an ActivityCameraBindingImpl is
   * returned over that component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any id not in the table, such as a layout that belongs to another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip straight to the final null without touching the view or its tag.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and it must be present before any case is chosen.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A tag from another layout, such as
      // "layout/activity_main_0" arriving with code 2, throws IllegalArgumentException naming the
      // expected layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOEXTRACT2: {
          // equals runs on the string literal, so a tag that is not a String simply fails the test
          // and reaches the throw below.
          if ("layout/activity_audio_extract2_0".equals(tag)) {
            return new ActivityAudioExtract2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_extract2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSVIDEO: {
          if ("layout/activity_compress_video_0".equals(tag)) {
            return new ActivityCompressVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPDURATION: {
          if ("layout/activity_crop_duration_0".equals(tag)) {
            return new ActivityCropDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPSIZE: {
          if ("layout/activity_crop_size_0".equals(tag)) {
            return new ActivityCropSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDENOISE: {
          if ("layout/activity_denoise_0".equals(tag)) {
            return new ActivityDenoiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_denoise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOODLE: {
          if ("layout/activity_doodle_0".equals(tag)) {
            return new ActivityDoodleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doodle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMOJI: {
          if ("layout/activity_emoji_0".equals(tag)) {
            return new ActivityEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVEWATERMARK: {
          if ("layout/activity_remove_watermark_0".equals(tag)) {
            return new ActivityRemoveWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCALE: {
          if ("layout/activity_scale_0".equals(tag)) {
            return new ActivityScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEED: {
          if ("layout/activity_speed_0".equals(tag)) {
            return new ActivitySpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBTITLE: {
          if ("layout/activity_subtitle_0".equals(tag)) {
            return new ActivitySubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSCOD: {
          if ("layout/activity_transcod_0".equals(tag)) {
            return new ActivityTranscodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transcod is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPEND: {
          if ("layout/activity_upend_0".equals(tag)) {
            return new ActivityUpendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOANIM: {
          if ("layout/activity_video_anim_0".equals(tag)) {
            return new ActivityVideoAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSAVE: {
          if ("layout/activity_video_save_0".equals(tag)) {
            return new ActivityVideoSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSTREAMING: {
          if ("layout/activity_video_streaming_0".equals(tag)) {
            return new ActivityVideoStreamingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_streaming is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTOGIF: {
          if ("layout/activity_video_to_gif_0".equals(tag)) {
            return new ActivityVideoToGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_to_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTOPICTURE: {
          if ("layout/activity_video_to_picture_0".equals(tag)) {
            return new ActivityVideoToPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_to_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        // fra_main_one and fra_main_one1 are separate layouts with codes 26 and 27. Their tags
        // differ only by the trailing 1.
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE1: {
          if ("layout/fra_main_one1_0".equals(tag)) {
            return new FraMainOne1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLS: {
          if ("layout/layout_tools_0".equals(tag)) {
            return new LayoutToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tools is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from the table, since every one of the 30 codes either
    // returns or throws inside its case.
    return null;
  }

  /**
   * Variant for a layout whose content spans several root views; the first view's tag stands for
   * all of them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view throws, as in the single-view method.
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here. A known layout with a tagged first view
      // therefore still reaches the null below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for every input that does not throw.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id; for example, "layout/fra_main_two_0" gives
   * R.layout.fra_main_two. Unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 without touching InnerLayoutIdLookup, so a null tag never causes that table to be
    // built.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the table
    // is built on the first non-null call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which becomes 0. This is the same "not ours" value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR variable id into its field name: 1 gives "OnClickListener" and 0 gives "_all". Any
   * other id gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here runs InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three other mappers for the library to use alongside this one. Each call creates a fresh
   * instance of each.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of the adds is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested class it is initialized on the first use of
   * sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids declared in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Values mirror BR, where OnClickListener is 1 and _all is 0. A new BR field needs an entry
      // here, or convertBrIdToString returns null for it.
      sKeys.put(1, "OnClickListener");
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table, the inverse of the tag strings tested in getDataBinder. It
   * is built lazily in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Boxed Integer values let get return null for a missing tag, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is the same literal that the matching getDataBinder case compares against. The
      // two must change together, or a layout found here by its tag will be rejected there.
      sKeys.put("layout/activity_audio_extract2_0", R.layout.activity_audio_extract2);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_compress_video_0", R.layout.activity_compress_video);
      sKeys.put("layout/activity_crop_duration_0", R.layout.activity_crop_duration);
      sKeys.put("layout/activity_crop_size_0", R.layout.activity_crop_size);
      sKeys.put("layout/activity_denoise_0", R.layout.activity_denoise);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_doodle_0", R.layout.activity_doodle);
      sKeys.put("layout/activity_emoji_0", R.layout.activity_emoji);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_remove_watermark_0", R.layout.activity_remove_watermark);
      sKeys.put("layout/activity_scale_0", R.layout.activity_scale);
      sKeys.put("layout/activity_speed_0", R.layout.activity_speed);
      sKeys.put("layout/activity_subtitle_0", R.layout.activity_subtitle);
      sKeys.put("layout/activity_transcod_0", R.layout.activity_transcod);
      sKeys.put("layout/activity_upend_0", R.layout.activity_upend);
      sKeys.put("layout/activity_video_anim_0", R.layout.activity_video_anim);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_video_save_0", R.layout.activity_video_save);
      sKeys.put("layout/activity_video_streaming_0", R.layout.activity_video_streaming);
      sKeys.put("layout/activity_video_to_gif_0", R.layout.activity_video_to_gif);
      sKeys.put("layout/activity_video_to_picture_0", R.layout.activity_video_to_picture);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_one1_0", R.layout.fra_main_one1);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/layout_tools_0", R.layout.layout_tools);
    }
  }
}
