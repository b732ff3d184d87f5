/*
 * Shows dispute-performance records as one tab per status. Each tab is a ViewPager2 page that
 * holds an ETC list fragment when pageType is 0 and an XYT list fragment otherwise. initData sets
 * up the pager, the tab mediator and the tab scale animation, then asks the view model for the
 * per-status counts. The observer from initLd receives those counts. The first non-empty result
 * builds the tab list. Later results only relabel tabs whose status code matches.
 */
package com.evsavex.etc.app.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.base.library.BaseFragment;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.staff.bean.FunctionBean;
import com.evsavex.etc.app.databinding.FragmentDisputePerformancePageBinding;
import com.evsavex.etc.app.responses.DisputePerformanceNumRes;
import com.evsavex.etc.app.viewmodel.DisputePerformanceViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

//争议业绩查询
public class DisputePerformancePageFragment extends BaseFragment {

    /**
     * Obtained in initData; pageType decides which count request is sent and which LiveData is
     * observed.
     */
    DisputePerformanceViewModel vm;
    FragmentDisputePerformancePageBinding binding;
    /**
     * One bean per status, stored in response order. Its tag holds the response record, and its
     * mFragment carries the "code" argument that createFragment copies. The pager's item count is
     * this list's size, so it stays empty until the first non-empty response.
     */
    List<FunctionBean> listFuntion;
    /**
     * Read from the "pageType" argument. Without arguments it stays 0, so the ETC fragments and
     * requests are used.
     */
    private int pageType;      //0表示etc
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dispute_performance_page;
    }

    @Override
    public void initView(Bundle state) {
        binding = (FragmentDisputePerformancePageBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //页面类型    (默认 0：etc页面  其他：XYT页面)
        vm = getViewModel(DisputePerformanceViewModel.class);
        if(getArguments() != null){
            pageType = getArguments().getInt("pageType");
        }
        listFuntion = new ArrayList<>();
        // Swiping is off, so pages change only when a tab is selected through the mediator.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // A new fragment instance is handed over, carrying a copy of the "code" argument
                // set on the bean's fragment when the tab was built.
                Fragment f;
                if(pageType == 0)
                    f = new DisputePerformanceFragment();
                else f = new DisputePerformanceXYTFragment();
                // The position indexes listFuntion directly, which holds because getItemCount
                // returns that list's size.
                f.setArguments(new Bundle(listFuntion.get(position).mFragment.getArguments()));
                return f;
            }

            @Override
            public int getItemCount() {
                return listFuntion.size();
            }
        });

        // The mediator takes each tab's label from the bean name at the same position. Once
        // attached, it also rebuilds the tabs whenever the adapter reports a data change.
        final TabLayoutMediator mediator = new TabLayoutMediator(binding.tbType,binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(listFuntion.get(position).name);
            }
        });

        binding.tbType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab grows from 1.0 to 1.2 times its size over 200 ms.
                // onTabUnselected runs the same animation in reverse.
                float scale = 1.2f;
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(200);
                animatorSet.play(ObjectAnimator.ofFloat(tab.view, "scaleX", 1.0f, scale)).with(ObjectAnimator.ofFloat(tab.view, "scaleY", 1.0f, scale));
                animatorSet.start();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                float scale = 1.2f;
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(200);
                animatorSet.play(ObjectAnimator.ofFloat(tab.view, "scaleX", scale, 1.0f)).with(ObjectAnimator.ofFloat(tab.view, "scaleY", scale, 1.0f));
                animatorSet.start();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Must run after setAdapter, because TabLayoutMediator.attach throws if the ViewPager2 has
        // no adapter yet.
        mediator.attach();

        initLd();

        // The loading view appears only while no tabs exist. If the LiveData already holds a
        // value, observing it in initLd may have filled the list already.
        if(StringUtils.isListEmpty(listFuntion)){
            showLoadingView();
        }

        // The response arrives through the LiveData observed in initLd, not as a return value.
        if(pageType == 0){
            vm.queryETCDisputePerformanceNum(mContext);
        }else {
            vm.queryXYTDisputePerformanceNum(mContext);
        }

    }


    public void initLd() {
        Observer<List<DisputePerformanceNumRes>> ld = new Observer<List<DisputePerformanceNumRes>>() {
            @Override
            public void onChanged(List<DisputePerformanceNumRes> data) {
                // A null or empty list shows the no-data view and leaves any existing tabs
                // unchanged.
                if(StringUtils.isListEmpty(data)){
                    showNoDataView();
                    return;
                }else{
                    showSuccess();
                }
                // The first non-empty result builds the tabs. For example, statusName "A" with
                // statusNum 3 gives the label "A(3)", while a count of 0 gives just "A".
                if(listFuntion == null || listFuntion.size() == 0){
                    for(DisputePerformanceNumRes record: data){
                        String name = record.statusName;
                        if(record.statusNum > 0){
                            name = name + "("+record.statusNum+")";
                        }
                        Fragment f;
                        if(pageType == 0)
                            f = new DisputePerformanceFragment();
                        else f = new DisputePerformanceXYTFragment();
                        // This "code" bundle is only a template: createFragment gives each page a
                        // new fragment with a copy of it.
                        Bundle bundle = new Bundle();
                        bundle.putString("code",record.statusCode);
                        f.setArguments(bundle);
                        FunctionBean b = new FunctionBean(0,name,f,true);
                        b.tag = record;
                        listFuntion.add(b);
                    }
                    addTab();
                }else{
                    // Later results only relabel tabs. A status code that matches no existing bean
                    // adds no tab. The bean's index in the list equals its tab position because
                    // the tabs were built in list order.
                    for(DisputePerformanceNumRes record: data){
                        for(FunctionBean bean : listFuntion){
                            if(((DisputePerformanceNumRes)bean.tag).statusCode.equals(record.statusCode)){
                                String name = record.statusName;
                                if(record.statusNum > 0){
                                    name = name + "("+record.statusNum+")";
                                }
                                bean.name = name;
                                binding.tbType.getTabAt(listFuntion.indexOf(bean)).setText(name);
                            }
                        }
                    }
                }
            }
        };
        // The observer is bound to this fragment's lifecycle, so it stops receiving updates once
        // the fragment is destroyed.
        if(pageType == 0)
        vm.ldETCDisputePerformanceNum.observe(this, ld);
        else vm.ldXYTDisputePerformanceNum.observe(this, ld);
    }

    /**
     * Adds one tab per bean, then notifies the pager adapter. That notification also makes the
     * attached mediator repopulate the tabs from onConfigureTab.
     */
    public void addTab(){
        binding.tbType.removeAllTabs();
        for(FunctionBean bean:listFuntion){
            binding.tbType.addTab(binding.tbType.newTab().setText(bean.name));
        }
        (binding.viewPager.getAdapter()).notifyDataSetChanged();
    }

}
