/*
 * Fixed three-page pager adapter for driver, car and bank detail fragments.
 */
package com.sj56.why.presentation.bill.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sj56.why.presentation.user.mine.mydetail.BankDetailFragment;
import com.sj56.why.presentation.user.mine.mydetail.CarDetailFragment;
import com.sj56.why.presentation.user.mine.mydetail.DriverDetailFragment;

public class FragmentIcoAdapter extends FragmentPagerAdapter {

    /**
     * Protected, so only classes in this package or subclasses can create it.
     */
    protected FragmentIcoAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Builds a fresh fragment on each call; any index other than 0 or 1, including 2, gives
        // the bank page. FragmentPagerAdapter calls this only when its fragment manager has no
        // fragment for that position yet.
        Fragment fragment = null;
        switch (i) {
            case 0:
                fragment = new DriverDetailFragment();
                break;
            case 1:
                fragment = new CarDetailFragment();
                break;
            default:
                fragment = new BankDetailFragment();
                break;
        }
        return fragment;
    }


    @Override
    public int getCount() {
        // Must agree with the switch: 0 and 1 are matched explicitly, and 2 falls through to
        // default.
        return 3;
    }
}
