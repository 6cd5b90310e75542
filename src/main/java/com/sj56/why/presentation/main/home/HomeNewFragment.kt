/*
 * Builds the home screen from stored role values: it picks owner and driver child pages, shows
 * them in a non-scrolling ViewPager and, when there are two pages, styles custom tabs that act as
 * a role switch. onInflateView sets the status bar flags, creates and attaches the view model,
 * calls loadChildFragments and registers with NetworkManager, and onDestroyView unregisters again.
 * loadChildFragments fills the shared fragments list, installs a new MainPageAdapter and then
 * either hides the tab strip or builds tab views and calls initTabs. Page changes write
 * "MyCurrentRole" into SharePrefrence and relabel MainActivity's first tab. The companion keeps
 * one process-wide instance for reuse.
 */
package com.sj56.why.presentation.main.home

import android.annotation.SuppressLint
import android.os.Build.VERSION.SDK_INT
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.hw.network.NetworkManager
import com.hw.tools.utils.ScreenUtil
import com.sj56.commsdk.R
import com.sj56.commsdk.map.event.MsgGeoFenceEvent
import com.sj56.commsdk.map.event.TaskFenceBean
import com.sj56.why.databinding.FragmentNewHomeBinding
import com.sj56.why.presentation.base.BaseVMFragment
import com.sj56.why.presentation.base.BaseVMFragmentKtx
import com.sj56.why.presentation.main.MainActivity
import com.sj56.why.presentation.main.home.driver.DriverFragment
import com.sj56.why.presentation.main.home.owner.OwnerFragment
import com.sj56.why.utils.SharePrefrence
import org.greenrobot.eventbus.EventBus

/**
 * 首页
 */
@SuppressLint("ParcelCreator")
class HomeNewFragment : BaseVMFragmentKtx<HomeNewViewModel, FragmentNewHomeBinding>(),IHomeNewContract.View {

    /**
     * Holds a single shared reference; getOrCreateInstance creates a fragment only while that
     * reference is null, so setInstance(null) is what makes the next call build a fresh one.
     */
    companion object{
        private var instance: HomeNewFragment? = null

        fun getInstance(): HomeNewFragment? {
            return instance
        }

        // 主页没有销毁就复用主页
        fun getOrCreateInstance(): HomeNewFragment? {
            if (getInstance() == null) {
                setInstance(HomeNewFragment())
            }
            return getInstance()
        }

        fun setInstance(mInstance: HomeNewFragment?) {
            instance = mInstance
        }
    }

    /**
     * Posts only for a non-null, non-empty list, so an empty result sends no event and subscribers
     * keep whatever fences they last received.
     */
    override fun showTaskFences(data: List<TaskFenceBean>?) {
        if (data != null && data.isNotEmpty()) {
            var event = MsgGeoFenceEvent()
            event.list=data
            EventBus.getDefault().post(event)
        }

    }

    /**
     * role and subRole are read from SharePrefrence on each loadChildFragments call and later
     * drive the tab titles in createTabView.
     */
    private var role: Int = 0
    private var subRole: Int = 0
    private var driverFragment: DriverFragment? = null
    private var ownerFragment: OwnerFragment? = null
    /**
     * The adapter stores this same list object rather than a copy, and clear() in
     * loadChildFragments empties it before each rebuild.
     */
    private val fragments: MutableList<BaseVMFragment<*, *>> = ArrayList()
    /**
     * Indexed by createTabView: position 1 uses index 1, and position 0 uses index 0 for role 4 or
     * index 2 for role 5.
     */
    private val tabTitles = arrayOf("我是车主","我是司机","我是承运商")

    fun getRole():Int{
        return role
    }
    fun getSubRole():Int{
        return subRole
    }
    fun getDriverFragment():DriverFragment?{
        return driverFragment
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_new_home
    }

    override fun initView() {
    }

