/*
 * Hosts the main screen: three fragments in a ViewPager2 with swiping disabled, so pages change
 * only through three radio buttons. Buttons and pager stay in sync both ways. Checking a button
 * sets the pager item, and selecting a page checks its button with the listener detached so the
 * check does not loop back. Back needs two presses within two seconds to exit the app. A
 * first-entry stat event is also recorded.
 */
package com.video.etit2.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityMainBinding;
import com.video.etit2.ui.adapter.MainPager2Adapter;
import com.video.etit2.ui.mime.main.fra.MyMainFragment;
import com.video.etit2.ui.mime.main.fra.OneMainFragment;
import com.video.etit2.ui.mime.main.fra.ThreeMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    private OneMainFragment oneFra;
    private ThreeMainFragment twoFra;
    private MyMainFragment myFra;
    /**
     * Starts at 0, so the first Back press is always more than 2000 ms later and only shows the
     * toast.
     */
    private long firstTime = 0;//实现双击退出

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        // The fragment order here must match the button order below, because onPageSelected maps
        // page position i to radiobuttons.get(i).
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        binding.mainPage.setUserInputEnabled(false);
        // A limit of 3 covers both neighbours of every page among the three, so all fragments stay
        // created once the pager is laid out.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is detached around setChecked and then restored, so a check caused
                // by a page change does not call setCurrentItem again.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);

            }
        });
        binding.mainPage.setUserInputEnabled(false);
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
       //Viterbi信息统计
        VTBEventMgr.getInstance().statEventFirst(this);

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean netWorkState) {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {

    }

    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Events with isChecked false are ignored, so only a button becoming checked moves the
            // pager.
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        // Passing false jumps to the page without the smooth-scroll animation.
                        binding.mainPage.setCurrentItem(0, false);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1, false);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3, false);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Worked example: with firstTime 0, a press at 10000 ms gives a gap of 10000 > 2000, so
        // the toast shows and firstTime becomes 10000. A press at 11500 gives 1500, so the app
        // exits. A gap of exactly 2000 also exits, since the test is strictly greater.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.showShort("再按一次退出应用");
            firstTime = secondTime;//更新firstTime
        } else {                                                     //两次按键小于2秒时，退出应用
            AppUtils.exitApp();
        }

    }

    public void skipMy(View view){
        binding.mainPage.setCurrentItem(3,false);
    }

    /**
     * Returns the fragment created in initView, so it is null if called before initView.
     */
    public OneMainFragment getOneFra() {
        return oneFra;
    }
}
