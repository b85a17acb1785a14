/*
 * Shows a three-page swipeable pager of tool cards, each with a picture, a title and a button.
 * Tapping a page's button forwards a tool code to the host MainActivity's main fragment, which
 * runs the same pick-and-open flow as the home tools. A page listener keeps the button visible
 * only on the current page, using viewList and index. After the first layout, the pager jumps to
 * the middle page.
 */
package com.video.etit2.ui.mime.main.fra;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.video.etit2.R;
import com.video.etit2.databinding.FraMainThreeBinding;
import com.video.etit2.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;


public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    public static ThreeMainFragment newInstance(){
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public void initView() {
        // Pages are counted from mPics, and titles is read at the same position, so both arrays
        // must keep the same length.
        MyAdapter adapter = new MyAdapter(requireContext(),mPics);
        binding.viewPager.setAdapter(adapter);
        // With the limit equal to the page count, all three pages stay built, so getView in
        // onPageSelected finds a view for any position.
        binding.viewPager.setOffscreenPageLimit(mPics.length);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // index still holds the page selected before, so its button is hidden before the
                // new page's button is shown.
                adapter.getView(index).findViewById(R.id.btn).setVisibility(View.INVISIBLE);
                adapter.getView(position).findViewById(R.id.btn).setVisibility(View.VISIBLE);
                index = position;
            }
        });
        binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This runs once after the first layout and then removes itself. Moving to item 1
                // also fires onPageSelected(1), which hides page 0's button and shows page 1's.
                binding.viewPager.setCurrentItem(1);
                binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        VTBEventMgr.getInstance().statEventBanner(getLifecycleActivity(),binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        v.getId();
    }

    private int[] mPics = new int[]{R.mipmap.icon_big_bg_1, R.mipmap.icon_big_bg_2, R.mipmap.icon_big_bg_3};

    private String[] titles = new String[]{"使用最多","热度最高","使用频率"};

    public class MyAdapter extends PagerAdapter {

        private Context mContext;
        private int[] mData;
        /**
         * Maps a page position to its inflated view, so the page listener can reach each page's
         * button.
         */
        private SparseArray<View> viewList;

        public MyAdapter(Context context, int[] data) {
            this.mContext = context;
            this.mData = data;
            this.viewList = new SparseArray<View>();
        }

        @Override
        public int getCount() {
            return mData.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(container.getContext(), R.layout.layout_tools, null);
            ImageView pic = view.findViewById(R.id.iv_icon);
            TextView title = view.findViewById(R.id.tv_title);
            pic.setImageResource(mData[position]);
            title.setText(titles[position]);
            // Position 0 starts filter, 1 starts speed, and 2 starts duration crop; any other
            // position does nothing.
            view.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0){
                        start(OneMainFragment.VIDEO_FILTER,1);
                    }else if (position == 1){
                        start(OneMainFragment.VIDEO_SPEED,1);
                    }else if (position == 2){
                        start(OneMainFragment.VIDEO_CROP_DURATION,1);
                    }
                }
            });
            container.addView(view);
            // viewList keeps each page's view under its position, whatever order pages are built in;
            // nothing is ever removed from it.
            viewList.put(position, view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is removed from the container but stays in viewList.
            container.removeView((View) object);
        }

        /**
         * Returns null for a position whose page has never been built.
         */
        public View getView(int position) {
            return viewList.get(position);
        }
    }

    /**
     * Position of the page whose button was last made visible; it starts at 0.
     */
    private int index = 0;

    /**
     * Forwards only when the host is MainActivity; under any other activity the button tap does
     * nothing.
     */
    private void start(int code, int limit) {
        if (getLifecycleActivity() instanceof MainActivity){
            ((MainActivity) getLifecycleActivity()).getOneFra().start(code, limit);
        }
    }

}