    protected override fun onInflateView(inflater: LayoutInflater?, container: ViewGroup?) {
        // Resets the stored current role to 0 before pages are built; initTabs overwrites it with
        // 2 only when two pages exist, so a single-page home keeps 0.
        SharePrefrence().putInt("MyCurrentRole", 0)
        // 沉浸式状态栏：文字黑色
        val window = activity?.window
        val decorView = window?.decorView
        // The light status bar flag only exists from API 23; LAYOUT_FULLSCREEN lets the content
        // draw underneath the status bar.
        if (SDK_INT >= 23 && decorView != null) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // The view model is attached to this view before it is handed to the binding, and loadData
        // later relies on it being set.
        viewModel = HomeNewViewModel(job)
        viewModel.attach(this)
        binding?.viewModel=viewModel

        loadChildFragments()
        NetworkManager.getInstance().register(this)
    }

    /**
     * Role 1 gives [driver], with the title shown. Roles 2 and 3 give [owner], with the title
     * shown only for type 3. Roles 4 and 5 give [owner], adding the driver page when type is 3 or
     * 13. subRole holds that same type, so the title is made visible and then hidden again.
     * Example: role 5, type 13 gives [owner, driver], title gone, two tabs. Any other role leaves
     * the list empty.
     */
    fun loadChildFragments(){
        // Clearing first keeps repeated calls from appending duplicate pages; fresh child
        // instances are created every time.
        fragments.clear()
        driverFragment=DriverFragment.newInstance()
        ownerFragment= OwnerFragment.newInstance()
        val mSharedPF = SharePrefrence()
        role= mSharedPF.getRole()
        subRole= mSharedPF.getType()
        if (role==1){
                binding?.titleView?.visibility=View.VISIBLE
                fragments.add(driverFragment!!)

        }
        else if(role==2||role==3){
            if (mSharedPF.getType()==3){
                binding?.titleView?.visibility = View.VISIBLE
            }
            else{
                binding?.titleView?.visibility= View.GONE
            }
            fragments.add(ownerFragment!!)
        }else if (role==4||role==5){
            binding?.titleView?.visibility = View.GONE
            fragments.add(ownerFragment!!)
            if (mSharedPF.getType()==3 || mSharedPF.getType()==13){
                binding?.titleView?.visibility=View.VISIBLE
                if (subRole==3){
                    fragments.add(driverFragment!!)
                    binding?.titleView?.visibility=View.GONE
                }else if (subRole==13){
                    fragments.add(driverFragment!!)
                    binding?.titleView?.visibility=View.GONE
                }

            }

        }

        binding?.viewPager?.removeAllViews()
        // A new adapter is built on every reload instead of reusing the previous one.
        binding?.viewPager?.setAdapter(MainPageAdapter(childFragmentManager, fragments))
        binding?.viewPager?.setNoScroll(true)
        binding?.tabLayout?.removeAllTabs()
        // setupWithViewPager recreates the tabs from the adapter, so the custom views below must
        // be assigned after it; the adapter supplies no page titles, so the custom views carry the
        // text.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager,true)

        // With zero or one page the tab strip is hidden, and only role 1 relabels MainActivity's
        // first tab.
        if (fragments.size <= 1) {
            binding?.tabLayout?.visibility = View.GONE
            if(role==1 )MainActivity.instance?.setFirstTabText("任务")
        } else {
            for (i in 0 until fragments.size) {
                //自定义tab
                binding?.tabLayout?.getTabAt(i)?.customView = createTabView(i)
            }
            binding?.tabLayout?.visibility = View.VISIBLE
            initTabs()
        }
    }

    //自定义布局
    @SuppressLint("InflateParams")
    private fun createTabView(position: Int): View? {
        //自定义布局的id
        val view: View =
            LayoutInflater.from(activity).inflate(R.layout.view_common_tablayout, null)
        // Each tab title gets a fixed 105 by 40 dp box, converted to pixels for the current
        // screen.
        val tvTitle: TextView = view.findViewById(R.id.tv_tab_title)!!
        //设置标题文字
        tvTitle.layoutParams= LinearLayout.LayoutParams(ScreenUtil.dp2px(activity,105f),ScreenUtil.dp2px(activity,40f))
        // For position 0 with a role other than 4 or 5 no text is set, and the layout's default
        // remains; multiple pages only arise for roles 4 and 5.
        if (position==0){
            if (role == 4){
                tvTitle.text=tabTitles[position]
            }else if (role == 5){
                tvTitle.text=tabTitles[2]
            }
        }else{
            tvTitle.text = tabTitles[position]
        }
        return view
    }

    /**
     * Styles tab 0 as highlighted and tab 1 as plain, then registers the listener before jumping
     * to page 1, so the move restyles both tabs through onPageSelected.
     */
    private fun initTabs(){
        val mSharedPF = SharePrefrence()
        binding?.tabLayout?.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setBackgroundResource(R.drawable.bg_driver_left)
        //文字颜色
        if (SDK_INT >= 23) {
            activity?.getColor(R.color.white_color)?.let { binding?.tabLayout?.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(it) }
        } else {
            binding?.tabLayout?.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(resources.getColor(R.color.white_color))
        }

        binding?.tabLayout?.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setBackgroundResource(R.drawable.bg_owner_right)
        //文字颜色
        if (SDK_INT >= 23) {
            activity?.getColor(R.color.color_333)?.let { binding?.tabLayout?.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(it) }
        } else {
            binding?.tabLayout?.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(resources.getColor(R.color.color_333))
        }

        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Page 0 (owner) stores 1 and highlights the left tab; any other page (driver) stores
            // 2, swaps both backgrounds and text colours, and relabels MainActivity's first tab.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    SharePrefrence().putInt("MyCurrentRole", 1)
                    MainActivity.instance?.setFirstTabText("首页")
                    binding?.tabLayout?.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setBackgroundResource(R.drawable.bg_driver_left)
                    //文字颜色
                    if (SDK_INT >= 23) {
                        activity?.getColor(R.color.white_color)?.let { binding?.tabLayout?.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(it) }
                    } else {
                        binding?.tabLayout?.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(resources.getColor(R.color.white_color))
                    }
                    binding?.tabLayout?.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setBackgroundResource(R.drawable.bg_owner_right)
                    //文字颜色
                    if (SDK_INT >= 23) {
                        activity?.getColor(R.color.color_333)?.let { binding?.tabLayout?.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(it) }
                    } else {
                        binding?.tabLayout?.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(resources.getColor(R.color.color_333))
                    }
                } else {
                    SharePrefrence().putInt("MyCurrentRole", 2)
                    MainActivity.instance?.setFirstTabText("任务")
                    binding?.tabLayout?.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setBackgroundResource(R.drawable.bg_driver_left_border)
                    //文字颜色
                    if (SDK_INT >= 23) {
                        activity?.getColor(R.color.color_333)?.let { binding?.tabLayout?.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(it) }
                    } else {
                        binding?.tabLayout?.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(resources.getColor(R.color.color_333))
                    }
                    binding?.tabLayout?.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setBackgroundResource(R.drawable.bg_owner_right_can)
                    //文字颜色
                    if (SDK_INT >= 23) {
                        activity?.getColor(R.color.white_color)?.let { binding?.tabLayout?.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(it) }
                    } else {
                        binding?.tabLayout?.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(resources.getColor(R.color.white_color))
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }


        })
        // The home screen opens on the second page, and the stored current role is set to 2 to
        // match it.
        binding?.viewPager?.setCurrentItem(1)
        mSharedPF.putInt("MyCurrentRole", 2)

    }


    /**
     * Pages come straight from the list it was given, so getCount and getItem follow that list's
     * contents.
     */
    class MainPageAdapter(fm: FragmentManager, fragments: List<BaseVMFragment<*, *>>) : FragmentStatePagerAdapter(fm) {
        private val fragments: List<BaseVMFragment<*, *>>? = fragments

        override fun getCount(): Int {
            return if (fragments == null) -1 else fragments!!.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments!![position]
        }

        /**
         * Returning POSITION_NONE makes ViewPager treat every page as gone on a data change and
         * recreate them all.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        /**
         * Returning null gives ViewPager no adapter state, so saved child fragment states are not
         * restored through it.
         */
        override fun saveState(): Parcelable? {
            return null
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the register call made in onInflateView, so the registration lasts only while
        // the view exists.
        NetworkManager.getInstance().unregister(this)
    }

    override fun loadData(isRefresh: Boolean) {
        // The isRefresh flag is ignored; every load requests the task site list through the view
        // model.
        viewModel.getTaskSiteList()
    }
}
